/*
 * Resumable state for ContinuationIntercepts.run: invokeSuspend saves the resumed value in result,
 * sets the top bit of label and re-enters run with this object.
 */
package unnamed;

public final class RunContinuation
extends ContextualContinuation {
    public Object result;
    public int label;

    public RunContinuation(ValueSink valueSink) {
        super(valueSink);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ContinuationIntercepts.run(null, this);
    }
}
