package unnamed

import kotlinx.coroutines.channels.Channel

/** Holds the action queues that ActionDispatcher sends its requests to. */
class ActionOwner(private val state: ActionState = ActionState()) {
    fun state() = state
}

/** The named queues for indexes 0 to 7, and queueG, the fallback, kept as a bare channel. */
class ActionState {
    val queueA = RequestQueue()
    val queueC = RequestQueue()
    val queueK = RequestQueue()
    val queueN = RequestQueue()
    val queueE = RequestQueue()
    val queueY = RequestQueue()
    val queueF = RequestQueue()
    val queueO = RequestQueue()
    val queueG = Channel<ActionRequest>(Channel.UNLIMITED)
}

class RequestQueue(val requests: Channel<ActionRequest> = Channel(Channel.UNLIMITED))

/** Gives a bare channel the queue form that the named queues have. */
fun asQueue(requests: Channel<ActionRequest>) = RequestQueue(requests)

class ActionRequest(val tag: Int) {
    var owner: ActionOwner? = null
}
