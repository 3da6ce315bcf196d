/*
 * Runs tasks on its own single-thread scheduled executor, built with the given thread factory.
 * Each task is wrapped in a CancellableTask that can first be registered with a parent container
 * and then holds the submission's Future. Once shutdown is set, schedule hands back NoopDisposable
 * without running anything.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskExecutor extends TaskWorker {
    public final ScheduledExecutorService scheduler;
    public volatile boolean shutdown;

    public ScheduledTaskExecutor(NamedThreadFactory threadFactory) {
        boolean removeOnCancelPolicy = SchedulerPools.purgeEnabled;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the pool is registered in SchedulerPools.pools, keyed by
        // itself.
        if (SchedulerPools.purgeEnabled && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) scheduledExecutorService;
            SchedulerPools.pools.put(executor, scheduledExecutorService);
        }
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final void shutdown() {
        // Repeat calls do nothing once the flag is set; shutdownNow interrupts running work and
        // keeps queued tasks from starting.
        if (!this.shutdown) {
            this.shutdown = true;
            this.scheduler.shutdownNow();
        }
    }

    @Override
    public final Disposable schedule(Runnable task) {
        return schedule(task, null);
    }

    @Override
    public final Disposable schedule(Runnable task, TimeUnit unit) {
        return this.shutdown ? NoopDisposable.INSTANCE : scheduleTask(task, unit, null);
    }

    public final CancellableTask scheduleTask(Runnable task, TimeUnit unit, DisposableContainer parent) {
        CancellableTask wrapper = new CancellableTask(task, parent);
        // If a parent refuses the wrapper, nothing is submitted, but the wrapper is still
        // returned.
        if (parent == null || parent.add(wrapper)) {
            try {
                // The Future is stored in the wrapper after submission to the single-thread pool.
                wrapper.setFuture(this.scheduler.submit((Callable) wrapper));
            } catch (RejectedExecutionException ex) {
                // On rejection the wrapper is removed from its parent and the exception is passed
                // to pd3.n; the caller still receives the wrapper.
                if (parent != null) {
                    parent.delete(wrapper);
                }
                pd3.n(ex);
            }
        }
        return wrapper;
    }
}
