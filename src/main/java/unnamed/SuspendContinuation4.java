/*
 * A continuation that re-enters a SuspendTask's run method with itself as the state. On resume it
 * stores the result, sets the sign bit of label and calls run with a null first argument.
 */
package unnamed;

public final class SuspendContinuation4 extends ContextualContinuation
{
    public Object result;
    public int label;
    public final SuspendTask function;
    
    public SuspendContinuation4(final SuspendTask function, final ValueSink valueSink) {
        super(valueSink);
        this.function = function;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit marks a resumed call and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }
}
