// Stand-in for kotlinx.coroutines' Flow.map as WorkManager's unique work flow is read: WorkInfo lists as WorkStatus lists.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedWorkFlow implements DataFlow, LiveFlow {
    public final Flow<?> source;

    public MappedWorkFlow(Flow<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        FlowCollector<Object> mapping = (value, cont) -> collector.emit(WorkStatus.of(value), cont);
        return ((Flow<Object>) source).collect(mapping, continuation);
    }
}
