/*
 * Exposes a state source as a flow stream: value reads and collection go straight to stateFlow.
 * Some buffer requests return this same object, and the others wrap it in a BufferedStream.
 */
package unnamed;

public final class StateFlowWrapper implements StateStream, FlowStream, FusibleStream {

    public final StateSource stateFlow;
    private final JobElement job;

    public StateFlowWrapper(StateSource stateFlow, JobElement job) {
        this.job = job;
        this.stateFlow = stateFlow;
    }

    @Override
    public final FlowStream buffer(CoroutineContext context, int capacity, OverflowPolicy policy) {
        // smallCapacity ends true only for capacity 0, 1 or -2; e.g. 5 or -1 make it false.
        boolean smallCapacity = true;
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
            smallCapacity = false;
        }
        // Returns this for DROP_OLDEST with a small capacity, or for SUSPEND with capacity 0 or
        // -3; e.g. capacity 1 with SUSPEND falls through to a BufferedStream.
        if ((smallCapacity && policy == OverflowPolicy.DROP_OLDEST) || ((capacity == 0 || capacity == -3) && policy == OverflowPolicy.SUSPEND)) {
            return this;
        }
        return new BufferedStream(this, context, capacity, policy);
    }

    @Override
    public final Object getValue() {
        return this.stateFlow.getValue();
    }

    @Override
    public final Object collect(Request collector, ValueSink continuation) {
        this.stateFlow.collect(collector, continuation);
        // COROUTINE_SUSPENDED is returned whatever the source's collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
