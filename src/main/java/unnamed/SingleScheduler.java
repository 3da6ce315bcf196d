/*
 * Runs submitted tasks on one scheduled thread from a factory set up once per class, and hands out
 * workers bound to that same executor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends ei4 {
    public static final qf4 threadFactory;
    public final AtomicReference executor;

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // Thread priority comes from rx2.single-priority, defaulting to 5 and clamped to 1..10;
        // e.g. 15 gives 10 and 0 gives 1.
        qf4 factory = new qf4("RxSingleScheduler", true, Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())));
        threadFactory = factory;
    }

    public SingleScheduler() {
        AtomicReference atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1 , threadFactory);
        // When gi4.a holds, the pool is also recorded in gi4.d under itself.
        if (gi4.a && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) scheduledExecutorService;
            gi4.d.put(poolExecutor, scheduledExecutorService);
        }
        // lazySet publishes the executor for the get calls in a and c.
        atomicReference.lazySet(scheduledExecutorService);
    }

    @Override
    public final di4 a() {
        return new hr4(((ScheduledExecutorService) this.executor.get()));
    }

    @Override
    public final Disposable c(Runnable runnable) {
        yh4 task = new yh4(runnable);
        try {
            // The future from submit is passed to task.b, and the task itself is returned as the
            // handle.
            task.b(((ScheduledExecutorService) this.executor.get()).submit(task));
            return task;
        } catch (RejectedExecutionException e) {
            pd3.n(e);
            return x31.INSTANCE;
        }
    }
}
