package unnamed;

import kotlin.Unit;

// forwards emitted values to the collector's state
public final class EmitterAdapter implements Request {

    public final JobImpl collector;

    public EmitterAdapter(JobImpl collector) {

        this.collector = collector;
    }

    @Override
    // returns the COROUTINE_SUSPENDED sentinel if it suspended, otherwise Unit.INSTANCE
    public final Object emit(Object value, ValueSink continuation) {

        Object result = collector.state.collect(continuation, value);

        // Any result other than the suspension marker is replaced by Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
