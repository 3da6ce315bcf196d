/*
 * Keeps the state of a suspended SuspendTask.run call. resume stores the value it is resumed with,
 * flags the label and re-enters SuspendTask.run with itself as continuation.
 */
package unnamed;

public final class ContinuationState5 extends ContextualContinuation {
    public Cursor cursor;
    public Owner owner;
    public boolean started;
    public Object result;
    public int resumeLabel;

    public ContinuationState5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object objPassResult) {
        this.result = objPassResult;
        // high bit of the label flags a resumed call
        this.resumeLabel |= 0x80000000;
        return SuspendTask.run(null, false, null, this);
    }
}
