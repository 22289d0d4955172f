package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for combine's transform block: emits what the combiner makes of the latest values. */
public final class CombineTransform implements Function3<FlowCollector, Object[], Continuation, Object> {
    private final Combiner combiner;

    public CombineTransform(Combiner combiner, Continuation completion) {
        this.combiner = combiner;
    }

    @Override
    public Object invoke(FlowCollector collector, Object[] latest, Continuation continuation) {
        return collector.emit(combiner.combine(latest), continuation);
    }
}
