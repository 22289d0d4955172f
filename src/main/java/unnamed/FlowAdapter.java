package unnamed;

import kotlin.Unit;

public final class FlowAdapter implements StateSource, Updatable {
    public final FlagSource source;
    public final MutableFlow lazyFlow;

    public FlowAdapter(FlagSource flagSource) {
        this.source = flagSource;
        this.lazyFlow = MutableFlows.create(new SignalValue());
    }

    @Override
    public final Object update(ContinuationHandle continuation) {
        boolean enabled = this.source.enabled;
        SignalValue signal = new SignalValue();
        this.lazyFlow.emit(signal, continuation);
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
