/*
 * A thread that stops its LoggerWrapper when run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShutdownHook extends Thread {
    public final LoggerWrapper owner;
    public final AtomicBoolean shutdownPending = new AtomicBoolean(true);

    public ShutdownHook(LoggerWrapper loggerFactory) {
        super("KtorShutdownHook");
        this.owner = loggerFactory;
    }

    @Override
    public final void run() {
        // compareAndSet lets only the first run call stop; later runs find false and do nothing.
        if (this.shutdownPending.compareAndSet(true, false)){
            this.owner.stop();
        }
    }
}
