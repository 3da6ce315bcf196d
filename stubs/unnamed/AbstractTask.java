// Stand-in for kotlinx.coroutines' AbstractCoroutine (renamed): the real AbstractCoroutine, with its
// context as a field and the job-exception hook under the name its subclasses override.
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class AbstractTask extends AbstractCoroutine<Object> {
    /** The coroutine's context: the parent context plus this job. */
    public final CoroutineContext context;

    public AbstractTask(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = KotlinContext.of(getContext());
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
}
