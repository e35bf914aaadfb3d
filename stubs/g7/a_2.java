package g7;

import java.util.List;

/**
 * Stand-in for the compiled BasePath: a path of segments.
 */
public abstract class a_2 {
    public final List<String> f;

    protected a_2(List<String> segments) {
        f = segments;
    }

    public final int o() {
        return f.size();
    }

    public final String l() {
        return f.get(f.size() - 1);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && f.equals(((a_2) other).f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }
}
