package c7;

/**
 * Stand-in for Firestore's EventListener: gets a value or an error.
 */
public interface EventListener<T> {

    void onEvent(T value, Exception error);
}
