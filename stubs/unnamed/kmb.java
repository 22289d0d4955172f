package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for kotlinx.coroutines.flow.MutableStateFlow (obfuscated); hands on to a real one. */
public final class kmb {
    public final MutableStateFlow<Object> state;

    public kmb(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
