package u3;

import e7.m_2;
import e7.z_2;

/**
 * Stand-in for the compiled task that registers a query listener with the client.
 */
public final class o2_2 implements Runnable {
    private final m_2 client;
    private final z_2 listener;

    public o2_2(m_2 client, int kind, z_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
