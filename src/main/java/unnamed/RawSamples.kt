/*
 * Reads stored raw messages for the raw data screen and exposes a running recorder's buffer.
 * loadSamples opens only the newest archive file and keeps its last 200 messages, inbound and
 * outbound alike. The extensions read the live buffers from a StateMachine's records.
 */
package unnamed

import android.content.Context
import java.io.File

/** One raw printer message as the raw data screen lists it (the running service caches the same). */
typealias TelemetrySample = IncomingMessage

/** How many messages the raw data screen shows, as many as a running recorder keeps. */
private const val RAW_SAMPLES = 200

/**
 * The printer's latest archived messages, oldest first: the last 200 of its newest raw archive day
 * (files/raw/<serial>/<day>.ndjson.gz); empty when none was recorded.
 */
fun loadSamples(context: Context, printer: PrinterInfo): List<TelemetrySample> {
    val serial = printer.serial ?: return emptyList()
    // Files are named by ISO day, so the greatest name is the newest day. A missing folder makes
    // listFiles return null, which ends in an empty list.
    val newest = File(context.filesDir, "raw/$serial")
        .listFiles { _, name -> name.endsWith(".ndjson.gz") }
        ?.maxByOrNull { it.name }
        ?: return emptyList()
    // A bounded window: with 350 messages, messages 1 to 150 are dropped and 151 to 350 are
    // returned.
    val messages = ArrayDeque<TelemetrySample>(RAW_SAMPLES)
    readRawArchive(newest) { message ->
        if (messages.size >= RAW_SAMPLES) messages.removeFirst()
        messages.addLast(message)
    }
    return messages.toList()
}

/** The running controller's recorders by printer id (as text, the PrinterInfo id); read under the controller's lock. */
val StateMachine.printers: Map<String, TelemetryRecorder>
    get() = records.entries.associate { (id, recorder) -> id.toString() to recorder }

/** The recorder's live message buffer (its last 200 messages); its writer locks it. */
val TelemetryRecorder.samples: MessageCache
    get() = messageCache

/** The buffered messages, oldest first. */
@Suppress("UNCHECKED_CAST")
fun MessageCache.toList(): List<TelemetrySample> = snapshot() as List<TelemetrySample>
