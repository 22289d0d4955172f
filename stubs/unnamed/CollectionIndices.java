package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's CollectionsKt (renamed). */
public final class CollectionIndices {
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
