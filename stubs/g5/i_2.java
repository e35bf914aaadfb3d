package g5;

/**
 * Stand-in for the compiled TaskCompletionSource: completes its task a.
 */
public final class i_2<T> {
    public final h_2<T> a = new h_2<>();

    /** setResult. */
    public void b(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
