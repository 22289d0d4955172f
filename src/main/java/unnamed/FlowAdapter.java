/*
 * Exposes a state flow that starts with a SignalValue and gets a newly built SignalValue emitted
 * on each update call, which may suspend through the given continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowAdapter implements StateSource, Updatable {
    public final FlagSource source;
    public final MutableStateFlow lazyFlow;

    public FlowAdapter(FlagSource flagSource) {
        this.source = flagSource;
        this.lazyFlow = StateFlowKt.MutableStateFlow(new SignalValue());
    }

    @Override
    public final Object update(Continuation continuation) {
        boolean enabled = this.source.enabled;
        SignalValue signal = new SignalValue();
        this.lazyFlow.emit(signal, continuation);
        return Unit.INSTANCE;
    }
}
