/*
 * Coroutine state for processSpoolEvent, which reads and writes the label and the saved locals
 * itself.
 */
package unnamed;

/**
 * The continuation of SpoolSyncHandler.processSpoolEvent: its label and the event, tracker and
 * spool-id iterator kept across suspensions.
 */
public final class SpoolEventContinuation extends ContextualContinuation implements oh0 {
    public final SpoolSyncHandler handler;
    public int label;
    public Object result;
    public Object event;
    public Object tracker;
    public Object iterator;

    public SpoolEventContinuation(SpoolSyncHandler handler, ValueSink completion) {
        super(completion);
        this.handler = handler;
    }

    /** Re-enters processSpoolEvent with the result, the high label bit marking the resumption. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processSpoolEvent that this call resumes at the stored label
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return handler.processSpoolEvent((EventRecord) event, this);
    }
}
