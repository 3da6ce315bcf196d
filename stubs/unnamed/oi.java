// Stand-in for a renamed merged class: WorkManager's task executor (j the serial executor) or its constraint trackers.
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class oi {
    public final Object i;
    public final Object j;

    /** WorkManagerTaskExecutor over the background executor. */
    public oi(ExecutorService executor) {
        this.i = executor;
        this.j = new SerialExecutor(executor);
    }

    /** Trackers for a context and task executor. */
    public oi(Context context, oi taskExecutor) {
        this.i = context;
        this.j = taskExecutor;
    }

    /** Runs tasks one after another on the backing executor. */
    public static final class SerialExecutor implements vm4, Executor {
        private final Executor backing;
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        public SerialExecutor(Executor backing) {
            this.backing = backing;
        }

        @Override
        public synchronized void execute(Runnable task) {
            tasks.add(() -> {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        private synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                backing.execute(active);
            }
        }
    }
}
