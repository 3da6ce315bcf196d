/*
 * Three producers feed one server-sent-event channel: live chain messages, spool changes from the
 * backup's spool flow, and per-printer state diffs. Each is a suspend block launched in a caller's
 * coroutine scope that collects its flow while that flow runs. It turns each item into a
 * ResumableTask named "event" (or the payload's own name), "spool" or "state". The producers share
 * only the channel, so their events interleave in arrival order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The server-sent event a live message's payload carries: its value as data under its event name ("event" if none). */
private fun sseOf(payload: EventPayload?): ResumableTask =
    payload?.value as? ResumableTask ?: ResumableTask(payload?.value.toString(), payload?.event ?: "event")

/**
 * The printer a live message is about: the "printerId" of its JSON data (event records), or null when it names
 * none (spool changes). The message's own id is the id it is sent under (the event's row id), not a printer.
 */
private fun printerOf(payload: EventPayload?): Long? = runCatching {
    (Json.parseToJsonElement(payload?.value.toString()) as? JsonObject)?.get("printerId")?.jsonPrimitive?.longOrNull
}.getOrNull()

/**
 * Forwards the sink's live event messages (chain.events) into [out], keeping only those about the
 * requested printers; an empty set keeps all. Sending never waits: the buffer drops its oldest events.
 */
internal fun startChainExtras(
    chain: NodeChain, out: SendChannel<ResumableTask>, printers: Set<Long>
): suspend CoroutineScope.() -> Unit = {
    chain.events.collect { message ->
        val payload = (message as EventMessage).payload as EventPayload?
        if (printers.isEmpty() || printers.contains(printerOf(payload))) {
            // With printers {3}, data {"printerId":3} passes. Data {"printerId":5}, data with no
            // printerId, or non-JSON text gives 5 or null and is dropped.
            out.trySend(sseOf(payload))
        }
    }
}

/**
 * Forwards the event hub's spool changes (merged, confirmed, updated, ...) into [out] as "spool"
 * events with a {"spoolId", "change"} body.
 */
internal class JobLifecycleCounters(
    private val config: ServerConfig, private val out: SendChannel<ResumableTask>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.documentBackup.spoolChangeFlow.collect { change ->
            val spool = change as SpoolChangeEvent
            // JsonPrimitive escapes both values, e.g. {"spoolId":12,"change":"merged"} for a
            // numeric id 12.
            val body = JsonObject(mapOf("spoolId" to JsonPrimitive(spool.spoolId), "change" to JsonPrimitive(spool.change))).toString()
            out.trySend(ResumableTask(body, "spool"))
        }
    }
}

/**
 * Forwards live state updates into [out]: each time the state map changes, one "state" event per
 * printer whose state changed, built as the stream's history builds them.
 */
internal fun startPrioritySubscription(
    config: ServerConfig, out: SendChannel<ResumableTask>
): suspend CoroutineScope.() -> Unit = {
    var last: Map<*, *> = (config.stateMap as StateFlow<*>).value as Map<*, *>
    (config.stateMap as StateFlow<*>).collect { value ->
        val states = value as Map<*, *>
        // Keys are compared by identity, so a replaced object counts even when equal, and a new
        // key counts. Removed keys are never reported. last starts as the current map, which
        // collect replays first, so that first pass sends nothing. Example: last {1→a, 2→b} and
        // states {1→a, 2→c} give {2}.
        val changed = states.keys.filterTo(LinkedHashSet()) { last[it] !== states[it] }
        last = states
        if (changed.isNotEmpty()) {
            // Only the changed keys are passed, so unchanged printers are not rebuilt.
            val printers = Utf8Codec.runInBackground(FilamentReportProvider(config, changed, 0.toByte()))
            for (printer in printers as List<*>) {
                out.trySend(ResumableTask(printer.toString(), "state"))
            }
        }
    }
}
