/*
 * Continuation that records the value it is resumed with, sets the top bit of label, and re-enters
 * CollectionUtils.collect with itself.
 */
package unnamed;

public final class ResumeState extends ContextualContinuation {
    public Object result;
    public Producer source;
    public int label;

    public ResumeState(ContinuationRef continuation) {
        super(continuation);
    }
    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CollectionUtils.collect(null, null, this);
    }
}
