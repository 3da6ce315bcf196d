/*
 * Continuation carrying a state machine's label, flags, producer, mutex and request; on resume it
 * stores the result, sets the top flag bit and re-enters
 * TelemetryHelpers.loadModuleFunctionSuspend with only this continuation.
 */
package unnamed;

public final class StateMachineContinuation extends ContextualContinuation {
    public int label;
    public Object result;
    public int flags;
    public Producer producer;
    public Consumer2 mutex;
    public CallRequest request;

    public StateMachineContinuation(ValueSink completion) {
        super(completion);
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return TelemetryHelpers.loadModuleFunctionSuspend(null, null, null, null, this);
    }
}
