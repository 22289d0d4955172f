package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin's EmptyMap (obfuscated). */
public final class ou4 {
    public static final Map r = MapsKt.emptyMap();
}
