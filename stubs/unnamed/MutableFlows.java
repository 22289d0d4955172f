package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for kotlinx's StateFlowKt (renamed). */
public final class MutableFlows {
    public static MutableFlow create(Object initial) {
        return new MutableFlow(StateFlowKt.MutableStateFlow(initial));
    }
}
