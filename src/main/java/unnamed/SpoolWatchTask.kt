/*
 * Streams one spool's state changes to the live event stream. A coroutine collects the spool's
 * state flow, turns every non-null entry into a small JSON object and hands it to the tracker's
 * event channel. The task runs as long as its coroutine lives, so cancelling that coroutine is
 * what stops the stream.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The watch task of one spool (kind 0), launched by the spool sync on the tracker's scope: each new state of
 * the spool's state flow (a SpoolStateEntry: state and version) goes to the live stream as a "spool" event,
 * until the sync cancels the task when the spool is gone.
 */
class SpoolWatchTask(
    @JvmField val state: yy4,
    @JvmField val tracker: NodeChain,
    @JvmField val spoolId: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : CoroutineBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            (state as ug3.State).flow.collect { value ->
                val entry = value as SpoolStateEntry?
                if (entry != null) {
                    // Reached only for a non-null entry; a null value sends nothing to listeners.
                    val json = buildJsonObject {
                        put("spoolId", JsonPrimitive(spoolId))
                        put("version", JsonPrimitive(entry.version))
                        // A missing state is sent as JSON null rather than the text "null",
                        // because the safe call yields null and JsonPrimitive maps a null string
                        // to JsonNull.
                        put("state", JsonPrimitive(entry.state?.toString()))
                    }
                    tracker.events.e(EventMessage(null, EventPayload(json.toString(), "spool")), null)
                }
            }
        }
        // The collecting body starts directly on the given continuation, so invoke returns
        // COROUTINE_SUSPENDED while the flow is waiting for a new value.
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
