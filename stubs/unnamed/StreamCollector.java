package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.FlowCollector under a second renamed name. */
public interface StreamCollector extends FlowCollector<Object> {
}
