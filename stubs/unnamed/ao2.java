package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's CollectionsKt (obfuscated): e is lastIndex. */
public final class ao2 {
    public static int e(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
