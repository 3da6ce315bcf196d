// Stands in for RxJava's ScheduledDirectTask (renamed): runs a runnable and can be cancelled through its future.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class yh4 extends AtomicReference<Future<?>> implements Callable<Void>, Disposable {
    private static final Future<?> DISPOSED = new java.util.concurrent.FutureTask<Void>(() -> null);

    final Runnable runnable;
    volatile Thread runner;

    public yh4(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            runner = null;
        }
        return null;
    }

    /** Keeps the future of the submitted task; cancels it at once when already disposed. */
    public void b(Future<?> future) {
        while (true) {
            Future<?> current = get();
            if (current == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> current = getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.cancel(runner != Thread.currentThread());
        }
    }
}
