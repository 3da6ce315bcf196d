/*
 * Continuation for `owner.runSuspending`: on resume it stores the result, marks `label`, and
 * re-enters `runSuspending` with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends ContextualContinuation {
    public final DeviceHandle owner;
    public PendingState state;
    public Object result;
    public int label;

    public SuspendContinuation7(DeviceHandle owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of `label`
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, this);
    }
}
