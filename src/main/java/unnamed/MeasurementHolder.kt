package unnamed

import android.adservices.measurement.MeasurementManager
import android.os.OutcomeReceiver
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MeasurementHolder(val manager: MeasurementManager)

class InputHolder(val event: InputEvent?)

/** Runs the receiver's answer on the thread that gives it. */
class DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

object ReceiverAdapter {
    /** Resumes [cont] with the receiver's result, or with its error. */
    fun <R> adapt(cont: Continuation<R>) = object : OutcomeReceiver<R, Exception> {
        override fun onResult(result: R) = cont.resume(result)

        override fun onError(error: Exception) = cont.resumeWithException(error)
    }
}
