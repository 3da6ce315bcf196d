/*
 * Continuation that stores the resume result, sets the top bit of label and re-enters its owner's
 * state machine, which reads both fields back from this object.
 */
package unnamed;

public final class ResumingContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public final StateMachine owner;

    public ResumingContinuation(StateMachine stateMachine, ContextualContinuation completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
