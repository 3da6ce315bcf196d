// Stands in for RxJava's Scheduler (renamed): only the called members.
package unnamed;

public abstract class ei4 {
    /** A new worker that runs tasks one after another (createWorker). */
    public abstract di4 a();

    /** Runs the task on this scheduler without a worker (scheduleDirect). */
    public abstract Disposable c(Runnable run);
}
