package a0;

/**
 * Stand-in for the compiled null-check helper.
 */
public final class a_2 {

    public static void k(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
