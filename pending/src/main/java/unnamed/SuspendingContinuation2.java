/*
 * Resumption frame for a suspended call: invokeSuspend stores the resumed value, sets the sign bit
 * of resumeFlags, and re-enters ExceptionReporter.resumeWith with this frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContextualContinuation {
    public Throwable failure;
    public Object result;
    public int resumeFlags;

    public SuspendingContinuation2(ValueSink nextFrame) {
        super(nextFrame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ExceptionReporter.resumeWith(null, null, null, this);
    }
}
