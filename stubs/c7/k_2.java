package c7;

import e7.t_2;

import g5.i_2;

/**
 * Stand-in for the compiled one-time query get listener; it works as c_2 does.
 */
public final class k_2 extends c_2<n_2> {

    public k_2(i_2<n_2> result, i_2<t_2> registration) {
        super(result, registration);
    }
}
