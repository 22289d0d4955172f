/*
 * Sends the request to the remote service wrapped in a RemoteCall with code 2. A RemoteException
 * quietly ends the call, and other exceptions propagate.
 */
package unnamed

import android.os.RemoteException

class RemoteCallbackRunner(
    private val service: RemoteService,
    private val request: RemoteRequest
) {
    suspend operator fun invoke() {
        try {
            service.send(
                RemoteCall(2).apply {
                    request = this@RemoteCallbackRunner.request
                }
            )
        } catch(e: RemoteException) {
            return
        }
    }
}
