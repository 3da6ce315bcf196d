// Stand-in for kotlinx.coroutines' SharedFlowImpl (renamed) as the hub of live events: e is emit, handed on to
// a real MutableSharedFlow with no replay that drops the oldest of 256 buffered events (so emit never suspends).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class qp4 {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 256, BufferOverflow.DROP_OLDEST);

    /** emit: hands value to the current subscribers. */
    public Object e(Object value, Object continuation) {
        flow.tryEmit(value);
        return kotlin.Unit.INSTANCE;
    }
}
