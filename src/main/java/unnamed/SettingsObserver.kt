package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

/** Signals each change of the observed setting on the channel that ContentObserverCollector reads. */
class SettingsObserver(handler: Handler?, private val signals: SendChannel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        signals.trySend(Unit)
    }
}
