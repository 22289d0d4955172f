/*
 * Registers a measurement source for a URI and input event, and suspends until the adapted
 * receiver resumes the continuation.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine

class SourceRegistration(
    private val holder: MeasurementHolder,
    private val uri: Uri,
    private val inputEvent: InputHolder
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Any> { cont ->
            holder.manager.registerSource(uri, inputEvent.event, DirectExecutor(), ReceiverAdapter.adapt(cont))
        }
    }
}
