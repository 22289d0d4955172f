package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.Continuation under the name FlowAdapter uses. */
public interface ContinuationHandle extends Continuation<Object> {
}
