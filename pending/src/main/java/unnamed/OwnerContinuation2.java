/*
 * Continuation frame for a suspending DocumentBackup call: resumeWith stores the outcome, sets
 * label's sign bit and re-enters suspendForDuration with zero and itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContextualContinuation {
    public Object result;
    public int label;

    @Override
    public final Object resumeWith(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.suspendForDuration(0L, this);
    }

    public final DocumentBackup owner;

    public OwnerContinuation2(DocumentBackup owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }
}
