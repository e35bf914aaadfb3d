package c7;

import com.google.firebase.firestore.a_2;

import e7.h0_2;

/**
 * Stand-in for the compiled listener that turns a view snapshot into the document snapshot of one reference.
 */
public final class d_2 implements EventListener<h0_2> {
    private final a_2 reference;
    private final EventListener<DocumentSnapshot> listener;

    public d_2(a_2 reference, EventListener<DocumentSnapshot> listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void onEvent(h0_2 snapshot, Exception error) {
        if (error != null) {
            listener.onEvent(null, error);
        } else if (snapshot.documents.isEmpty()) {
            listener.onEvent(new DocumentSnapshot(reference.key, null), null);
        } else {
            listener.onEvent(snapshot.documents.get(0), null);
        }
    }
}
