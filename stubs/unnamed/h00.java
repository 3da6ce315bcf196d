// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (renamed): the real one, under the short
// member names its callers use.
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

public class h00 extends CancellableContinuationImpl<Object> implements ResultSink {
    /** A cancellable continuation over delegate, resumed in the given mode (1: cancellable). */
    public h00(int resumeMode, kotlin.coroutines.Continuation<?> delegate) {
        super(cast(delegate), resumeMode);
    }

    @SuppressWarnings("unchecked")
    private static kotlin.coroutines.Continuation<Object> cast(kotlin.coroutines.Continuation<?> delegate) {
        return (kotlin.coroutines.Continuation<Object>) delegate;
    }

    /** Resumes the waiter with a result (a value or a failure). */
    public final void v(Object result) {
        resumeWith(result);
    }

    /** The cause the waiter is cancelled with when parent is cancelled. */
    public Throwable p(WaitQueue parent) {
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        return parent instanceof WaitQueue ? p((WaitQueue) parent) : super.getContinuationCancellationCause(parent);
    }

    /** The name shown by toString. */
    public String z() {
        return super.nameString();
    }

    @Override
    protected String nameString() {
        return z();
    }

    /** Resumes the waiter with result; a {@link FailureResult} resumes it with its exception. */
    @Override
    public void complete(Object result) {
        resumeWith(result instanceof FailureResult ? kotlin.ResultKt.createFailure(((FailureResult) result).exception) : result);
    }

    /** initCancellability: ties the continuation to its parent job's cancellation. */
    public final void s() {
        initCancellability();
    }

    /** invokeOnCancellation: handler runs with the cause when the continuation is cancelled. */
    public final void u(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }

    /** getResult: the result if already resumed, else COROUTINE_SUSPENDED. */
    public final Object q() {
        return getResult();
    }
}
