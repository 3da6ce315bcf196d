/*
 * WorkManager job that backs up the database and the app's files directory into the backup folder
 * chosen in settings. It initialises Graph first, since both the settings and the database come
 * from there. It then hands the database, filesDir, a cache staging directory, the opened folder
 * tree and the keep count to TelemetryArchiveImporter.importArchive. The outcome, success or
 * failure, is recorded in settings, as an event row and in the app log. The thread runs at
 * background priority, and the finally block restores the previous priority.
 */
package at.elsavo.bambutelemetry.service

import android.content.Context
import android.os.Process
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import kotlinx.coroutines.runBlocking
import unnamed.AppLog
import unnamed.BackupStorage
import unnamed.EventRecord
import unnamed.Graph
import unnamed.TelemetryArchiveImporter

/**
 * Erstellt ein Backup (Datenbank + Modelle) und loescht alte nach der
 * eingestellten Aufbewahrung. Ohne konfigurierten Ordner wird uebersprungen.
 */
class BackupWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        Graph.init(applicationContext)
        val settings = runBlocking { Graph.settings.get() }
        val uri = settings.backupUri
            ?: return Result.success()
        val tid = Process.myTid()
        val oldPrio = Process.getThreadPriority(tid)
        Process.setThreadPriority(tid, Process.THREAD_PRIORITY_BACKGROUND)
        val now = System.currentTimeMillis()
        return try {
            val version = try {
                // versionName may be null or the lookup may throw, and both cases end up as "?".
                applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
            } catch (t: Throwable) { "?" } ?: "?"
            // A null container throws here and lands in the catch below like any other backup
            // failure.
            val r = TelemetryArchiveImporter.importArchive(
                (Graph.container ?: throw IllegalStateException("Graph.init fehlt")).database,
                applicationContext.filesDir,
                File(applicationContext.cacheDir, "backup"),
                BackupStorage.openTree(applicationContext, uri),
                version,
                now,
                settings.backupKeepCount,
                runBlocking { Graph.spatialEnvelope() },
            )
            runBlocking { Graph.settings.recordBackupRun(now, r, null) }
            reportEvent(now, "backup",
                "{\"name\":\"${r.name}\",\"bytes\":${r.bytes}," +
                    "\"files\":${r.files},\"deleted\":${r.pruned.size}}")
            AppLog.log("I", "BackupWorker",
                "Backup ${r.name}: ${r.bytes / 1_000_000} MB, ${r.files} Dateien, " +
                    "${r.pruned.size} alte entfernt")
            Result.success(
                workDataOf("name" to r.name, "bytes" to r.bytes))
        } catch (e: Exception) {
            // The message is capped at 300 characters before it is stored in settings and put into
            // the failure output.
            val msg = "${e.javaClass.simpleName}: ${e.message.orEmpty()}".take(300)
            runBlocking { Graph.settings.recordBackupRun(now, null, msg) }
            reportEvent(now, "backup_failed", null, e.javaClass.simpleName)
            AppLog.log("W", "BackupWorker", "Backup fehlgeschlagen: $msg")
            // runAttemptCount starts at 0, so failing attempts 0, 1 and 2 ask for a retry, and the
            // fourth failing run returns failure carrying the message.
            if (runAttemptCount < 3) Result.retry()
            else Result.failure(workDataOf("error" to msg))
        } finally {
            Process.setThreadPriority(tid, oldPrio)
        }
    }

    companion object {
        /**
         * Writes one event row through printerDao. Every Throwable, including a missing container,
         * is swallowed, so reporting never breaks the caller's success or failure path.
         */
        fun reportEvent(tsMs: Long, type: String, detailJson: String?, subtype: String? = null) {
            try {
                val container = Graph.container ?: throw IllegalStateException("Graph.init fehlt")
                container.database.printerDao().insertEvents(listOf(
                    EventRecord(type = type, detailJson = detailJson, subtype = subtype, tsMs = tsMs),
                ))
            } catch (e: Throwable) {}
        }
    }
}
