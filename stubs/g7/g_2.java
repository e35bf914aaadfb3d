package g7;

/**
 * Stand-in for the compiled DocumentKey: the path f of one document.
 */
public final class g_2 {
    public final n_2 f;

    /**
     * Unlike Firestore's DocumentKey, which asserts an even segment count, this accepts any path.
     */
    public g_2(n_2 path) {
        f = path;
    }

    /** Whether the path names a document: collection then document, an even segment count. */
    public static boolean h(n_2 path) {
        return path.o() % 2 == 0;
    }
}
