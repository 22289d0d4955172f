package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.FlowCollector (renamed). */
public interface FlowSink extends FlowCollector<Object> {
}
