/*
 * Continuation that stores the value it is resumed with, sets the top bit of resumeState, and
 * re-enters Coordinator.run for its owner, passing itself as the third argument.
 */
package unnamed;

public final class ResumableCall2 extends ContextualContinuation {

    public Object result;
    public int resumeState;
    public ContinuationState4 channel;
    public Long timestamp;
    public Coordinator parent;
    public long elapsed;
    public Awaitable session;
    public final Coordinator owner;

    public ResumableCall2(Coordinator owner, ContextualContinuation enclosingAsync) {
        super(enclosingAsync);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object uncheckedResult) {
        this.result = uncheckedResult;
        // The OR keeps every lower bit of resumeState and only adds the top bit, so 5 becomes
        // 0x80000005.
        this.resumeState = this.resumeState | 0x80000000;
        return Coordinator.run(owner, null, this);
    }
}
