/*
 * Holds the resumed state of one suspending call. invokeSuspend stores the incoming value in
 * result0, flags label, and re-enters InsertAdapter.invokeSafely, passing this object as the
 * continuation and null for the other arguments.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContextualContinuation {
    public Object result0;
    public int label;

    public SuspendingContinuation4(ResumeTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result0 = obj;
        // sign bit marks the call as resumed
        this.label |= -2147483648;
        return InsertAdapter.invokeSafely(null, null, null, this);
    }
}
