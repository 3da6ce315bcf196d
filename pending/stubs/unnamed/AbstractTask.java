// Stand-in for kotlinx.coroutines.AbstractCoroutine / JobSupport (renamed): a coroutine's job, completed
// by resumeWith, cancellable, with completion handlers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;


public abstract class AbstractTask implements JobElement {
    private static final int ACTIVE = 0;
    private static final int CANCELLING = 1;
    private static final int COMPLETED = 2;

    /** The context the coroutine was started in (its parent's context plus its own elements). */
    public final aj0 context;
    private int state;
    private Throwable cancelCause;
    private Object result;
    private final List<f> handlers = new ArrayList<>();

    protected AbstractTask(aj0 context, boolean active) {
        this.context = context;
    }

    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    public synchronized boolean isCompleted() {
        return state == COMPLETED;
    }

    public synchronized boolean isCancelled() {
        return cancelCause != null;
    }

    /** The message of the cancellation made when no cause is given. */
    public String cancellationMessage() {
        return "Job was cancelled";
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new vy1(cancellationMessage(), null, this));
    }

    public void cancelInternal(CancellationException cause) {
        cancelTask(cause);
    }

    /** Marks the job cancelling with cause (the first cause wins) and tells handleException. */
    public final void cancelTask(Throwable cause) {
        synchronized (this) {
            if (state != ACTIVE) {
                return;
            }
            state = CANCELLING;
            cancelCause = cause;
        }
        handleException(cause, !(cause instanceof CancellationException));
    }

    /** onCancelled: called once with the cause; handled tells whether a parent took the failure. */
    public void handleException(Throwable cause, boolean handled) {
    }

    /** handleJobException: a failure nobody else handles; true when it was reported. */
    public boolean handleFailure(Throwable cause) {
        return false;
    }

    /** Called once the job completed, with its final state (a value or a failure). */
    public void afterCompletion(Object state) {
    }

    /** Completes the job with the coroutine's result (a value or a Result failure). */
    public void resumeWith(Object value) {
        List<f> toRun;
        synchronized (this) {
            if (state == COMPLETED) {
                return;
            }
            state = COMPLETED;
            result = value;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable failure = failureOf(value);
        if (failure != null && !(failure instanceof CancellationException)) {
            handleFailure(failure);
        }
        Throwable cause = failure != null ? failure : cancelCause;
        for (f handler : toRun) {
            handler.G(cause);
        }
        afterCompletion(value);
    }

    /** invokeOnCompletion: runs handler with the cause (null on success) when the job completes. */
    public void invokeOnCompletion(f handler) {
        synchronized (this) {
            if (state != COMPLETED) {
                handlers.add(handler);
                return;
            }
        }
        handler.G(failureOf(result));
    }

    private static Throwable failureOf(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
