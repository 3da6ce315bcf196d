// Stand-in for kotlinx.coroutines' flowOf(value) (kind 2: a work status list) as the settings screen creates it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Emits its one value and completes. */
public final class ConstantFlow implements DataFlow, LiveFlow {
    public final Object value;
    public final byte kind;

    public ConstantFlow(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
