package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stands in for kotlinx's startUndispatched under the name CombiningFlow uses. */
public final class CoroutineStarter {
    public static Object start(ScopeCoroutine scope, boolean alwaysThrow, Object receiver, Function2 block) {
        return CoroutineState.fromKotlin(CoroutineScopeKt.coroutineScope(block, scope.continuation));
    }
}
