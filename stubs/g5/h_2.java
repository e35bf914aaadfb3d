package g5;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the compiled Task: a result or an error, handed to its listeners once complete.
 */
public final class h_2<T> {
    private final List<d_2<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** isSuccessful. */
    public boolean l() {
        return complete && exception == null;
    }

    /** getResult. */
    public T i() {
        return result;
    }

    /** getException. */
    public Exception h() {
        return exception;
    }

    /** addOnCompleteListener: called once complete, at once when it already is. */
    public void m(d_2<T> listener) {
        listeners.add(listener);
        // The listener is called in place here; Play services posts it to the main thread.
        if (complete) {
            listener.s(this);
        }
    }

    void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (d_2<T> listener : new ArrayList<>(listeners)) {
            listener.s(this);
        }
    }
}
