/*
 * On resumption, stores the value in result, sets the sign bit of label and re-enters Brush.m0
 * with null and itself.
 */
package unnamed;

public final class SuspendContinuation6 extends ContextualContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Brush.m0(null, this);
    }

    public SuspendContinuation6(ValueSink continuation) {
        super(continuation);
    }
}
