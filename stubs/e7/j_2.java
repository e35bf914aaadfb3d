package e7;

/**
 * Stand-in for the compiled EventManager, holding only its listen options a_2.
 */
public final class j_2 {

    public static final class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
