package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.Flow under a second renamed name. */
public interface ValueStream extends Flow<Object> {
    Object collect(StreamCollector collector, SuspendContinuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return CoroutineState.toKotlin(collect((StreamCollector) collector::emit, SuspendContinuation.of(continuation)));
    }
}
