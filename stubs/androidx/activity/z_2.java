package androidx.activity;

/**
 * Stand-in for the compiled Preconditions helper.
 */
public final class z_2 {

    public static void w(boolean condition, String message) {
        if (!condition) {
            s(message);
        }
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
