// The service-side pieces TelemetryTaskCoroutine's app kinds (8 recorder commit, 14 notification, 15 shutdown) read.
package unnamed

import at.elsavo.bambutelemetry.service.TelemetryService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The archive handle stopped first on shutdown (kind 15): the service's ServiceHandle. */
typealias Stoppable = ServiceHandle

/** Stops the handle: its release. */
fun ServiceHandle.stop() = release()

/** What is flushed last on shutdown (kind 15): the telemetry store. */
typealias OutputSink = TelemetryRepository

/** A failure caught while flushing on shutdown, handed back as the task's outcome. */
class OutcomeFailure(@JvmField val exception: Throwable) : java.io.Serializable {
    /**
     * Wraps the exception's own toString, for example Failure(java.io.IOException: disk full).
     */
    override fun toString(): String = "Failure($exception)"
}

/** Kind 15's shutdown block: stops every recorder and writes what is buffered. */
class ShutdownBlock(private val manager: StateMachine?, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A null manager makes the block a no-op that still returns Unit. The completion is never
        // used, because nothing here suspends.
        manager?.shutdown()
        return UnitValue.INSTANCE
    }
}

/** The controller's clock, read as the capture code calls it. */
fun Supplier.read(): Any? = get()

/** Kind 8: the recorder itself holds the store and the log it commits. */
val TelemetryRecorder.recorder: TelemetryRecorder get() = this

/** The store whose buffered rows a stopping recorder commits. */
val TelemetryRecorder.index: TelemetryRepository get() = manager.repository

/** Writes the buffered samples and heartbeats. */
fun TelemetryRepository.commit() = flush()

/** The recorder's raw message log. */
val TelemetryRecorder.writer: CompressedEventLog get() = fileWriter

/** The same log, closed when the recorder has stopped. */
val TelemetryRecorder.output: CompressedEventLog get() = fileWriter

/** Flushes the open log file, under the log's monitor as tick does. */
fun CompressedEventLog.flush() {
    synchronized(this) {
        // A null writer is skipped, so flushing a log with no open file does nothing.
        writer?.flush()
    }
}

/** Kind 14 reads a live printer state under these names. */
val PrinterState2.connection: ConnectionState? get() = connectionState
/**
 * These three are null until a printer report has arrived, because printerState is then null.
 */
val PrinterState2.phase: PrintPhase? get() = printerState?.gcodeState
val PrinterState2.progress: Int? get() = printerState?.progressPct
val PrinterState2.remainingMinutes: Int? get() = printerState?.remainingMin
/**
 * Falls back to the id as text when no label is set, so sorting and titles always have a name.
 */
val PrinterState2.displayName: String get() = label ?: id.toString()

/** The notification title: how many printers are connected, and a storage warning when space is low. */
object StatusTitles {
    @JvmStatic
    fun build(states: Collection<*>, storageLow: Boolean): String {
        val total = states.size
        val connected = states.count { (it as PrinterState2).connectionState == ConnectionState.CONNECTED }
        // Example: three states with two connected give "2 von 3 verbunden", with " · Speicher
        // knapp" appended when storageLow. An empty collection gives "Keine Drucker".
        val title = if (total == 0) "Keine Drucker" else "$connected von $total verbunden"
        return if (storageLow) "$title \u00b7 Speicher knapp" else title
    }
}

/** Orders live printer states for the notification (kind 9): by label, then id. */
class StateComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as PrinterState2
        val y = b as PrinterState2
        // Case is ignored, so "bench" sorts before "Garage". Two printers both labelled "A1" fall
        // back to ordering by id.
        val byName = x.displayName.compareTo(y.displayName, ignoreCase = true)
        return if (byName != 0) byName else x.id.compareTo(y.id)
    }
}

/** Kind 7 takes the recorder's buffered events: what the client hands in (ProxyHandle per message). */
typealias WorkerEvent = ProxyInterface

/** A raw message of the printer. */
typealias MessageEvent = ProxyHandle

/** The message a ProxyHandle carries. */
val ProxyHandle.message: IncomingMessage get() = delegate

/** A change of the printer link: the new state, its detail text and when it happened. */
class StateEvent(@JvmField val state: ConnectionState, @JvmField val detail: String?, @JvmField val extra: Long) : ProxyInterface

/** A failure of the printer client. */
class FailureEvent(@JvmField val error: Throwable) : ProxyInterface

/** The recorder's event buffer. */
val TelemetryRecorder.events: Channel get() = eventBuffer

/** Iterates a Channel in the continuation form kind 7 calls: hasNext waits (off the caller's thread) for the next event. */
class EventIterator(private val channel: Channel) {
    /**
     * Holds the event taken by the last hasNext, which next returns; hasNext must complete before
     * each next.
     */
    private var current: Any? = null

