/*
 * Adapts either a coroutine block or another flow source to the FlowBase contract, and records
 * which one in sourceType. For a block, collecting switches to the background dispatcher and runs
 * the block inside a ResumableTask. For a flow source, collecting forwards to that source's own
 * collect. In both cases the caller gets COROUTINE_SUSPENDED when the work suspends and the unit
 * value otherwise.
 */
package unnamed;

public final class FlowAdapter extends FlowBase {
    // 0: source is a block run in the background scope; 1: source is a flow collected directly
    public final byte sourceType;
    public final CoroutineBlock source;
    public final FlowContext context;

    public FlowAdapter(FlowSource source, FlowContext context) {
        super();
        this.sourceType = 1;
        this.source = source;
        this.context = context;
    }

    public FlowAdapter(CoroutineBlock source, FlowContext context) {
        super();
        this.sourceType = 0;
        this.source = source;
        this.context = context;
    }

    /**
     * No timeout and no log tag are supplied.
     */
    @Override
    public final Long getTimeout() {
        return null;
    }

    @Override
    public final FlowContext getContext() {
        return context;
    }

    @Override
    public final LogTag getTag() {
        return null;
    }

    @Override
    public final Object collect(ContinuationState4 collector, ValueSink continuation) {
        Object unit = UnitValue.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineBlock source = this.source;
        switch (this.sourceType) {
            case 0: {
                Object result = CoroutineBlockSupportKt.withContext(DispatcherHolder.background, new ResumableTask(collector, source, null, (byte) 18), continuation);
                // Any result other than the suspension marker is replaced by unit, so the block's
                // own value never reaches the caller.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = ((FlowSource) source).collect(collector, continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
