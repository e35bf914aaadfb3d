package e7;

/**
 * Stand-in for the compiled QueryListener: receives the client's answer to its query.
 */
public final class z_2 {
    public final y query;
    private final e_2<h0_2> listener;

    public z_2(y query, j_2.a_2 options, e_2<h0_2> listener) {
        this.query = query;
        this.listener = listener;
    }

    /** Receives the client's answer and passes it on. */
    public void onEvent(h0_2 snapshot, Exception error) {
        listener.onEvent(snapshot, error);
    }
}
