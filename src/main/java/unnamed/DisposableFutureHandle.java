/*
 * Wraps a scheduled task so that releasing the handle cancels it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements ReleasableHandle {

    public final ScheduledFuture i;

    public DisposableFutureHandle(ScheduledFuture scheduledFuture) {
        i = scheduledFuture;
    }

    @Override
    public void a() {
        // With false, a run already in progress is not interrupted. Only runs that have not
        // started are cancelled.
        i.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + i + ']';
    }
}
