package e7;

import g7.j_2;
import g7.n_2;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the compiled core Query: the documents under path e, in the order of a.
 */
public final class y {
    /** Order-bys. */
    public final List<x_2> a;
    /** Filters; the stand-in has none. */
    public final List<Object> d;
    public final n_2 e;
    /** Collection group. */
    public final String f;
    /** Limit, -1 for none. */
    public final long g;
    /** Limit type: 1 limit to first, 2 limit to last. */
    public final int h;
    /** Start and end bounds. */
    public final Object i;
    public final Object j;

    public y(n_2 e, String f, List<Object> d, List<x_2> a, long g, int h, Object i, Object j) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    public static y a(n_2 path) {
        return new y(path, null, Collections.emptyList(), Collections.emptyList(), -1, 1, null, null);
    }

    /** The first order-by field, or null. */
    public j_2 c() {
        return a.isEmpty() ? null : a.get(0).field;
    }

    /** Whether the query has a limit to last. */
    public boolean f() {
        return h == 2 && g != -1;
    }

    /** The inequality filter's field; the stand-in has no filters. */
    public j_2 g() {
        return null;
    }
}
