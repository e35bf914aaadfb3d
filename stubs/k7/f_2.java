package k7;

/**
 * Stand-in for the compiled Executors holder: a is the direct executor.
 */
public final class f_2 {
    public static final e_2 a = new e_2();
}
