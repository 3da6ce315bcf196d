/*
 * Continuation frame for SuspendingHost: invokeSuspend records the resumed value, sets the sign
 * bit of label and calls owner.proceed with this frame so the host can resume its suspended work.
 */
package unnamed;

public final class ContinuationState6 extends ContextualContinuation {
    public Object value;
    public int label;
    public final SuspendingHost owner;

    public ContinuationState6(SuspendingHost fragment, ContextualContinuation completion) {
        super(completion);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
