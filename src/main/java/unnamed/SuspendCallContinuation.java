/*
 * Resumes a suspended call on owner: invokeSuspend stores the result and calls owner.c again with
 * this continuation, which carries label and result back into it.
 */
package unnamed;

public final class SuspendCallContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public final vr0 owner;
    public CallState delegate;

    public SuspendCallContinuation(vr0 owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, null, this);
    }
}
