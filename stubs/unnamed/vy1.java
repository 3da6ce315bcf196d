// Stand-in for kotlinx.coroutines.JobCancellationException (renamed): the cause of a job cancelled without one.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Equality is identity here, whereas kotlinx.coroutines compares fields.
 */
public final class vy1 extends CancellationException {
    public final transient Object job;

    public vy1(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
