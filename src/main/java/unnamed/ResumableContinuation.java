/*
 * Stores the value it is resumed with and re-enters the owner with this same frame, so the owner
 * reads state and result from it to continue.
 */
package unnamed;

// Продолжение приостанавливаемого вызова владельца: сохраняет результат и снова входит в owner.resumeIn.
public final class ResumableContinuation extends ContextualContinuation {
    public int state;
    public Object result;
    public Wrapper2 callerFrame;
    public boolean resumed;
    public final ContinuationOwner owner;
    public ResumableContinuation(final ContinuationOwner owner, final ContextualContinuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the sign bit of state and leaves the lower bits for
        // resumeIn to read.
        state |= Integer.MIN_VALUE;
        return owner.resumeIn(false, this);
    }
}
