/*
 * Decides whether a path of TrackedPoint positions moves more along x than along y. Each position
 * is a packed long with x's float bits in the high 32 bits and y's in the low 32. The method
 * builds one packed step per consecutive pair, folds the steps with yx9.e, and compares the two
 * halves of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class DistanceUtils {
    // Sums the absolute x and y steps between consecutive points; true when the y total is below the x total.
    public static final boolean
    isSpanValid(ArrayList arrayList) {
        // Lists with fewer than two points skip the check and return true, so an empty or
        // single-point list counts as valid.
        if (arrayList.size() >= 2) {
            List distances;
            if (arrayList.size() <= 1) {
                distances = EmptyList.INSTANCE;
            } else {
                ArrayList arrayList2 = new ArrayList();
                Object lastElem = arrayList.get(0);
                int lastIndex = CollectionsKt.getLastIndex(arrayList);
                // Visits each adjacent pair once. For n points lastIndex is n-1, so n-1 steps are
                // produced, each the absolute difference between the previous and the current
                // point.
                for (int i = 0; i < lastIndex; i++) {
                    Object elem = arrayList.get(i + 1);
                    TrackedPoint elem2 = (TrackedPoint) elem;
                    TrackedPoint lastElem2 = (TrackedPoint) lastElem;
                    // The upper 32 bits of the packed position hold x as raw float bits. The shift
                    // and int cast recover them for intBitsToFloat.
                    float dx = Math.abs(Float.intBitsToFloat((int) (lastElem2.getPosition().packedValue() >> 32)) - Float.intBitsToFloat((int) (elem2.getPosition().packedValue() >> 32)));
                    // Masking with 0xFFFFFFFFL keeps the lower 32 bits, which hold y.
                    float dy = Math.abs(Float.intBitsToFloat((int) (lastElem2.getPosition().packedValue() & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (elem2.getPosition().packedValue() & 0xFFFFFFFFL)));
                    // dx is repacked into the high half and dy into the low half, the same layout
                    // as a position. The mask stops a dy bit pattern with its top bit set from
                    // sign-extending over dx.
                    arrayList2.add(yx9.a((long) Float.floatToRawIntBits(dx) << 32 | (long) Float.floatToRawIntBits(dy) & 0xFFFFFFFFL));
                    lastElem = elem;
                }
                distances = arrayList2;
            }
            long a3;
            // With exactly one step, as for two points, that step is used directly and nothing is
            // folded.
            if (distances.size() == 1) {
                a3 = ((yx9) CollectionsKt.first(distances)).a;
            } else {
                if (distances.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                // Folds left from the first step, combining the running value with each later step
                // in order through yx9.e.
                Object acc = CollectionsKt.first(distances);
                int lastDistanceIndex = CollectionsKt.getLastIndex(distances);
                if (1 <= lastDistanceIndex) {
                    for (int i2 = 1; true; i2++) {
                        Object o = distances.get(i2);
                        acc = yx9.a(yx9.e(((yx9) acc).a, ((yx9) o).a));
                        if (i2 == lastDistanceIndex)
                            break;
                    }
                }
                a3 = ((yx9) acc).a;
            }
            float minX = Float.intBitsToFloat((int) (a3 >> 32));
            // False unless the y half is strictly less than the x half, so equal halves or a NaN
            // also give false. Example: points (0,0) and (3,1) give the single step (3,1), and 1 <
            // 3 returns true; (0,0) and (1,3) give (1,3) and return false.
            if (!(Float.intBitsToFloat((int) (a3 & 0xFFFFFFFFL)) < minX)) {
                return false;
            }
        }
        return true;
    }
}
