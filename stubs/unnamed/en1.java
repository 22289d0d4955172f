package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for the placement block of an empty layout (obfuscated): there are no children to place. */
public final class en1 implements Function1<Object, Unit> {
    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
