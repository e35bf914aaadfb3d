package c7;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the compiled QuerySnapshot: the documents a query matched, in its order.
 */
public final class n_2 implements Iterable<m_2> {
    private final List<m_2> documents;

    public n_2(List<m_2> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<m_2> iterator() {
        return documents.iterator();
    }
}
