package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/** Stands in for the block of kotlinx's combine: hands the flows and the transform to combineInternal. */
public final class CombineBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final Flow[] flows;
    private final Function3 transform;
    private final FlowCollector collector;

    /**
     * The completion argument is ignored in this stub, unlike kotlinx's compiled block, whose
     * coroutine keeps it.
     */
    public CombineBlock(Flow[] flows, Function3 transform, FlowCollector collector, Continuation completion) {
        this.flows = flows;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return CombineKt.combineInternal(collector, flows, () -> new Object[flows.length], transform, continuation);
    }
}
