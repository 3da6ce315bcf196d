// Stand-in for the renamed Kotlin continuation base of suspend functions (BaseContinuationImpl).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationBase extends ScopedContinuation {
    protected ContinuationBase(ValueSink completion) {
        super(completion);
    }

    /** Re-enters the suspend function with the resumed result. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object invokeStep(Object result) {
        return invokeSuspend(result);
    }

    /** The context of the completion this continuation hands its outcome to. */
    @Override
    public CoroutineContext getContext() {
        return completion.getSource();
    }

    @Override
    public CoroutineContext getSource() {
        return getContext();
    }

    /** Lets go of the intercepted form of this continuation once its function has finished. */
    public void releaseIntercepted() {
    }

    /** Runs the step; unless it suspends, releases the intercepted continuation and resumes the completion. */
    @Override
    public void emit(Object result) {
        Object outcome;
        try {
            outcome = invokeStep(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }
        releaseIntercepted();
        // A completion that is itself a ContinuationBase resumes by recursion here, where Kotlin's
        // BaseContinuationImpl unrolls that chain in a loop.
        completion.emit(outcome);
    }
}
