/*
 * WorkManager job that replays the messages of one printer over the time range given in its input
 * data, using the container's replay service at background priority. Progress is published as a
 * message count. The result counters are logged and returned as output data through
 * ReplayDataMapper. A busy replay service and any other exception both end as failure with an
 * error text, never as a retry.
 */
package at.elsavo.bambutelemetry.service

import android.content.Context
import android.os.Process
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import unnamed.AppLog
import unnamed.Graph
import unnamed.ReplayBusyException
import unnamed.ReplayDataMapper

/**
 * Spielt fuer einen Drucker die Nachrichten eines Zeitraums (from..to)
 * erneut ab.
 */
class ReplayWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        Graph.init(applicationContext)
        val printerId = inputData.getLong("printerId", -1L)
        val from = inputData.getLong("from", -1L)
        val to = inputData.getLong("to", -1L)
        // Missing keys default to -1, so any absent key fails here: a negative id or from, or a to
        // below from. An equal range such as from=to=1000 passes.
        if (printerId < 0 || from < 0 || to < from) {
            return Result.failure(workDataOf("error" to "Eingaben fehlen"))
        }
        val tid = Process.myTid()
        val oldPrio = Process.getThreadPriority(tid)
        Process.setThreadPriority(tid, Process.THREAD_PRIORITY_BACKGROUND)
        return try {
            AppLog.log("I", "ReplayWorker", "Replay Drucker $printerId gestartet")
            // The service is read from replayService.value and cast to unnamed.ReplayService. A
            // failed cast is an Exception and falls into the generic catch.
            val r = (Graph.requireContainer().replayService.value as unnamed.ReplayService).replay(printerId, from, to) {
                setProgressAsync(workDataOf("messages" to it))
            }
            AppLog.log("I", "ReplayWorker",
                "Replay Drucker $printerId: ${r.messages} Nachrichten, " +
                    "Jobs ${r.jobsFinished}/${r.jobsFailed}/${r.jobsStarted}, " +
                    "Samples ${r.samples}")
            Result.success(ReplayDataMapper.toData(r))
        } catch (e: ReplayBusyException) {
            Result.failure(workDataOf("error" to (e.message ?: "läuft schon")))
        } catch (e: Exception) {
            AppLog.log("W", "ReplayWorker",
                "Replay Drucker $printerId fehlgeschlagen: ${e.javaClass.simpleName}")
            Result.failure(workDataOf("error" to "${e.javaClass.simpleName}: ${e.message.orEmpty()}".take(300)))
        } finally {
            Process.setThreadPriority(tid, oldPrio)
        }
    }
}
