/*
 * Shared singleton policy that ignores its measurables and calls scope.i0 with w23.j and w23.i of
 * the packed constraints, an empty map and a fresh en1.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class EmptyMeasurePolicy implements eh8 {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final n88 b(o88 scope, List measurables, long constraints) {
        return scope.i0(w23.j(constraints), w23.i(constraints), MapsKt.emptyMap(), new en1());
    }
}
