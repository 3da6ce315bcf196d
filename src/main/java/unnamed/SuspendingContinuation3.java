/*
 * Continuation frame for SuspendingTarget that also keeps a CapturedState across suspension; on
 * resume it saves the result, sets label's sign bit and re-enters owner.proceed with this frame.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContextualContinuation {
    public CapturedState captured;
    public int label;
    public Object result;
    public final SuspendingTarget owner;

    public SuspendingContinuation3(SuspendingTarget continuation, ContextualContinuation completion) {
        super(completion);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