    fun hasNext(completion: kotlin.coroutines.Continuation<Any?>): Any? {
        // runInterruptible on IO lets cancellation interrupt the blocking take instead of leaving
        // the caller's thread stuck in it.
        val wait: suspend () -> Any? = {
            current = kotlinx.coroutines.runInterruptible(kotlinx.coroutines.Dispatchers.IO) { channel.take() }
            true
        }
        // Returns COROUTINE_SUSPENDED while take is pending. When an event arrives, the
        // continuation receives true, so iteration ends only by cancellation or an exception from
        // take.
        return wait.startCoroutineUninterceptedOrReturn(completion)
    }

    fun next(): Any? = current
}

/** A raw message goes to the printer's state tracker. */
fun TelemetryRecorder.recordMessage(message: IncomingMessage) = sessionState.onMessage(message)

/** A link change goes to the printer's state tracker. */
fun TelemetryRecorder.recordState(state: ConnectionState, detail: String?, at: Long) =
    sessionState.setConnectionState(state, detail, at)

/** The last status report the tracker took in. */
val TelemetryRecorder.lastSummary: PrinterState? get() = sessionState.currentReport

/** The printer the recorder captures. */
val TelemetryRecorder.target: TelemetrySettings get() = config

/** The recorder's printer as the importer names it. */
fun TelemetryRecorder.snapshot(): PrinterInfo = getInfo()

/** Publishes an updated live state. */
fun TelemetryRecorder.post(block: Callback2) = updateState(block)

/**
 * Counts are held in a weak map keyed by recorder, so an entry goes once its recorder is
 * unreferenced. A recorder never set reads as 0.
 */
private val inboundCounts = java.util.Collections.synchronizedMap(java.util.WeakHashMap<TelemetryRecorder, Long>())

/** Inbound messages taken by the recorder's event loop. */
var TelemetryRecorder.inboundCount: Long
    get() = inboundCounts[this] ?: 0L
    set(value) {
        inboundCounts[this] = value
    }

/** On a (re)connect the printer-folder importer catches up on the printer's finished jobs. */
val StateMachine.sessionHandler: PrinterFolderImporter? get() = importer

/** Catches up on what the printer finished while it was away. */
fun PrinterFolderImporter.onConnected(info: PrinterInfo) = scheduleCatchUp(info)

/** Capture warnings go to the app log. */
val StateMachine.errorListener: Listener get() = Listener { log.G(it) }

/** The event table of the telemetry store. */
val StateMachine.eventLog: TelemetryRepository get() = repository

/** Stores one event row. */
fun TelemetryRepository.append(entry: EventRecord) = insertEvent(entry)

/** An event row (printer, time, job, type, code, detail JSON, defaults mask). */
typealias LogEntry = EventRecord

/** Thrown when a when-branch that cannot happen is reached. */
class UnmatchedBranchException(code: Int) : IllegalStateException("no branch matched ($code)")

/**
 * The live-state update posted after each event (kind 9): a message counts and sets the last message time and the
 * tracker's last report, a link change sets the state and its detail, a failure is kept as the last error.
 */
class UpdateBlock(private val recorder: TelemetryRecorder, private val event: Any?, private val summary: Any?, kind: Int) : Callback2 {
    override fun invoke(value: Any?): Any? {
        val s = value as PrinterState2
        val tracker = recorder.sessionState
        // Example: an inbound ProxyHandle on a state with 41 messages gives 42, while an outbound
        // one keeps 41. Any other event type returns the state unchanged.
        return when (event) {
            is ProxyHandle -> PrinterState2.create(s, null, null, tracker.connectionState, null, event.delegate.timestamp,
                summary as PrinterState?, tracker.lastJobId, null, null, null, null,
                if (event.delegate.direction == Direction.IN) s.messages + 1 else s.messages, recorder.droppedEvents.get(), null,
                (1 shl 1) or (1 shl 2) or (1 shl 4) or (1 shl 8) or (1 shl 9) or (1 shl 10) or (1 shl 11) or (1 shl 14))
            is StateEvent -> PrinterState2.create(s, null, null, event.state, event.detail, null, null, null, null, null, null,
                null, 0L, 0L, null, 0x7fff and ((1 shl 3) or (1 shl 4)).inv())
            is FailureEvent -> PrinterState2.create(s, null, null, null, null, null, null, null, null, null, null,
                event.error.javaClass.simpleName, 0L, 0L, null, 0x7fff and (1 shl 11).inv())
            else -> s
        }
    }
}

/** A failure of the printer client is written to the app log. */
fun TelemetryRecorder.handleFailure(error: Throwable) {
    // Only the exception's class name and the printer id are logged, for example "Erfassung 7:
    // SocketTimeoutException"; the message and the stack are not.
    manager.log.G("Erfassung ${config.id}: ${error.javaClass.simpleName}")
}

