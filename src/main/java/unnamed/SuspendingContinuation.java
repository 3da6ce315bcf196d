/*
 * Continuation state for SuspendOperation.execute; each resumption stores the incoming result and
 * re-enters execute with this same object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object input;
    public int resumeFlags;
    public Object result;
    public CallHandle pendingCall;
    public final SuspendOperation owner;

    public SuspendingContinuation(final SuspendOperation owner, final ValueSink singleBodyInterceptor) {
        super(singleBodyInterceptor);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.input = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the other flag bits.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
