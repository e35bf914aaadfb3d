package e7;

import g7.j_2;
import g7.n_2;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the compiled core Query: the documents under path e, in the order of a.
 */
public final class y {
    /** a order-bys, d filters (none here), e path, f collection group, g limit (-1: none), h limit type (2: to last), i/j bounds. */
    public final List<x_2> a;
    public final List<Object> d;
    public final n_2 e;
    public final String f;
    public final long g;
    public final int h;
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
