/*
 * Sends an ActionRequest, owned by the same owner, into one of nine queues in the owner's state,
 * and the index picks both the queue and the request's tag.
 */
package unnamed

class ActionDispatcher(private val owner: ActionOwner, private val index: Int) {
    suspend operator fun invoke() {

        val state = owner.state()
        // Indices 0 to 7 map to fixed queues. Any other value, negative ones included, falls
        // through to queueG, which asQueue converts.
        val queue = when(index) {
            0 -> {
                state.queueA
            }
            1 -> {
                state.queueC
            }
            2 -> {
                state.queueK
            }
            3 -> {
                state.queueN
            }
            4 -> {
                state.queueE
            }
            5 -> {
                state.queueY
            }
            6 -> {
                state.queueF
            }
            7 -> {
                state.queueO
            }
            else -> {
                asQueue(state.queueG)
            }
        }
        // The tag is index plus one for the fixed queues and 9 otherwise. For example, index 3
        // selects queueN with tag 4.
        val tag = when(index) {
            in 0..7 -> {
                index + 1
            }
            else -> {
                9
            }
        }
        val request = ActionRequest(tag).apply {
            owner = this@ActionDispatcher.owner
        }
        queue.requests.send(request)
    }
}
