package e7;

import g7.j_2;

/**
 * Stand-in for the compiled OrderBy: direction 1 is ascending.
 */
public final class x_2 {
    public final int direction;
    public final j_2 field;

    public x_2(int direction, j_2 field) {
        this.direction = direction;
        this.field = field;
    }
}
