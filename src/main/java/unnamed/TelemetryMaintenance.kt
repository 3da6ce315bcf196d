/*
 * Runs a maintenance loop while the host scope is active, with a pass every 600_000 ms (10
 * minutes). Each pass updates storageLow from the free bytes in filesDir and, when storage is low,
 * records an event and a log entry at most once every 24 hours. When compactAfterDays is positive,
 * it also deletes spool samples older than that many days, at most once every 24 hours. Both
 * timestamps start at 0, so the first pass can warn or compact at once.
 */
package unnamed

import android.os.StatFs
import at.elsavo.bambutelemetry.db.AppDatabase
import at.elsavo.bambutelemetry.service.TelemetryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/** Prüft alle zehn Minuten den freien Speicher und verdichtet alte Samples höchstens einmal am Tag. */
internal class TelemetryMaintenance(
    private val telemetryService: TelemetryService,
    private val events: TelemetryRepository,
    private val database: AppDatabase,
) : suspend (CoroutineScope) -> Unit {
    /** The form the service launches it in (a suspend lambda's constructor; the completion is unused). */
    constructor(telemetryService: TelemetryService, events: TelemetryRepository, database: AppDatabase, completion: Any?) :
        this(telemetryService, events, database)

    override suspend operator fun invoke(host: CoroutineScope) {
        var letzteSpeicherWarnungMs: Long
        var letzteVerdichtungMs: Long

        letzteSpeicherWarnungMs = 0L
        letzteVerdichtungMs = letzteSpeicherWarnungMs
        while (host.isActive) {
            val frei = try {
                StatFs(telemetryService.filesDir.path).availableBytes
            } catch (_: Throwable) {
                // If StatFs fails, free space is treated as unlimited, so storageLow becomes
                // false.
                Long.MAX_VALUE
            }
            // storageLow is recalculated on every pass, so it clears once space drops back above
            // 2_000_000_000 bytes.
            telemetryService.storageLow = frei < 2_000_000_000L
            val jetzt = System.currentTimeMillis()
            if (telemetryService.storageLow && jetzt - letzteSpeicherWarnungMs > 86_400_000L) {
                events.record(EventRecord(timestamp = jetzt, type = "storage_low", payload = """{"freeBytes":$frei}"""))
                AppLog.write(
                    "W",
                    "TelemetryService",
                    "Wenig Speicher frei: ${frei / 1_000_000} MB",
                )
                letzteSpeicherWarnungMs = jetzt
            }
            // The setting is read on every pass, so a change takes effect on the next cycle; a
            // missing Graph throws and ends the loop.
            val tage = (Graph.instance ?: error("Graph.init fehlt")).preferences().storage.first().compactAfterDays
            if (tage > 0 && jetzt - letzteVerdichtungMs > 86_400_000L) {
                // With tage = 7, the cutoff is jetzt − 604_800_000 ms.
                val entfernt = database.spoolDao().deleteOlderThan(jetzt - tage.toLong() * 86_400_000L)
                AppLog.write("I", "TelemetryService", "Verdichtung: ${entfernt} Samples älter als ${tage} Tage entfernt")
                letzteVerdichtungMs = jetzt
            }
            // delay is cancellable, so cancelling the host also ends the loop here.
            delay(600_000L)
        }
    }
}
