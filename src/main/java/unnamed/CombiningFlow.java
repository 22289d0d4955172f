/*
 * Flow that collects two ActionQueue streams together and passes their values through combiner to
 * the downstream collector. Each collect builds a fresh combine block for that collector and runs
 * it in a ScopeCoroutine, started undispatched in the caller's coroutine context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CombiningFlow implements Flow<Object> {
    public ActionQueue first;
    public ActionQueue second;
    public Combiner combiner;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] streams = new Flow[]{this.first, this.second};
        CombineTransform transform = new CombineTransform(this.combiner, null);
        CombineBlock block = new CombineBlock(streams, transform, collector, null);
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; otherwise the block finished
        // synchronously and Unit signals that collection is complete.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
