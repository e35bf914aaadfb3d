package e7;

/**
 * Stand-in for the compiled ListenerRegistration: remove mutes the listener and takes it off the client.
 */
public final class t_2 {
    private final m_2 client;
    private final z_2 queryListener;
    private final e_2<h0_2> asyncListener;

    public t_2(m_2 client, z_2 queryListener, e_2<h0_2> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    public void remove() {
        asyncListener.muted = true;
        client.listeners.remove(queryListener);
    }
}
