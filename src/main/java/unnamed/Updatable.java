package unnamed;

import kotlin.coroutines.Continuation;

/** Takes an update; update is a suspend call that gets its continuation last. */
public interface Updatable {
    Object update(Continuation continuation);
}
