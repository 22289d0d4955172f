/*
 * Holds four pixel insets as an immutable value. equals and hashCode both use all four fields, so
 * two instances built from the same numbers compare equal and hash alike.
 */
package unnamed;

/** Insets of the viewport in pixels, equal by value. */
public final class ViewportInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewportInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static ViewportInsets of(int left, int top, int right, int bottom) {
        return new ViewportInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewportInsets)) return false;
        ViewportInsets o = (ViewportInsets) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; insets (1, 2, 3, 4) give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
