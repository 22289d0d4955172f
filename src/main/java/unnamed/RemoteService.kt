package unnamed

import android.os.RemoteException

/** The far side of a binder connection, handed to RemoteCallbackRunner. */
fun interface RemoteService {
    @Throws(RemoteException::class)
    fun send(call: RemoteCall)
}

class RemoteCall(val kind: Int) {
    var request: RemoteRequest? = null
}

class RemoteRequest
