package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin's EmptyList (obfuscated). */
public final class nu4 {
    public static final List r = CollectionsKt.emptyList();
}
