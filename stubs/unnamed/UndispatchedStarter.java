package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for kotlinx's startUndispatched (renamed): kotlinx's coroutineScope runs the block
 * at once in a scope of the caller's, and the result is its value or the suspended marker.
 */
public final class UndispatchedStarter {
    public static Object start(CollectScope scope, boolean alwaysThrow, Object receiver, Function2 block) {
        return SuspendState.fromKotlin(CoroutineScopeKt.coroutineScope(block, scope.continuation));
    }
}
