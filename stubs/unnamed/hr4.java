// Stands in for RxJava's SingleScheduler.ScheduledWorker (renamed): a worker over one executor.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class hr4 extends di4 {
    final ScheduledExecutorService executor;
    volatile boolean disposed;

    public hr4(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
