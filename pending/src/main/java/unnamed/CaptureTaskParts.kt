// The service-side pieces TelemetryTaskCoroutine's app kinds (8 recorder commit, 14 notification, 15 shutdown) read.
package unnamed

/** The archive handle stopped first on shutdown (kind 15): the service's ServiceHandle. */
typealias Stoppable = ServiceHandle

/** Stops the handle: its release. */
fun ServiceHandle.stop() = release()

/** What is flushed last on shutdown (kind 15): the telemetry store. */
typealias OutputSink = TelemetryRepository

/** A failure caught while flushing on shutdown, handed back as the task's outcome. */
class OutcomeFailure(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun toString(): String = "Failure($exception)"
}

/** Kind 15's shutdown block: stops every recorder and writes what is buffered. */
class ShutdownBlock(private val manager: StateMachine?, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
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
        writer?.flush()
    }
}

/** Kind 14 reads a live printer state under these names. */
val PrinterState2.connection: ConnectionState? get() = connectionState
val PrinterState2.phase: PrintPhase? get() = printerState?.gcodeState
val PrinterState2.progress: Int? get() = printerState?.progressPct
val PrinterState2.remainingMinutes: Int? get() = printerState?.remainingMin
val PrinterState2.displayName: String get() = label ?: id.toString()

/** The notification title: how many printers are connected, and a storage warning when space is low. */
object StatusTitles {
    @JvmStatic
    fun build(states: Collection<*>, storageLow: Boolean): String {
        val total = states.size
        val connected = states.count { (it as PrinterState2).connectionState == ConnectionState.CONNECTED }
        val title = if (total == 0) "Keine Drucker" else "$connected von $total verbunden"
        return if (storageLow) "$title \u00b7 Speicher knapp" else title
    }
}

/** Orders live printer states for the notification (kind 9): by label, then id. */
class StateComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as PrinterState2
        val y = b as PrinterState2
        val byName = x.displayName.compareTo(y.displayName, ignoreCase = true)
        return if (byName != 0) byName else x.id.compareTo(y.id)
    }
}
