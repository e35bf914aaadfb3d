package e7;

/**
 * Stand-in for the compiled ListenerRegistration: the client answers a listener once, so removing
 * it mutes its async listener.
 */
public final class t_2 {
    private final e_2<h0_2> asyncListener;

    public t_2(m_2 client, z_2 queryListener, e_2<h0_2> asyncListener) {
        this.asyncListener = asyncListener;
    }

    public void remove() {
        asyncListener.muted = true;
    }
}
