// Stand-in for RxJava's Scheduler.Worker (renamed): runs scheduled tasks until shut down.
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The delayed schedule has no delay argument, unlike RxJava's schedule(Runnable, long, TimeUnit).
 */
public abstract class TaskWorker {
    /** Stops the worker; later tasks are not run. */
    public abstract void shutdown();

    /** Runs task as soon as possible. */
    public abstract Disposable schedule(Runnable task);

    /** Runs task, unit giving the delay's unit. */
    public abstract Disposable schedule(Runnable task, TimeUnit unit);
}