/**
 * Kind 7's watcher, launched beside the event loop: while the recorder runs it keeps the live state's count of
 * dropped events current (checked every 5 s, posted only when it grew).
 */
class WorkerBlock(private val manager: StateMachine, private val recorder: TelemetryRecorder, completion: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // shown starts at 0, so the first check posts as soon as anything was dropped. An
        // unchanged count posts nothing.
        val watch: suspend () -> Any? = {
            var shown = 0L
            while (!recorder.stopped) {
                // The delay comes before the check, so the first post comes at least 5 s after
                // start and a stop is noticed within one period.
                kotlinx.coroutines.delay(5000L)
                val dropped = recorder.droppedEvents.get()
                if (dropped > shown) {
                    shown = dropped
                    recorder.updateState(DroppedUpdate(dropped))
                }
            }
            UnitValue.INSTANCE
        }
        // Started with the caller's continuation, so it returns COROUTINE_SUSPENDED at the first
        // delay. The loop runs until stopped turns true or the coroutine is cancelled.
        return watch.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
    }
}

/** Sets the dropped-events count of a live state. */
class DroppedUpdate(private val dropped: Long) : Callback2 {
    /**
     * The mask clears only bit 13 of the 15 low bits: 0x7fff and 0x2000.inv() is 0x5fff.
     */
    override fun invoke(value: Any?): Any? = PrinterState2.create(value as PrinterState2, null, null, null, null, null, null,
        null, null, null, null, null, 0L, dropped, null, 0x7fff and (1 shl 13).inv())
}

/** Kind 3 loads the recorded days of the printer chosen on the log screen. */
typealias StoredSource = PrinterEntity

/**
 * Kind 3's load (kind 1): the days with a raw archive of the printer (files/raw/<serial>/<day>.ndjson.gz), newest
 * first; an empty list when none were recorded.
 */
class LoadBlock(private val context: android.content.Context, private val printer: PrinterEntity, completion: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A printer without a serial has no archive folder, so an empty list comes back without
        // touching the disk.
        val serial = printer.serial ?: return emptyList<String>()
        val dir = java.io.File(context.filesDir, "raw/$serial")
        val suffix = ".ndjson.gz"
        // list() gives null for a missing or unreadable folder, which also ends as an empty list.
        // Example: a.ndjson.gz, b.ndjson.gz and x.tmp give [b, a].
        return (dir.list() ?: emptyArray())
            .filter { it.endsWith(suffix) }
            .map { it.removeSuffix(suffix) }
            .sortedDescending()
    }
}

/** Flow operators kind 16 applies. */
object FlowOps {
    /** distinctUntilChanged: passes a value only when it differs from the one before. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun distinct(flow: Any?): kotlinx.coroutines.flow.Flow<Any?> =
        (flow as kotlinx.coroutines.flow.Flow<Any?>).distinctUntilChanged()
}

/** A mapped settings flow; kind 6 maps each settings snapshot to whether the local API is open to the LAN. */
class MappedFlow(private val upstream: Any?, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * Kind 6 maps each snapshot to its enabled flag; any other kind passes values through
     * unchanged. No value is ever dropped here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        (upstream as kotlinx.coroutines.flow.Flow<Any?>).collect { value ->
            collector.emit(if (kind == 6) (value as SettingsSnapshot).enabled else value)
        }
    }
}

/**
 * Kind 16's collector: on each change of the LAN setting the local HTTP server is restarted, bound to all interfaces
 * when the LAN access is on and to 127.0.0.1 otherwise. The running server's handle is the service's archive, which
 * the shutdown (kind 15) stops.
 */
class NotifyBlock(
    private val host: HostConfig,
    private val scope: Any?,
    private val service: TelemetryService,
    private val context: DatabaseHolder,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The whole restart runs on the IO dispatcher, off the collector's thread.
        val restart: suspend () -> Any? = {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                // The old handle is released before the new one is built, so only one is ever
                // stored. On the first change, archive is still null and nothing is released.
                service.archive?.release()
                service.archive = null
                // Only an exact Boolean true binds to all interfaces; false or any other value
                // binds to 127.0.0.1.
                host.host = if (value == true) "0.0.0.0" else "127.0.0.1"
                val handle = ServiceHandle(host, true)
                // config is set before the handle is stored and started, so the start below
                // already sees the holder.
                handle.config = context
                service.archive = handle
                // Kind 4 of DispatchedSuspendAction is invoked directly with Unit as its input,
                // and its result is discarded.
                DispatchedSuspendAction(handle, null, 4.toByte()).invokeSuspend(UnitValue.INSTANCE)
            }
            UnitValue.INSTANCE
        }
        // Starts the restart with the collector's continuation and returns COROUTINE_SUSPENDED
        // while the IO work runs.
        return restart.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
    }
}
