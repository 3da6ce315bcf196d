// Stand-in for the renamed Kotlin continuation base of suspend functions (BaseContinuationImpl).
package unnamed;

public abstract class ContinuationBase extends ScopedContinuation {
    protected ContinuationBase(ValueSink completion) {
        super(completion);
    }

    /** Re-enters the suspend function with the resumed result. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object invokeStep(Object result) {
        return invokeSuspend(result);
    }
}
