package g7;

import java.util.List;

/**
 * Stand-in for the compiled FieldPath of the model: a field's name by its segments.
 */
public final class j_2 extends a_2<j_2> {

    public j_2(List<String> segments) {
        super(segments);
    }

    @Override
    public j_2 k(List<String> segments) {
        return new j_2(segments);
    }

    @Override
    public String g() {
        return String.join(".", f);
    }
}
