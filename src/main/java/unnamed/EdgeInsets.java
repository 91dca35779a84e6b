/*
 * Immutable four-sided inset value that converts between Rect, platform Insets and itself. The of
 * factories return the shared EMPTY instance when all sides are zero, and union merges two values
 * side by side. Equality compares all four fields, so instances made through the constructor and
 * through of compare equal.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {

    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side, e.g. (1,5,0,2) and (3,2,0,0) give (3,5,0,2).
     */
    public static EdgeInsets union(EdgeInsets insets1, EdgeInsets insets2) {
        return of(Math.max(insets1.left, insets2.left), Math.max(insets1.top, insets2.top), Math.max(insets1.right, insets2.right), Math.max(insets1.bottom, insets2.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // All-zero input reuses EMPTY instead of allocating.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeInsets other = (EdgeInsets) o;
        return bottom == other.bottom && left == other.left && right == other.right && top == other.top;
    }

    @Override
    public int hashCode() {
        // Combines the sides with multiplier 31, e.g. (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 =
        // 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    public static EdgeInsets of(Rect rect) {
        // Copies the Rect's edge coordinates as they are, not its width or height.
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static EdgeInsets of(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatformInsets() {
        return EdgeInsets.PlatformInsetsFactory.create(left, top, right, bottom);
    }

    public static class PlatformInsetsFactory {
        public static Insets create(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
