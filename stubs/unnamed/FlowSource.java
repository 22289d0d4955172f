package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.Flow (renamed); kotlinx collects it as its own. */
public interface FlowSource extends Flow<Object> {
    Object collect(FlowSink sink, SuspendCallback continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return SuspendState.toKotlin(collect((FlowSink) collector::emit, SuspendCallback.of(continuation)));
    }
}
