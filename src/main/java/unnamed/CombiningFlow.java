package unnamed;

import kotlin.Unit;

public final class CombiningFlow implements ValueStream {
    public ActionQueue first;
    public ActionQueue second;
    public Combiner combiner;

    @Override
    public final Object collect(StreamCollector collector, SuspendContinuation continuation) {
        ValueStream[] streams = new ValueStream[]{this.first, this.second};
        CombineTransform transform = new CombineTransform(this.combiner, (SuspendContinuation)null);
        CombineBlock block = new CombineBlock(streams, transform, collector, null);
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.context());
        Object result = CoroutineStarter.start(coroutine, true, coroutine, block);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
