// Stand-in for a renamed thread factory: named background threads, chosen by kind.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final byte kind;

    public NamedThreadFactory(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            task.run();
        }, name);
        thread.setDaemon(true);
        return thread;
    }
}
