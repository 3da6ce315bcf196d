/*
 * Flow operator over an upstream FlowSource that, when capacity is -3, can collect the upstream
 * directly instead of going through the channel-based base class. If the combined context equals
 * the caller's, it collects in place. If only the dispatcher matches, it runs the collection in
 * the new context through `LogUtils.runInContext`. All other cases fall back to `super.collect`.
 * `emit` adapts a job into a collector and reuses `collectTo`, and every path turns a
 * non-suspended result into `Unit.INSTANCE`.
 */
package unnamed;

public abstract class FlowOperator extends ChannelFlowBase {
    public final FlowSource source;

    public FlowOperator(FlowSource flowSource, CoroutineContext coroutineContext, int capacity, BufferPolicy bufferPolicy) {
        super(coroutineContext, capacity, bufferPolicy);
        this.source = flowSource;
    }

    @Override
    public final Object collect(Request collector, ValueSink continuation) {
        // The fast paths apply only when capacity is -3; any other capacity goes straight to the
        // base class.
        if (this.capacity == -3) {
            CoroutineContext callerContext = continuation.getSource();
            // The fold over this operator's context, starting from FALSE, chooses between a plain
            // `plus` and `Lists.merge` for combining it with the caller's context.
            CoroutineContext newContext = !((Boolean) this.context.fold(new FoldStep((byte) 22), Boolean.FALSE)).booleanValue() ? callerContext.plus(this.context) : Lists.merge(callerContext, this.context, false);
            // The context is unchanged, so no switch is needed and the upstream is collected on
            // the caller's side.
            if (Closeables.areEqual(newContext, callerContext)) {
                Object objG = collectTo(collector, continuation);
                return objG == CoroutineSingletons.COROUTINE_SUSPENDED ? objG : Unit.INSTANCE;
            }
            Dispatchers dispatchers = Dispatchers.KEY;
            // The contexts differ but share a dispatcher, so the collection runs in `newContext`
            // without a dispatcher change.
            if (Closeables.areEqual(newContext.get(dispatchers), callerContext.get(dispatchers))) {
                CoroutineContext callerContext2 = continuation.getSource();
                // Collectors that are already EmitterAdapter or SendingCollector pass through as
                // they are; any other is wrapped in a FlowWrapper bound to the caller's context.
                if (!(collector instanceof EmitterAdapter) && !(collector instanceof SendingCollector)) {
                    collector = new FlowWrapper(collector, callerContext2);
                }
                Object objL = LogUtils.runInContext(newContext, collector, FileErrors.contextState(newContext), new ForwardingBlock(this, null, (byte) 8), continuation);
                return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : Unit.INSTANCE;
            }
        }
        Object objA = super.collect(collector, continuation);
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }

    @Override
    public final Object emit(JobImpl jobImpl, ValueSink continuation) {
        Object objG = collectTo(new EmitterAdapter(jobImpl), continuation);
        return objG == CoroutineSingletons.COROUTINE_SUSPENDED ? objG : Unit.INSTANCE;
    }

    /**
     * Subclasses may override this; the default only delegates to the source flow.
     */
    public Object collectTo(Request collector, ValueSink continuation) {
        Object objA = this.source.collect(collector, continuation);
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.source + " -> " + super.toString();
    }
}
