// Stand-in for Compose UI's AndroidUiDispatcher (renamed): a coroutine dispatcher on a Looper's Handler that also runs
// frame callbacks queued for the next Choreographer frame (pendingFrameCallbacks), after the tasks dispatched so far.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.util.concurrent.FutureTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All work runs through one FIFO task queue, drained by whichever fires first, a handler post or a
 * choreographer frame; frame callbacks run only from doFrame, after that drain.
 */
class FrameSource(
    @JvmField val choreographer: Choreographer,
    private val handler: Handler,
) : CoroutineDispatcher() {
    /** Guards the queues and the scheduled flags. */
    @JvmField val lock = Any()
    private val tasks = ArrayDeque<Runnable>()
    /** The callbacks to run on the next frame (toRunOnFrame). */
    @JvmField var pendingFrameCallbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()
    /**
     * Swapped with pendingFrameCallbacks each frame, so the same two list objects are reused
     * instead of allocating one per frame.
     */
    private var spareFrameCallbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()
    /**
     * True from the first dispatch until runTasks sees the queue empty; while it is true, dispatch
     * only enqueues and posts nothing.
     */
    private var tasksScheduled = false
    /** A frame dispatch is posted to the choreographer. */
    @JvmField var frameScheduled = false

    /** Runs the dispatched tasks on the handler, or at the frame, and then the frame callbacks. */
    @JvmField val dispatchCallback: Choreographer.FrameCallback = DispatchCallback()

    /** The frame clock of this dispatcher's choreographer (AndroidUiFrameClock). */
    @JvmField val frameClock = SuspendTimingElement(choreographer, this)

    /**
     * One object serves as both handler Runnable and frame callback, so each path can cancel the
     * other by identity.
     */
    private inner class DispatchCallback : Choreographer.FrameCallback, Runnable {
        override fun run() {
            runTasks()
            synchronized(lock) {
                // With no frame callbacks waiting, the frame posted by dispatch has nothing left
                // to do, so it is withdrawn; otherwise it stays and runs them.
                if (pendingFrameCallbacks.isEmpty()) {
                    choreographer.removeFrameCallback(this)
                    frameScheduled = false
                }
            }
        }

        override fun doFrame(frameTimeNanos: Long) {
            // The frame won the race, so the pending handler post is withdrawn to skip an empty
            // second drain.
            handler.removeCallbacks(this)
            runTasks()
            runFrame(frameTimeNanos)
        }
    }

    private fun nextTask(): Runnable? = synchronized(lock) { tasks.removeFirstOrNull() }

    private fun runTasks() {
        do {
            var task = nextTask()
            while (task != null) {
                task.run()
                task = nextTask()
            }
        } while (synchronized(lock) {
                if (tasks.isEmpty()) {
                    tasksScheduled = false
                    false
                } else {
                    true
                }
            })
    }

    private fun runFrame(frameTimeNanos: Long) {
        val toRun = synchronized(lock) {
            if (!frameScheduled) return
            frameScheduled = false
            // Callbacks added while this batch runs land in the fresh list and wait for the next
            // frame, instead of changing the list being iterated.
            val current = pendingFrameCallbacks
            pendingFrameCallbacks = spareFrameCallbacks
            spareFrameCallbacks = current
            current
        }
        for (callback in toRun) {
            callback.doFrame(frameTimeNanos)
        }
        toRun.clear()
    }

    /** Drops a callback queued for the next frame. */
    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        // Only affects callbacks not yet swapped out; one already in a running batch still runs.
        synchronized(lock) { pendingFrameCallbacks.remove(callback) }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(lock) {
            tasks.addLast(block)
            if (!tasksScheduled) {
                tasksScheduled = true
                // Posting both lets tasks run soon on the looper even when no frame is due; the
                // cast is needed because the field is typed as a FrameCallback.
                handler.post(dispatchCallback as Runnable)
                if (!frameScheduled) {
                    frameScheduled = true
                    choreographer.postFrameCallback(dispatchCallback)
                }
            }
        }
    }

    companion object {
        /** The main thread's dispatcher (AndroidUiDispatcher.Main); its frame clock is its frameClock. */
        @JvmField val main: CoroutineContext = mainDispatcher()

        private fun mainDispatcher(): FrameSource {
            val mainLooper = Looper.getMainLooper()
            // Choreographer.getInstance returns the calling thread's instance, so off the main
            // thread the lookup runs there while this thread blocks on get until it has finished.
            val choreographer = if (Looper.myLooper() == mainLooper) {
                Choreographer.getInstance()
            } else {
                val lookup = FutureTask { Choreographer.getInstance() }
                Handler(mainLooper).post(lookup)
                lookup.get()
            }
            return FrameSource(choreographer, Handler.createAsync(mainLooper))
        }
    }
}

/**
 * The cancellation handlers of the frame waits, built under ValueSink's name: kind 3 drops a request queued on a
 * FrameSource, kind 4 removes it from its Choreographer, kind 9 drops a waiter from a Latch.
 */
fun ValueSink(owner: Any, request: Any, kind: Byte): (Throwable?) -> Unit = { _ ->
    when (kind.toInt()) {
        // The throwable is ignored; any kind other than 3 or 4 takes the Latch branch, so owner
        // must match kind or the cast throws.
        3 -> (owner as FrameSource).removeFrameCallback(request as Choreographer.FrameCallback)
        4 -> ((owner as SuspendTimingElement).source as Choreographer)
            .removeFrameCallback(request as Choreographer.FrameCallback)
        else -> (owner as Latch).remove(request)
    }
}
