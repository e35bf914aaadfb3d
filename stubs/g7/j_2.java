package g7;

import java.util.List;

/**
 * Stand-in for the compiled FieldPath of the model: a field's name by its segments.
 */
public final class j_2 extends a_2 {

    public j_2(List<String> segments) {
        super(segments);
    }

    /** The segments joined, as text. */
    public String g() {
        return String.join(".", f);
    }
}
