package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's CollectionsKt (obfuscated): p is first. */
public final class yn2 {
    public static Object p(List list) {
        return CollectionsKt.first(list);
    }
}
