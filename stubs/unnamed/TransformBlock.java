package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for the transform block of kotlinx's combine(flows), which hands on to the caller's transform. */
public final class TransformBlock implements Function3<FlowCollector, Object[], Continuation, Object> {
    private final CombineTransform transform;

    public TransformBlock(Continuation completion, CombineTransform transform) {
        this.transform = transform;
    }

    @Override
    public Object invoke(FlowCollector collector, Object[] latest, Continuation continuation) {
        return transform.invoke(collector, latest, continuation);
    }
}
