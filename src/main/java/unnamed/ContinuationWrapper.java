/*
 * Resumes a suspended call on its owner: invokeSuspend stores the value it was resumed with, flags
 * the state, and re-enters owner.execute with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContextualContinuation {
    public final ContinuationOwner owner;
    public Object result;
    public int state;

    public ContinuationWrapper(ContinuationOwner owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
