/*
 * Reacts to values delivered to a `NodeChain` cache, selected by `mode`. Mode 0 reconciles a map
 * of spool ids to observed states with the cache's watcher table, starting and stopping watch jobs
 * as needed. Mode 1 sends an event record to the cache's event channel, then records the event
 * against each spool id found in its payload. Any other mode records a single `SpoolEventRequest`.
 * The event path is a manual state machine in `SpoolEventContinuation`: label 0 means before
 * sending, 1 means after sending, and 2 means inside the per-spool loop.
 */
package unnamed

import java.util.ArrayList

class SpoolSyncHandler(val cache: NodeChain, val mode: Byte) : fc1 {
    fun processSpoolEvent(l: EventRecord, oh: oh0): Any? {
        // A resumed call hands back its own continuation with the high bit of the label set
        val continuation: SpoolEventContinuation =
            if (oh is SpoolEventContinuation && (oh.label and Int.MIN_VALUE) != 0) {
                // Removing the high bit restores the plain label, so the checks below see 1 or 2
                // and continue from the saved step.
                oh.label = oh.label - Int.MIN_VALUE
                oh
            } else {
                SpoolEventContinuation(this, oh)
            }
        val result = continuation.result
        val label = continuation.label
        var tracker = cache
        var usageIds: Iterable<*>? = null
        val suspended = kj0.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val event: EventRecord
        if (label == 2) {
            iterator = continuation.iterator as Iterator<*>
            tracker = continuation.tracker as NodeChain
            event = continuation.event as EventRecord
            ml3.C(result)
        } else {
            var record = l
            if (label == 1) {
                record = continuation.event as EventRecord
                ml3.C(result)
            } else if (label == 0) {
                ml3.C(result)
                val events = tracker.events as qp4
                val message = EventMessage(record.sourceId, EventPayload(PrinterEventJson.toPrinterEventJson(record).toString(), "event"))
                continuation.event = record
                continuation.label = 1
                // The event and label 1 are saved before the send, so a resume continues with the
                // spool handling instead of sending the message again.
                if (events.e(message, continuation) === suspended) return suspended
            } else {
                yj.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The check of the type against `spool_` decides whether any spool recording happens;
            // events that fail it end here, after they have already been sent.
            if (!p05.b0(record.type, "spool_", false)) return Unit
            val element = Utf8Codec.parseJson(record.payload)
            val json = element as? q02
            var ids: Iterable<*> = a41.i
            if (json != null) {
                // A `spoolId` that is absent, not a primitive, or fails conversion (`vz1` is
                // caught) becomes null rather than failing the event.
                val spoolIdValue = json.get("spoolId") as? v02
                val spoolId: Long? = if (spoolIdValue != null) {
                    try {
                        yz1.i(spoolIdValue)
                    } catch (e: vz1) {
                        null
                    }
                } else {
                    null
                }
                val usage = json.get("usage") as? nz1
                // When a `usage` array is present, the ids collected from its entries replace the
                // default empty `ids`; entries without a convertible `spoolId` are skipped.
                if (usage != null) {
                    // spool ids listed under "usage"
                    val list = ArrayList<Long>()
                    for (item in usage.i as List<xz1>) {
                        val itemJson = item as? q02
                        val idElement = if (itemJson != null) itemJson.get("spoolId") as xz1? else null
                        val idValue = idElement as? v02
                        val id: Long? = if (idValue != null) {
                            try {
                                yz1.i(idValue)
                            } catch (e: vz1) {
                                null
                            }
                        } else {
                            null
                        }
                        if (id != null) {
                            list.add(id)
                        }
                    }
                    usageIds = list
                }
                if (usageIds != null) {
                    ids = usageIds
                }
                // The top-level `spoolId`, wrapped by `b44.m0`, is joined with the usage ids, and
                // the `w80` calls turn that into the collection iterated below.
                ids = w80.z1(w80.C1(w80.j1(b44.m0(spoolId), ids)))
            }
            iterator = ids.iterator()
            event = record
        }
        while (iterator.hasNext()) {
            val spoolId = (iterator.next() as Number).toLong()
            val type = event.type
            val sourceId = event.sourceId
            // The event, tracker and iterator are saved with label 2 before each suspending
            // record, so a resume carries on with the next spool id rather than restarting the
            // loop.
            continuation.event = event
            continuation.tracker = tracker
            continuation.iterator = iterator
            continuation.label = 2
            if (tracker.recordSpoolEvent(spoolId, type, sourceId, continuation) === suspended) return suspended
        }
        return Unit
    }

    override fun e(o: Any?, oh: oh0): Any? {
        return when (mode) {
            0.toByte() -> {
                val map = o as Map<*, *>
                val tracker = cache
                // Both the updates and the removals run under the watchers map lock, so other code
                // locking the same map never sees a half-reconciled table.
                synchronized(tracker.watchers as LinkedHashMap<*, *>) {
                    for (entry in map.entries) {
                        val longValue = (entry.key as Number).toLong()
                        val value = entry.value as ObservedState
                        val watchers = tracker.watchers as LinkedHashMap<Any?, Any?>
                        var holder = watchers[longValue]
                        // A spool id seen for the first time gets a new state holder and a
                        // `SpoolWatchTask` launched in the tracker's scope; the pair is cached
                        // under that id.
                        if (holder == null) {
                            val state = ug3.f(null)
                            val job = fs5.F(tracker.scope as mh0, null, null, SpoolWatchTask(state, tracker, longValue, null, 0.toByte()), 3)
                            val pair = sk3(state, job)
                            watchers[longValue] = pair
                            holder = pair
                        }
                        val state = (holder as sk3<*, *>).i as yy4
                        var current: Any?
                        var next: SpoolStateEntry?
                        do {
                            current = state.value
                            next = current as SpoolStateEntry?
                            if (next?.state != value) {
                                next = SpoolStateEntry(value, next?.version ?: 0)
                            }
                        } while (!state.j(current, next))
                    }
                    // stop watching spools that are no longer present
                    for (number in xn4.q((tracker.watchers as LinkedHashMap<*, *>).keys, map.keys) as Set<Number>) {
                        val longValue = number.toLong()
                        val pair = (tracker.watchers as LinkedHashMap<*, *>).remove(longValue) as sk3<*, *>?
                        if (pair != null) {
                            // The job stored in the removed pair may be null; only the job of a
                            // pair that was actually removed gets `k(null)`.
                            val job = pair.j as uy1?
                            job?.k(null)
                        }
                    }
                }
                Unit
            }
            1.toByte() -> return processSpoolEvent(o as EventRecord, oh)
            else -> {
                val request = o as SpoolEventRequest
                val result = cache.recordSpoolEvent(request.spoolId, request.type, null, oh)
                // The suspension marker is passed through unchanged; any other result is reported
                // as `Unit`.
                if (result !== kj0.COROUTINE_SUSPENDED) Unit else result
            }
        }
    }
}
