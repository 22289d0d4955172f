package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stands in for kotlinx.coroutines.Dispatchers (renamed). */
public final class DispatcherDefaults {
    public static final Dispatcher DEFAULT = new Dispatcher(Dispatchers.getDefault(), null);
}
