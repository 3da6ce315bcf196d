// Stand-in for WorkManager's awaitWithin cancellation handler (renamed, merged; kind 16): stops the worker and
// cancels the future it waits on.
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;

public final class z3 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final ListenableWorker worker;
    public final kz future;
    public final byte kind;

    public z3(ListenableWorker worker, kz future, byte kind) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
    }

    /** A WorkerStoppedException stops the worker with its reason; the future is cancelled either way. */
    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (kind != 16) {
            throw new UnsupportedOperationException("z3 kind " + kind + " is not served");
        }
        if (cause instanceof WorkerStoppedException) {
            worker.stop(((WorkerStoppedException) cause).getReason());
        }
        future.j.cancel(false);
        return kotlin.Unit.INSTANCE;
    }
}
