// Stand-in for the Kotlin compiler's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda): a continuation whose invokeSuspend runs the next step.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A resumable step machine: a callee that suspended resumes this continuation, which runs
 * invokeSuspend again with the result and, once a step finishes without suspending, resumes the
 * caller's completion with its value or failure.
 */
public abstract class SuspendLambda implements Continuation<Object> {
    public final int arity;
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        this.arity = arity;
        this.completion = (Continuation<Object>) completion;
    }

    /** Runs the next step; gives COROUTINE_SUSPENDED when a callee suspended. */
    public abstract Object invokeSuspend(Object result);

    /** A fresh instance bound to value, resuming completion when it ends. */
    public Continuation<?> create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) is not overridden in " + getClass().getName());
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
