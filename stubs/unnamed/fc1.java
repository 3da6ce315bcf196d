// Stand-in for kotlinx.coroutines' FlowCollector (renamed); the real interface serves it.
package unnamed;

public interface fc1 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    /** emit in its compiled form (value and the renamed continuation), as collectors written that way override it. */
    default Object e(Object value, oh0 completion) {
        return emit(value, completion);
    }

    /** A collector that overrides only e gets the real emit through it. */
    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return e(value, (oh0) ContinuationSink.of(completion));
    }
}
