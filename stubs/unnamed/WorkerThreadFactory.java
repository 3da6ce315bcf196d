// Stand-in for a renamed thread factory: the log writer's single worker thread, a daemon so it never keeps the process alive.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "log-writer");
        thread.setDaemon(true);
        return thread;
    }
}
