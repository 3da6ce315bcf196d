// Stand-in for kotlinx.coroutines' SharedFlowImpl (renamed) as the hub of live events: e is emit, handed on to
// a real MutableSharedFlow with no replay that drops the oldest of 256 buffered events (so emit never suspends).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class qp4 implements kotlinx.coroutines.flow.Flow<Object> {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 256, BufferOverflow.DROP_OLDEST);

    /** emit: hands value to the current subscribers. */
    public Object e(Object value, Object continuation) {
        flow.tryEmit(value);
        return kotlin.Unit.INSTANCE;
    }

    /** Collects the events emitted from now on (never completes). */
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
