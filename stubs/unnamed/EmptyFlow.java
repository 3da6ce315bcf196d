// Stand-in for kotlinx.coroutines' flowOf(value) as the replay screen creates it (kind 2: an empty work status list).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Emits its one value and completes. */
public final class EmptyFlow implements LiveFlow {
    public final Object value;
    public final byte kind;

    public EmptyFlow(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
