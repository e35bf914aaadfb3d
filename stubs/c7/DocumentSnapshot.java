package c7;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firestore's DocumentSnapshot: the document with key b, and its data, null when it does not exist.
 */
public class DocumentSnapshot {
    public final g7.g_2 b;
    private final HashMap<String, Object> data;

    public DocumentSnapshot(g7.g_2 key, Map<String, Object> data) {
        b = key;
        this.data = data == null ? null : new HashMap<>(data);
    }

    /** getData. */
    public HashMap<String, Object> b() {
        return data;
    }

    /** getString: the field as text, or null when it is missing. */
    public String a(String field) {
        // Non-strings become text; Firestore's getString throws.
        Object value = data.get(field);
        return value == null ? null : value.toString();
    }
}
