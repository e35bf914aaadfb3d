package g7;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the compiled ResourcePath: a collection or document path such as setting/app.
 */
public final class n_2 extends a_2 {

    public n_2(List<String> segments) {
        super(segments);
    }

    /**
     * Leading empty segments are kept; Firestore's ResourcePath drops empty segments.
     */
    public static n_2 r(String path) {
        return new n_2(Arrays.asList(path.split("/")));
    }

    /** A new path of the same kind. */
    public n_2 k(List<String> segments) {
        return new n_2(segments);
    }

    /** The segments joined, as text. */
    public String g() {
        return String.join("/", f);
    }
}
