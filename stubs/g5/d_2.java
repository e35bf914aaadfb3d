package g5;

/**
 * Stand-in for the compiled task completion listener.
 */
public interface d_2<T> {

    void s(h_2<T> task);
}
