package e7;

import c7.EventListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for the compiled AsyncEventListener: passes events on through its executor until muted.
 */
public final class e_2<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;
    volatile boolean muted;

    public e_2(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) {
                listener.onEvent(value, error);
            }
        });
    }
}
