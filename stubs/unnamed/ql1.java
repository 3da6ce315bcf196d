// Stand-in for WorkManager's GreedyScheduler (renamed).
package unnamed;

import android.content.Context;

/**
 * Only keeps the six collaborators it is built with; unlike WorkManager's GreedyScheduler, its
 * body defines no scheduling or cancelling of work.
 */
public final class ql1 implements fi4 {
    public final Context context;
    public final kn configuration;
    public final oi trackers;
    public final gz3 processor;
    public final h35 launcher;
    public final oi taskExecutor;

    public ql1(Context context, kn configuration, oi trackers, gz3 processor, h35 launcher, oi taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.taskExecutor = taskExecutor;
    }
}
