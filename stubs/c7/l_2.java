package c7;

import com.google.firebase.firestore.d_2;

import e7.h0_2;

/**
 * Stand-in for the compiled listener that turns a view snapshot into a query snapshot.
 */
public final class l_2 implements EventListener<h0_2> {
    private final EventListener<n_2> listener;

    public l_2(d_2 query, EventListener<n_2> listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(h0_2 snapshot, Exception error) {
        listener.onEvent(error == null ? new n_2(snapshot.documents) : null, error);
    }
}
