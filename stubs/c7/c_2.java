package c7;

import e7.t_2;

import g5.i_2;

/**
 * Stand-in for the compiled one-time get listener: removes its registration, then completes the result task.
 */
public class c_2<T> implements EventListener<T> {
    private final i_2<T> result;
    private final i_2<t_2> registration;

    public c_2(i_2<T> result, i_2<t_2> registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(T value, Exception error) {
        registration.a.i().remove();
        if (error != null) {
            result.setException(error);
        } else {
            result.b(value);
        }
    }
}
