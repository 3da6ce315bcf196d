// Stand-in for the Compose runtime's collectAsState and produceState, collecting with kotlinx.coroutines into a MutableValueState.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Objects;

/**
 * Each call keeps, in the current slot, a state and the coroutine that feeds it: a flow's
 * collector or a producer. The coroutine starts again when the flow or a key changes and is
 * cancelled when the composition forgets the slot.
 */
public final class FlowStates {
    private FlowStates() {
    }

    /** One remembered state and the job that writes it. */
    static final class Holder implements Renderer.Forgettable, ProducerState {
        final Object source;
        final Object[] keys;
        final MutableValueState state;
        Job job;

        Holder(Object source, Object[] keys, Object initial) {
            this.source = source;
            this.keys = keys;
            this.state = new MutableValueState(initial);
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    private static Holder remember(Renderer renderer, Object source, Object[] keys, Object initial) {
        Object held = renderer.rememberedValue();
        if (held instanceof Holder && ((Holder) held).source == source && java.util.Arrays.equals(((Holder) held).keys, keys)) {
            return (Holder) held;
        }
        Holder holder = new Holder(source, keys, held instanceof Holder ? ((Holder) held).state.getValue() : initial);
        renderer.updateRememberedValue(holder);
        return holder;
    }

    private static Job launch(CoroutineContext context, kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> block) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** collectAsState: the flow's latest value, initial until it emits. */
    @SuppressWarnings("unchecked")
    public static Container collect(Object source, Object initial, Renderer renderer, int changed, int defaults) {
        // The renamed state flow collects through the real flow it holds.
        Object flow = source instanceof ValueFlow ? ((ValueFlow) source).flow : source;
        Holder holder = remember(renderer, flow, new Object[0], initial);
        if (holder.job == null && flow != null) {
            FlowCollector<Object> collector = (value, continuation) -> {
                holder.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            holder.job = launch(renderer.effectContext.context, (scope, continuation) -> ((Flow<Object>) flow).collect(collector, continuation));
        }
        return holder.state;
    }

    /** StateFlow.collectAsState(): starts from the flow's current value. */
    public static Container observe(Object flow, Renderer renderer) {
        Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
        return collect(flow, initial, renderer, 0, 0);
    }

    /** produceState(emptyList(), key, producer). */
    public static State collectState(CoroutineBlock producer, Renderer renderer, Object key) {
        return produce(EmptyListHolder.EMPTY, new Object[]{key}, producer, renderer);
    }

    /** produceState(initial, key1, key2, producer). */
    public static Container collectFiles(Object initial, Object key1, Object key2, CoroutineBlock producer, Renderer renderer, int changed) {
        return produce(initial, new Object[]{key1, key2}, producer, renderer);
    }

    private static Container produce(Object initial, Object[] keys, CoroutineBlock producer, Renderer renderer) {
        Holder holder = remember(renderer, producer, keys, initial);
        if (holder.job == null) {
            CoroutineContext context = renderer.effectContext.context.plus(Dispatchers.getIO());
            holder.job = launch(context, (scope, continuation) -> producer.invoke(holder, continuation));
        }
        return holder.state;
    }

}
