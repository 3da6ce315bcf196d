// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl (renamed): a flow collected through a
// buffer channel in its context; the real ChannelFlowOperatorImpl does the work.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

public final class BufferedStream implements FlowStream {
    public final FlowStream source;
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowPolicy policy;

    public BufferedStream(FlowStream source, CoroutineContext context, int capacity, OverflowPolicy policy) {
        this.source = source;
        this.context = context;
        this.capacity = capacity;
        this.policy = policy;
    }

    @Override
    public Object collect(Request collector, ValueSink continuation) {
        Flow<Object> upstream = (downstream, completion) -> source.collect(
                downstream instanceof Request ? (Request) downstream : (value, next) -> downstream.emit(value, next),
                ContinuationSink.of(completion));
        return new ChannelFlowOperatorImpl<>(upstream, context, capacity, policy.real()).collect(collector, continuation);
    }
}
