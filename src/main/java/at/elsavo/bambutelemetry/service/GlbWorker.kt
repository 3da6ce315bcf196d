/*
 * WorkManager job that initialises Graph and drops its thread to the lowest priority. It then asks
 * the container's threeMf component to generate GLB files, forwarding each progress value to
 * WorkManager under "progress". The old priority is restored in finally.
 */
package at.elsavo.bambutelemetry.service

import android.content.Context
import android.os.Process
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import unnamed.AppLog
import unnamed.Graph

/**
 * Erzeugt die GLB-Modelle der Plates in einem eigenen Worker.
 */
class GlbWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    override fun doWork(): Result {
        Graph.init(applicationContext)
        val tid = Process.myTid()
        val oldPrio = Process.getThreadPriority(tid)
        // Niedrigste Prioritaet
        Process.setThreadPriority(tid, Process.THREAD_PRIORITY_LOWEST)
        return try {
            val done = Graph.requireContainer().threeMf.generateGlbs { setProgressAsync(workDataOf("progress" to it)) }
            // A count of zero still returns success, just without a log line.
            if (done > 0) AppLog.log("I", "GlbWorker", "GLB erzeugt: $done Plate(s)")
            Result.success()
        } catch (e: Exception) {
            AppLog.log("W", "GlbWorker", "GLB-Erzeugung abgebrochen: ${e.javaClass.simpleName}")
            // Every exception leads to a retry rather than a failure.
            Result.retry()
        } finally {
            Process.setThreadPriority(tid, oldPrio)
        }
    }
}
