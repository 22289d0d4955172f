package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed); hands on to a real one. */
public final class MutableFlow {
    public final MutableStateFlow<Object> state;

    public MutableFlow(MutableStateFlow<Object> state) {
        this.state = state;
    }

    public Object emit(Object value, Continuation continuation) {
        return state.emit(value, continuation);
    }
}
