package e7;

import c7.m_2;

import java.util.List;

/**
 * Stand-in for the compiled ViewSnapshot: the documents a query matched, in its order.
 */
public final class h0_2 {
    public final List<m_2> documents;

    public h0_2(List<m_2> documents) {
        this.documents = documents;
    }
}
