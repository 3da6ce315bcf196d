// Stand-in for kotlinx.coroutines.Job (renamed): the job element of a coroutine context, which can be cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobElement extends ContextElement2 {
    /** Cancels the job; a null cause means a plain cancellation. */
    void cancel(CancellationException cause);

    /** A job is stored under Job.Key. */
    @Override
    default ContextKey getKey() {
        return JobKey.$$INSTANCE;
    }
}
