// Stand-in for kotlinx.coroutines' CoroutineScheduler (renamed): wraps the real scheduler.
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ij0 {
    public final CoroutineScheduler scheduler;

    public ij0(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    /**
     * Queues block as a non-blocking task; mask bit 4 set means an ordinary dispatch, clear means a
     * yield that goes behind the local queue (tail dispatch).
     */
    public static void g(ij0 scheduler, Runnable block, int mask) {
        scheduler.scheduler.dispatch(block, false, (mask & 4) == 0);
    }
}
