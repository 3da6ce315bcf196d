// Stand-in for kotlinx.coroutines' AbstractCoroutine (renamed): the real AbstractCoroutine, with its
// context as a field and the job-exception hook under the name its subclasses override.
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class AbstractTask extends AbstractCoroutine<Object> implements WaitQueue {
    /** The coroutine's context: the parent context plus this job. */
    public final CoroutineContext context;

    public AbstractTask(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = KotlinContext.of(getContext());
    }

    /** The renamed context seen as both names: the same as the real-context constructor. */
    public AbstractTask(CoroutineContext parentContext, boolean active) {
        this((kotlin.coroutines.CoroutineContext) parentContext, active);
    }

    /** A parent context under its renamed name; it must be a real Kotlin context. */
    public AbstractTask(aj0 parentContext, boolean active) {
        this((kotlin.coroutines.CoroutineContext) parentContext, active);
    }

    /** Handles an exception this job could not hand to a parent; true when it was handled. */
    public boolean handleFailure(Throwable exception) {
        return super.handleJobException(exception);
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleFailure(exception);
    }

    /** invokeOnCompletion: handler runs with the failure, or null, once the job is done. */
    public kotlinx.coroutines.DisposableHandle I(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }

    /** cancel(cause). */
    public void k(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    /** cancellationExceptionMessage: the message of a cancellation made when no cause is given. */
    public String cancellationMessage() {
        return cancellationExceptionMessage();
    }

    /** cancelInternal under the cancellation type its subclasses override. */
    public void cancelInternal(java.util.concurrent.CancellationException cause) {
        super.cancelInternal(cause);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        // A non-cancellation cause is wrapped first; kotlinx.coroutines' cancelInternal cancels
        // with the cause as given.
        cancelInternal(cause instanceof java.util.concurrent.CancellationException
                ? (java.util.concurrent.CancellationException) cause : toCancellationException(cause, null));
    }

    /** cancelCoroutine: cancels this job with cause. */
    public final void cancelTask(Throwable cause) {
        cancelCoroutine(cause);
    }

    /** onCancelled: called once with the failure; handled tells whether a parent took it. */
    public void handleException(Throwable cause, boolean handled) {
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleException(cause, handled);
    }
}
