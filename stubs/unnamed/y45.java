// Stand-in for kotlinx.coroutines' scheduler settings (renamed): the real values.
package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

public final class y45 {
    /** Thread name prefix of the default scheduler. */
    public static final String a = TasksKt.DEFAULT_SCHEDULER_NAME;
    /** Core pool size. */
    public static final int c = TasksKt.CORE_POOL_SIZE;
    /** Maximum pool size. */
    public static final int d = TasksKt.MAX_POOL_SIZE;
    /** Idle worker keep-alive in nanoseconds. */
    public static final long e = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;

    private y45() {
    }
}
