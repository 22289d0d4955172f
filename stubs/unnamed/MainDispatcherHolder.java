package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx's MainDispatcherLoader (renamed): Android's main-thread dispatcher. */
public final class MainDispatcherHolder {
    public static final Dispatcher main =
            new Dispatcher(Dispatchers.getMain(), new Dispatcher(Dispatchers.getMain().getImmediate(), null));
}
