// Stand-in for androidx.concurrent.futures' SafeFuture behind CallbackToFutureAdapter.Completer (renamed):
// listeners run on cancellation or completion; the completer sets the value or the failure.
package unnamed;

import java.util.concurrent.Executor;

public interface TraceSink {
    /** addListener: runs listener on executor once the future is done or cancelled. */
    void record(Runnable listener, Executor executor);

    /** set: completes the future with value; false when it was done already. */
    boolean complete(Object value);

    /** setException: completes the future with failure; false when it was done already. */
    boolean fail(Throwable failure);
}
