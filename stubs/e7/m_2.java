package e7;

import com.google.firebase.firestore.FirebaseFirestore;

import g7.n_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the compiled FirestoreClient: answers each listener once from the documents held.
 */
public final class m_2 {
    public final AsyncQueue c = new AsyncQueue();
    private final FirebaseFirestore firestore;

    public m_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** A document query gets that document; a collection query the documents directly under it that hold every ordered field, in order. */
    public void listen(z_2 listener) {
        if (firestore.offline) {
            listener.onEvent(null, new IllegalStateException("Failed to get documents because the client is offline."));
            return;
        }
        // Answers once and ignores filters, limits and bounds, where Firestore keeps the listener
        // live and applies them.
        y query = listener.query;
        List<c7.m_2> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
            n_2 path = n_2.r(entry.getKey());
            List<String> queried = g7.g_2.h(query.e) ? path.f : path.f.subList(0, path.o() - 1);
            if (queried.equals(query.e.f) && query.a.stream().allMatch(order -> entry.getValue().get(order.field.g()) != null)) {
                documents.add(new c7.m_2(new g7.g_2(path), entry.getValue()));
            }
        }
        Comparator<c7.m_2> order = (left, right) -> 0;
        for (x_2 orderBy : query.a) {
            Comparator<c7.m_2> byField = (left, right) -> compare(left.b().get(orderBy.field.g()), right.b().get(orderBy.field.g()));
            order = order.thenComparing(orderBy.direction == 1 ? byField : byField.reversed());
        }
        documents.sort(order);
        listener.onEvent(new h0_2(documents), null);
    }

    private static int compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        // Non-numeric pairs compare as text; Firestore orders mixed types by type first.
        return left.toString().compareTo(right.toString());
    }
}
