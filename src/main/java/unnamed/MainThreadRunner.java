/*
 * Adapts a Handler to Executor: execute only enqueues, so tasks run later on the handler's thread
 * in posting order, never inline in the caller.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** The work task executor's main-thread executor: posts each task to its owner's main-looper handler. */
public final class MainThreadRunner implements Executor {
    public final DocumentBackup owner;

    public MainThreadRunner(DocumentBackup owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable task) {
        ((Handler) owner.third).post(task);
    }
}
