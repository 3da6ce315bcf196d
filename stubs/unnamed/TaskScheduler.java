// Stand-in for the renamed RxJava Scheduler: runs work on its workers.
package unnamed;

/**
 * scheduleDirect returns void here, while RxJava's returns a Disposable.
 */
public interface TaskScheduler {
    /** Runs task on this scheduler.*/
    void scheduleDirect(Runnable task);
}
