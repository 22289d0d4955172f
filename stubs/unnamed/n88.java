package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's MeasureResult (obfuscated). */
public record n88(int width, int height, Map alignmentLines, Function1 placement) {
}
