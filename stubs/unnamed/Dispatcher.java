package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.CoroutineDispatcher (renamed); immediate is set on the main one. */
public final class Dispatcher {
    public final CoroutineDispatcher dispatcher;
    public final Dispatcher immediate;

    public Dispatcher(CoroutineDispatcher dispatcher, Dispatcher immediate) {
        this.dispatcher = dispatcher;
        this.immediate = immediate;
    }
}
