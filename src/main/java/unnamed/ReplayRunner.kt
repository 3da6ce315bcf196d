/*
 * Handles a replay request. It reads a time window, checks it, resolves which printers to use, and
 * starts one replay job per printer through startJob. It then either answers at once with ACCEPTED
 * and the job list, or, when wait is given, joins every worker and answers with the list. Jobs are
 * kept in service.replays under a lock, and only the 20 newest are kept.
 */
package unnamed

import io.ktor.server.response.respond
import kotlinx.coroutines.launch

/** Startet je Drucker einen Replay-Job; mit ?wait wird auf alle Jobs gewartet, sonst sofort geantwortet. */
internal class ReplayRunner(private val service: ReplayService) {

    suspend operator fun invoke(scope: CallScope) {
        val ref = scope.call.newSessionRef()
        val now = service.clock()
        val tMax = ref.longParam("to") ?: now
        // The window defaults to 24 hours (86_400_000 ms) before to; for example, to = 100_000_000
        // gives from = 13_600_000.
        val tMin = ref.longParam("from") ?: (tMax - 86_400_000L)
        // On an invalid window this method logs a warning and returns without sending a response.
        if (tMin > tMax) {
            ServerConfig.logDebug(LogTag.WARN, "from liegt nach to")
            return
        }
        // 2_678_400_000 ms is 31 days, and a span of exactly 31 days is allowed.
        if ((tMax - tMin) > 2_678_400_000L) {
            ServerConfig.logDebug(LogTag.WARN, "Zeitraum höchstens 31 Tage je Replay")
            return
        }

        val printers = ioCall { service.printers() }
        val requested = ref.printerIds()
        // If no printers are requested, every known printer is used.
        val printerIds = requested.ifEmpty { printers.map { drucker -> drucker.id } }
        for (printerId in printerIds) {
            // Any unknown id stops the request before any job starts.
            if (printers.none { it.id == printerId }) {
                return ServerConfig.logDebug(LogTag.INFO, "Drucker $printerId fehlt")
            }
        }

        // If startJob throws CONFLICT, the jobs already started for earlier printers keep running.
        val runs = printerIds.map { printerId -> startJob(printerId, tMin, tMax) }
        // Only the presence of the wait field matters, not its value.
        if (!ref.containsField("wait")) {
            return scope.call.respond(
                LogTag.ACCEPTED.code,
                jsonOf("runs" to runs.map { it.toJson() }),
            )
        }
        runs.forEach { currentJob -> currentJob.worker?.join() }
        scope.call.respond(jsonOf("runs" to runs.map { currentJob -> currentJob.toJson() }))
    }

    private fun startJob(printerId: Long, tMin: Long, tMax: Long): PrinterJob {
        val state = service.replays
        // The lock makes the conflict check and the insert happen together across concurrent
        // requests.
        synchronized(state) {
            val bestehende = state.jobs
            // Only queued or running jobs block a new replay for the same printer.
            if (bestehende.any { currentJob ->
                    currentJob.printerId == printerId &&
                        currentJob.state in setOf("queued", "running")
                }
            ) {
                throw ScopedException(
                    LogTag.CONFLICT,
                    "Replay für Drucker $printerId läuft schon",
                )
            }
            val job = ReplayJob(
                id = state.idCounter.incrementAndGet(),
                printerId = printerId,
                tMin = tMin,
                tMax = tMax,
                createdAt = state.service.clock(),
            )
            state.jobs.addLast(job)
            // Nur die letzten 20 Jobs bleiben in der Liste
            while (state.jobs.size > 20) {
                // Removal goes by age only, not by job state.
                state.jobs.pollFirst()
            }
            // launch returns at once, so the worker is set before the job is returned and the lock
            // is released.
            job.worker = state.scope.launch {
                state.runJob(job, printerId, tMin, tMax)
            }
            return job
        }
    }
}
