// Stand-ins for Compose foundation's pending text-state sync (renamed): the state the sync job works on
// (TelemetryCoroutineHolder), the input session it writes to (TextInputTarget), the session update
// (TextStateSyncTask) and the withContext block that runs it on the session's context (ServiceTask).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** An input session: a receives the text and selection on context a. */
class TextInputTarget(
    @JvmField val a: CoroutineContext,
    private val receiver: (String, Long) -> Unit,
) {
    fun update(text: String, range: Long) = receiver(text, range)
}

/** The text state awaiting sync: offer() queues the latest text and selection, t waits for it, f takes it. */
class TelemetryCoroutineHolder(@JvmField var j: TextInputTarget?) {
    /** Set once a sync run has finished. */
    @JvmField var B = false
    private val offers = Channel<sk3<String, w85>>(Channel.CONFLATED)
    private var pending: sk3<String, w85>? = null

    /** Queues text with its selection, replacing an offer not yet taken. */
    fun offer(text: String, range: Long) {
        offers.trySend(sk3(text, w85(range)))
    }

    /** Waits for an offered value (continuation-passing form of a suspend call). */
    fun t(continuation: Continuation<Any?>): Any? =
        (suspend { awaitOffer() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun awaitOffer() {
        pending = offers.receive()
    }

    /** The pending text and selection, once; null when none. */
    fun f(): sk3<String, w85>? {
        val value = pending ?: offers.tryReceive().getOrNull()
        pending = null
        return value
    }
}

/** Writes text and range to the session. */
class TextStateSyncTask(
    private val target: TextInputTarget,
    private val text: String,
    private val range: Long,
    private val completion: Continuation<Any?>?,
) {
    fun run(): Any? {
        target.update(text, range)
        return Unit
    }
}

/** The withContext block: runs the sync task in the session's context. */
class ServiceTask(
    private val target: TextInputTarget,
    private val task: TextStateSyncTask,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = task.run()
}
