/*
 * Holds a Rect and a BooleanPair in final fields set once by the constructor.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsPair {
    public final Rect bounds;
    public final BooleanPair pair;

    public BoundsPair(Rect bounds, BooleanPair pair) {
        this.bounds = bounds;
        this.pair = pair;
    }
}
