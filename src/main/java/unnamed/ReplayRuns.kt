/*
 * Runs HTTP-started replay jobs through ReplayService.replay and records each job's progress and
 * outcome on the job object. runJob moves a job to "running", then to "finished" with the result
 * or to "failed" with an error text, and stamps start and end times from the service clock. The
 * job deque and id counter are thread-safe containers shared by this class's callers and the
 * coroutines started in scope.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The replay jobs started over HTTP (POST /api/replay): the last 20, newest last, and the scope they run in. */
class ReplayRuns(val service: ReplayService) {
    @JvmField val jobs = ConcurrentLinkedDeque<PrinterJob>()
    val idCounter = AtomicLong()
    /**
     * SupervisorJob keeps one failing replay from cancelling the scope or the other jobs, and
     * Dispatchers.IO suits the blocking file and database work a replay does.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Replays the printer's raw messages of tMin..tMax into the job's counters and state. */
    fun runJob(job: PrinterJob, printerId: Long, tMin: Long, tMax: Long) {
        job.state = "running"
        job.startedAt = service.clock()
        try {
            // The progress callback overwrites job.messages with the running count, so a reader of
            // the job sees the number of messages read so far.
            job.result = service.replay(printerId, tMin, tMax) { count -> job.messages = count }
            job.state = "finished"
        } catch (e: Exception) {
            // A null message becomes empty, so a bare IllegalStateException is stored as
            // "IllegalStateException: ". The whole text is cut to 300 characters.
            job.error = "${e.javaClass.simpleName}: ${e.message.orEmpty()}".take(300)
            job.state = "failed"
        } finally {
            // Set in finally, so endedAt is written whether the replay finished or failed.
            job.endedAt = service.clock()
        }
    }
}

/** A new queued replay job of one printer over a time window (a PrinterJob). */
fun ReplayJob(id: Long, printerId: Long, tMin: Long, tMax: Long, createdAt: Long): PrinterJob =
    PrinterJob(id, printerId, tMin, tMax, createdAt)

/** The job as JSON (state, window, counters and result). */
fun PrinterJob.toJson(): JsonObject = toMap()
