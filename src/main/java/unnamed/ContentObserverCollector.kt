/*
 * Streams the global animator duration scale to a flow collector, rereading the setting once for
 * each signal received while the settings observer is registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ContentObserverCollector(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: SettingsObserver,
    private val source: Channel<Unit>,
    private val context: Context
) {
    suspend operator fun invoke(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // The signal's value is ignored. The loop ends when the channel does, and the finally
            // block unregisters the observer then, as well as on cancellation or a failing emit.
            for (signal in source) {
                collector.emit(
                    Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                )
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
