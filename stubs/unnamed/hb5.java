// Stand-in for WorkManager's ToContinuation (renamed, merged; kind 0): resumes a continuation with a future's outcome.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class hb5 implements Runnable {
    public final kz futureToObserve;
    public final h00 continuation;
    public final byte kind;

    public hb5(kz futureToObserve, h00 continuation, byte kind) {
        this.futureToObserve = futureToObserve;
        this.continuation = continuation;
        this.kind = kind;
    }

    /** A cancelled future cancels the continuation; otherwise it is resumed with the value or the failure's cause. */
    @Override
    public void run() {
        // Kinds other than 0 throw here; WorkManager's ToContinuation has no such switch and
        // always observes the future.
        if (kind != 0) {
            throw new UnsupportedOperationException("hb5 kind " + kind + " is not served");
        }
        p3 future = futureToObserve.j;
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.v(getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            continuation.v(kotlin.ResultKt.createFailure(cause != null ? cause : e));
        }
    }

    /** The outcome of a done future; interrupts are retried and restored afterwards. */
    private static Object getUninterruptibly(p3 future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
