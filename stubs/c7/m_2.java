package c7;

import java.util.Map;

/**
 * Stand-in for the compiled QueryDocumentSnapshot: a document a query matched.
 */
public final class m_2 extends DocumentSnapshot {

    public m_2(g7.g_2 key, Map<String, Object> data) {
        super(key, data);
    }
}
