package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's MeasureScope (obfuscated): i0 is layout. */
public class o88 {
    public n88 i0(int width, int height, Map alignmentLines, Function1 placement) {
        return new n88(width, height, alignmentLines, placement);
    }
}
