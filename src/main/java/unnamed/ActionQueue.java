package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A stream of actions that CombiningFlow combines; the caller hands it in. */
public interface ActionQueue extends Flow<Object> {
}
