// Stand-in for WorkManager's executeAsync body (renamed): runs the provider on the executor and completes the future.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final TaskContext completer;
    public final ValueProvider provider;
    public final byte kind;

    public ExecutorTask(AtomicBoolean cancelled, TaskContext completer, ValueProvider provider, byte kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.provider = provider;
        this.kind = kind;
    }

    /** Skipped when the future was cancelled before the executor got to it. */
    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        TraceSink future = completer.traceSink;
        try {
            Object value = provider.get();
            if (future != null) {
                future.complete(value);
            }
        } catch (Throwable failure) {
            if (future != null) {
                future.fail(failure);
            }
        }
    }
}
