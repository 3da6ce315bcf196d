/*
 * Two suspend bodies share this class, chosen by variant. Variant 0 loops while its scope is
 * active, waiting five seconds and then flushing the printers' database, logging any failure.
 * Variant 1 loads states for the requested list through the repository from Graph. Then, under a
 * lock on the StateMachine, it keeps matching recorders, stops and removes changed or inactive
 * ones, starts new ones for active ids and trims the state map to those ids. It ends by logging
 * how many loaded states are active out of the number requested.
 */
package unnamed

import java.util.AbstractMap
import java.util.ArrayList
import java.util.LinkedHashMap

class PrinterSyncCoroutine(
    val printers: StateMachine,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(2, completion), CoroutineBlock {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        when (this.variant) {
            0.toByte() -> {
                val coroutine = PrinterSyncCoroutine(printers, completion as Continuation<Any?>, (0.toByte()).toByte())
                coroutine.data = value
                return coroutine
            }
            else -> {
                val coroutine = PrinterSyncCoroutine(printers, completion as Continuation<Any?>, (1.toByte()).toByte())
                coroutine.data = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (this.variant) {
            0.toByte() -> {
                val scope = p1 as CoroutineElement
                (this.create(p2 as Continuation<*>, scope) as PrinterSyncCoroutine).invokeSuspend(unit)
            }
            else -> {
                val list = p1 as List<*>
                (this.create(p2 as Continuation<*>, list) as PrinterSyncCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * The scope for variant 0 or the requested list for variant 1, set by create and stored again
     * before each suspension.
     */
    var data: Any? = null
    /**
     * Set once the first suspension point is reached; on resume the body skips its start-up steps.
     */
    var invoked: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.variant) {
            0.toByte() -> {
                val scope = this.data as CoroutineElement
                if (this.invoked) {
                    if (!invoked) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // An inactive scope ends the coroutine before the first wait, so no flush
                    // happens.
                    if (!FileAgeFilter.isActive(scope)) return unit
                    this.data = scope
                    invoked = true
                    // The first flush comes only after the first five-second wait.
                    if (Callback.delay(5_000L, this) == suspended) return suspended
                }
                // Flush every five seconds while the scope is active
                while (true) {
                    // A throwing flush is caught into a Failure, so a failed write is logged and
                    // the loop goes on.
                    val outcome: Any? = try {
                        printers.database.flush()
                        unit
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    val error = ResultValue.exceptionOrNull(outcome)
                    if (error != null) {
                        printers.log.G("Schreiben in die DB fehlgeschlagen: ${error.javaClass.simpleName}")
                    }
                    // Activity is checked again after each flush; a scope that became inactive
                    // ends the coroutine with Unit before the next wait.
                    if (!FileAgeFilter.isActive(scope)) return unit
                    this.data = scope
                    this.invoked = true
                    if (Callback.delay(5_000L, this) == suspended) return suspended
                }
            }
            else -> {
                val requested = this.data as List<*>
                val loaded: Any?
                if (this.invoked) {
                    if (!invoked) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Without Graph.instance the start fails through Preconditions2.fail and
                    // returns null before anything is loaded.
                    val graph = Graph.instance ?: run {
                        Preconditions2.fail("Graph.init fehlt")
                        return null
                    }
                    val repository = graph.printerRepository.value as PrinterRepository
                    this.data = requested
                    this.invoked = true
                    // On resume, loaded comes from the result instead of this call.
                    loaded = repository.loadStates(requested, this)
                    if (loaded == suspended) return suspended
                }
                val list = loaded as List<*>
                val machine = printers
                // Recorders, byId and the state map are all handled inside one lock on the
                // machine.
                synchronized(machine) {
                    val activeStates = ArrayList<Any?>()
                    val iterator: Iterator<*> = list.iterator()
                    while (iterator.hasNext()) {
                        val state = iterator.next()
                        if ((state as TelemetrySettings).active) {
                            activeStates.add(state)
                        }
                    }
                    val capacity = CapacityUtils.mapCapacity(ListUtils.collectionSizeOrDefault(activeStates, 10))
                    // At least 16 as initial capacity, otherwise what mapCapacity derives from the
                    // number of active states.
                    val initialCapacity = if (capacity < 16) 16 else capacity
                    val byId = LinkedHashMap<Any?, Any?>(initialCapacity)
                    for (state in activeStates) {
                        // Keyed by id; with a duplicate id the later state wins.
                        byId[(state as TelemetrySettings).id] = state
                    }
                    // A record stays while its printer is active with unchanged connection settings; otherwise it is stopped and dropped
                    for (entry in CapacityUtils.toMap(machine.records).entries) {
                        val longValue = (entry.key as Number).toLong()
                        val record = entry.value as TelemetryRecorder
                        val state = byId[longValue] as TelemetrySettings?
                        if (state != null) {
                            // The match uses the hash codes of two six-item lists, one from the
                            // new state and one from the recorder's config, with the same constant
                            // in both; on a match only a changed label is passed to updateInfo.
                            val hashCode = CollectionUtils.listOf(state.address, state.serial, state.code, 8883, state.flags, state.mode).hashCode()
                            val current = arrayOfNulls<Any>(6)
                            val recordState = record.config
                            current[0] = recordState.address
                            val serial = recordState.serial
                            val code = recordState.code
                            val flags = recordState.flags
                            val mode = recordState.mode
                            current[1] = serial
                            current[2] = code
                            current[3] = 8883
                            current[4] = flags
                            current[5] = mode
                            if (hashCode == CollectionUtils.listOf(*current).hashCode()) {
                                if (!ValueUtils.equals(state.label, record.config.label)) {
                                    record.updateInfo(state.label)
                                }
                            } else {
                                record.stop()
                                machine.records.remove(longValue)
                            }
                        } else {
                            record.stop()
                            machine.records.remove(longValue)
                        }
                    }
                    // Each active id still without a recorder gets a new one, started before it is
                    // stored; ids kept above are skipped.
                    for (entry in byId.entries) {
                        val longValue = (entry.key as Number).toLong()
                        val state = entry.value as TelemetrySettings
                        if (!machine.records.containsKey(longValue)) {
                            val records = machine.records
                            val record = TelemetryRecorder(machine, state)
                            record.start()
                            records[longValue] = record
                        }
                    }
                    val flow = machine.state
                    var expected: Any?
                    var filtered: AbstractMap<Any?, Any?>
                    // Compare-and-set loop: the filtered map replaces the snapshot only if the
                    // flow still holds that snapshot, else a fresh one is filtered. Example: with
                    // active ids 1 and 3, a map keyed 1, 2, 3 becomes one keyed 1 and 3.
                    while (true) {
                        val snapshot = flow.value
                        expected = snapshot
                        val previous = snapshot as Map<*, *>
                        filtered = LinkedHashMap<Any?, Any?>()
                        for (entry in previous.entries) {
                            if (byId.containsKey((entry.key as Number).toLong())) {
                                filtered[entry.key] = entry.value
                            }
                        }
                        if (flow.compareAndSet(expected, filtered)) break
                    }
                }
                // Counted from the loaded list outside the lock; an increment past Int.MAX_VALUE
                // turns negative and throws.
                val empty = list.isEmpty()
                var activeCount = 0
                if (!empty) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        if ((iterator.next() as TelemetrySettings).active && ++activeCount < 0) {
                            CollectionUtils.throwCountOverflow()
                        }
                    }
                }
                // Logs the active count with the requested list's size, for example 3 active out
                // of 5 requested.
                ValueUtils.log("I", "TelemetryService", Strings.concat(activeCount, requested.size, "Drucker aktiv: ", " von "))
                return Unit
            }
        }
    }
}
