/*
 * Completes a continuation while keeping a thread-local record of a context and a saved state, so
 * that state can be put back. The constructor stores a record when the source context has no
 * CoroutineDispatcher, and setThreadLocal replaces it. clearThreadLocal restores from the record
 * and removes it, on commit and on onFinish. commit switches the context state through
 * FileErrors.update around emitting the result, and restores the old state afterwards unless
 * another pending transaction still holds its record.
 */
package unnamed;

public final class ThreadLocalTransaction extends SinkScope {
    public final ThreadLocal contextHolder;
    /**
     * Becomes true once any record is stored and is never reset, so clearThreadLocal can skip the
     * lookup when no record was ever set.
     */
    private volatile boolean threadLocalIsSet;

    @Override
    public final void onFinish() {
        this.clearThreadLocal();
    }

    public final boolean wasThreadLocalRemoved() {
        // Returns true unless a record had been set and is now gone; either way, the record on the
        // calling thread is removed.
        boolean r = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !r;
    }

    @Override
    public final void commit(Object result) {
        clearThreadLocal();
        result = Blocking.toState(result);
        ValueSink uCont = this.sink;
        RunContext context = uCont.getSource();
        Object oldValue = FileErrors.update(context, null);
        ThreadLocalTransaction undispatchedCompletion = oldValue != FileErrors.NONE ? Lists.findTransaction(uCont, context, oldValue) : null;
        try {
            uCont.emit(result);
        } finally {
            // This sits in finally, so the state taken from update is put back even if emit
            // throws.
            if (undispatchedCompletion == null || undispatchedCompletion.wasThreadLocalRemoved()) {
                FileErrors.restore(context, oldValue);
            }
        }
    }

    public final void clearThreadLocal() {
        if (threadLocalIsSet) {
            JsonField state = (JsonField) contextHolder.get();
            if (state != null) {
                RunContext savedContext = (RunContext) state.first;
                Object value = state.second;
                FileErrors.restore(savedContext, value);
            }
            contextHolder.remove();
        }
    }

    public final void setThreadLocal(RunContext context, Object state) {
        threadLocalIsSet = true;
        contextHolder.set(new JsonField(context, state));
    }

    public ThreadLocalTransaction(ValueSink uCont, RunContext context) {
        // MarkerElement is added to the context only when it is not already present.
        super(uCont, context.find(MarkerElement.INSTANCE) == null ? context.with(MarkerElement.INSTANCE) : context);
        this.contextHolder = new ThreadLocal();
        if (!(uCont.getSource().find(KeyHolder.KEY) instanceof kotlinx.coroutines.CoroutineDispatcher)) {
            // An update followed at once by a restore reads the current state and leaves it
            // unchanged; that value is then saved as the record.
            Object oldValue = FileErrors.update(context, null);
            FileErrors.restore(context, oldValue);
            setThreadLocal(context, oldValue);
        }
    }
}
