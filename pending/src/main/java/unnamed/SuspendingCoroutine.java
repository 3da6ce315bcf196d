/*
 * Continuation object passed to Brush.execute. On resume, invokeSuspend stores the incoming value
 * and calls execute again, with this object as the last argument and null, zero and false for the
 * others.
 */
package unnamed;

public final class SuspendingCoroutine extends ContextualContinuation {

    public Awaitable item;

    public StageState stage;

    public ModeState mode;

    public ScopeHandle scope;

    public FlowHandle flow;

    public Object resultValue;

    public int label;

    public boolean finished;

    public boolean cancelled;

    public short flags;

    public long startTime;

    public long deadline;

    public long endTime;

    public long elapsed;

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return Brush.execute(null, null, 0L, false, false, this);
    }

    public SuspendingCoroutine(ValueSink completion) {
        super(completion);
    }
}
