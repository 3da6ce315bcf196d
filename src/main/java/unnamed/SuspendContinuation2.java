/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateBits, and
 * re-enters the delegate's execute with code 0 and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContextualContinuation {
    public Object value;
    public int stateBits;

    public final SuspendOperation delegate;

    public SuspendContinuation2(SuspendOperation delegate, ContextualContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        stateBits |= Integer.MIN_VALUE;
        return delegate.execute(0, this);
    }
}
