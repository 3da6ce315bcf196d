// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed); it is the real FlowCollector too, so real
// flows can collect into it.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface Request extends FlowCollector<Object> {
    /** Takes one value of the flow; returns Unit or the suspension marker. */
    Object emit(Object value, ValueSink continuation);

    /** Takes one value from a real flow. */
    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, ContinuationSink.of(continuation));
    }
}
