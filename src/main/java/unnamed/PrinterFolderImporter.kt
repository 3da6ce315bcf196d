/*
 * Collects print jobs that still lack an archived 3MF and tries to obtain one for each. register
 * adds a job to tasks, and a background loop on the IO dispatcher runs processJob on every entry
 * every five minutes, removing those reported done. processJob re-reads the job, downloads through
 * downloader under a per-printer Mutex unless that printer is in a retry pause, and otherwise asks
 * fallback whether an existing import matches. Failed downloads set escalating pauses in
 * retryUntil, and activeDownloads keeps each printer's last outcome for ftpsStatus.
 * scheduleCatchUp clears a printer's pause and starts a forced pass over its jobs, cancelling any
 * earlier pass.
 */
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PrinterFolderImporter(
    private val archive: ThreeMfImporter,
    private val scope: CoroutineScope,
    private val downloader: PrinterFileDownloader?,
    private val fallback: FolderImporter?,
    private val notifier: TaskRouter,
) {
    /**
     * Time source for every pause and status timestamp.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val oneMinuteMs = 60_000
    private val batchSize = 10

    // Schutzzeit nach Fehlschlag pro Drucker: 2 → 5 → 15 → 60 min, dann
    // stündlich, bis der Drucker wieder erreichbar ist.
    private val retryDelays = listOf(
        120_000L, 5 * 60_000L, 15 * 60_000L, 60 * 60_000L,
    )
    private val halfMinuteMs = 30_000
    private val maxAgeMs = 259_200_000
    /**
     * 300000 ms, five minutes between scans.
     */
    private val scanIntervalMs = 300_000
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Keyed by job id. Both the scan and catch-up passes remove entries while iterating, which
     * ConcurrentHashMap permits.
     */
    private val tasks = ConcurrentHashMap<Long, JobInfo>()
    /**
     * Printer key to the epoch millisecond until which downloads for that printer are skipped.
     */
    private val retryUntil = ConcurrentHashMap<String, Long>()
    /**
     * Consecutive download failures per printer; reset on a successful transfer call and by
     * scheduleCatchUp.
     */
    private val failureCounts = ConcurrentHashMap<String, Int>()
    private val catchUpJobs = ConcurrentHashMap<String, Job>()

    /**
     * Holds either a Long, the time of the last transfer, or a Pair of failure reason and retry
     * time; ftpsStatus tells them apart by type.
     */
    private val activeDownloads = ConcurrentHashMap<String, Any>()
    /**
     * One Mutex per printer, created on first use, serializes downloads between the scan and
     * catch-up passes.
     */
    private val locks = ConcurrentHashMap<String, Mutex>()

    init {
        // CancellationException is rethrown so cancelling the scope ends the loop. Any other
        // exception leaves the job in tasks.
        scope.launch(dispatcher + CoroutineName("folder-import")) {
            while (true) {
                for ((jobId, printer) in tasks) {
                    try {
                        if (processJob(printer, jobId, null)) tasks.remove(jobId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // The job stays in the list and is tried again on the next scan.
                    }
                }
                delay(scanIntervalMs.toLong())
            }
        }
    }

    /**
     * Returns true when nothing is left to do: the job is unknown, already archived, linked by a
     * download or matched by fallback. Otherwise it returns the negation of isJobReady, a second
     * lookup that also reports true if the job vanished or got an archive entry meanwhile. force
     * false skips the download; null from the scan and true from catch-up allow it.
     */
    suspend fun processJob(job: JobInfo, jobId: Long, force: Boolean?): Boolean {
        val jobInfoResult = archive.database.execute { db -> (db as ImportContext).findJob(jobId) } as PrintJob?

        if (jobInfoResult == null) return true
        if (jobInfoResult.archiveEntry != null) return true

        if (downloader != null && force != false) {
            val retryBlocked = (retryUntil[job.id] ?: 0L) > clock()
            if (!retryBlocked) {
                val lock = locks.getOrPut(job.id) { Mutex() }
                lock.lock()
                try {
                    val archived = downloadAndArchive(job, jobInfoResult)
                    if (archived) return true
                } finally {
                    lock.unlock()
                }
            }
        }

        if (fallback != null) { val fallback: FolderImporter = fallback
            val matched = runCatching {
                // A listing error becomes an empty list, and any failure of the match check counts
                // as no match.
                val directoryExists = runCatching {
                    fallback.store.list()
                }.getOrDefault(emptyList())
                fallback.matchesExistingImport(jobInfoResult, directoryExists)
            }.getOrDefault(false)

            if (matched) return true
        }

        return !isJobReady(jobId)
    }

    fun isRetryBlocked(job: JobInfo): Boolean {
        val retryUntilValue = retryUntil[job.id] ?: 0L
        return retryUntilValue > clock()
    }

    fun isJobReady(jobId: Long): Boolean {
        val jobInfoResult = archive.database.execute { db -> (db as ImportContext).findJob(jobId) } as PrintJob?

        return jobInfoResult != null && jobInfoResult.archiveEntry == null
    }

    /**
     * Returns true only if importFile links this job's id. The temp file is deleted in every case.
     */
    fun downloadAndArchive(job: JobInfo, jobInfo: PrintJob): Boolean {
        val tempFile: File = archive.createTempFile()
        val now = clock()
        val printerKey = job.id
        activeDownloads.compute(printerKey) { _, _ -> now }

        return try {
            val originalName = downloader!!.downloadFile(job, jobInfo, tempFile)
            val jobId = jobInfo.id

            // Any transfer call that returns resets the failure count, even one that yields no
            // name and so lets processJob go on to fallback.
            failureCounts.remove(printerKey)
            activeDownloads.compute(printerKey) { _, _ -> clock() }
            if (originalName == null) return false

            val result = archive.importFile(tempFile, "ftps", originalName, listOf(jobId))
            val archiveState = if (result.alreadyArchived) "schon im Archiv" else "neu"
            notifier.log("FTPS: 3MF für Job $jobId geladen ($archiveState)")
            result.linkedJobIds.contains(jobId)
        } catch (e: Exception) {
            val currentFailures = failureCounts.merge(printerKey, 1) { old, added -> old + added } ?: 1

            // Example: the first failure uses index 0, a 120000 ms pause; the third uses 15 min;
            // the fifth and later are clamped to index 3, 60 min.
            val index = (currentFailures - 1).coerceIn(0, retryDelays.lastIndex)
            val delayMs = retryDelays[index]
            val retryAt = clock() + delayMs
            retryUntil[printerKey] = retryAt

            // Uses the FtpsException status code if there is one, else the exception's simple
            // class name.
            val reason = (e as? FtpsException)?.status?.code?.toString() ?: e.javaClass.simpleName
            activeDownloads.compute(printerKey) { _, _ -> reason to retryAt }

            // Integer division, so 120000 becomes 2.
            val delayMinutes = delayMs / 60_000L
            notifier.log("FTPS (Drucker $printerKey): $reason; nächster Versuch in $delayMinutes min (Fehler Nr. $currentFailures in Folge)")
            false
        } finally {
            tempFile.delete()
        }
    }

    /**
     * The FTPS state of a printer for its status JSON, from its last transfer: "ok" with the time of the last
     * attempt, or "error" with the reason and the retry time; null before any transfer.
     */
    fun ftpsStatus(printerId: Long): FtpStatus? {
        val key = printerId.toString()
        return when (val last = activeDownloads[key]) {
            null -> null
            is Pair<*, *> -> FtpStatus("error", null, null, last.first as String?, last.second as Long?)
            else -> FtpStatus("ok", last as Long, null, null, null)
        }
    }

    fun scheduleCatchUp(job: JobInfo) {
        val printerKey = job.id

        if (downloader == null) return

        retryUntil.remove(printerKey)
        failureCounts.remove(printerKey)

        // Returning null from computeIfPresent removes the entry, so ftpsStatus gives null until
        // the next transfer.
        activeDownloads.computeIfPresent(printerKey) { _, _ -> null }

        catchUpJobs.remove(printerKey)?.cancel(null)

        val launchedJob = scope.launch(dispatcher + CoroutineName("catchup-$printerKey")) {
            // Forced pass over this printer's jobs. Exceptions are not caught here, so one that is
            // thrown ends the pass.
            for ((jobId, printer) in tasks) {
                if (printer.id == printerKey && processJob(printer, jobId, true)) tasks.remove(jobId)
            }
        }

        catchUpJobs[printerKey] = launchedJob
    }

    /** A started or ended job of this printer waits here for its 3MF (the scan and the catch-up take it). */
    fun register(job: JobInfo, jobId: Long) {
        tasks[jobId] = job
    }
}
