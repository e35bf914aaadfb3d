package c7;

import java.util.Arrays;

/**
 * Stand-in for the compiled public FieldPath: holds the model field path a.
 */
public final class g_2 {
    public final g7.j_2 a;

    private g_2(g7.j_2 path) {
        a = path;
    }

    public static g_2 a(String... fieldNames) {
        return new g_2(new g7.j_2(Arrays.asList(fieldNames)));
    }
}
