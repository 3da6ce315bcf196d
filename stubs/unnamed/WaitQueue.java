// Stand-in for kotlinx.coroutines' JobSupport (renamed): a real JobSupport (the coroutines of AbstractTask), with its
// state seen in the renamed state kinds.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

public interface WaitQueue extends kotlinx.coroutines.Job {
    /**
     * The job's state: a failed completion as a HandledException, a finishing job as a Mailbox, any
     * other state as the real job keeps it.
     */
    default Object state() {
        Object state = ((JobSupport) this).getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            return new HandledException(failed.cause, failed.getHandled());
        }
        Mailbox finishing = Mailbox.of(state);
        return finishing != null ? finishing : state;
    }

    /** The exception a child or waiter of this job is cancelled with. */
    default CancellationException cancellationCause() {
        return ((JobSupport) this).getCancellationException();
    }

    /** Offset of the real JobSupport's state field. */
    long headOffset = stateOffset();

    /** The job's state as the real job keeps it. */
    default Object peekState() {
        return ((JobSupport) this).getState$kotlinx_coroutines_core();
    }

    private static long stateOffset() {
        try {
            return UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_state$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
