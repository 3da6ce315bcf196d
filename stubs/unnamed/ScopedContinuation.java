// Stand-in for the renamed Kotlin restricted continuation base: runs one step, hands its outcome on.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ScopedContinuation extends SinkBase {
    public final ValueSink completion;

    protected ScopedContinuation(ValueSink completion) {
        this.completion = completion;
    }

    /** Runs the step with the resumed result; returns its outcome or the suspension marker. */
    public abstract Object invokeStep(Object result);

    @Override
    public CoroutineContext getSource() {
        return completion.getSource();
    }

    /** Runs the step; unless it suspends, resumes the completion with its outcome or failure. */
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
        // A direct nested call; Kotlin's BaseContinuationImpl instead walks its completion chain
        // in a loop.
        completion.emit(outcome);
    }
}
