// Stand-in for kotlinx.coroutines' ChannelFlowOperator (renamed): a flow operator over its upstream flow l.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class z10 {
    /** The upstream flow. */
    public final Upstream l;

    protected z10(Upstream upstream) {
        this.l = upstream;
    }

    /** A flow collected under its renamed name a; of wraps a real Flow. */
    public interface Upstream {
        /** Collects into collector; completion is the caller's continuation (typed Object, as the caller passes it). */
        Object a(Object collector, Object completion);

        @SuppressWarnings("unchecked")
        static Upstream of(Flow<Object> flow) {
            return (collector, completion) -> flow.collect((FlowCollector<Object>) collector, (Continuation<? super kotlin.Unit>) completion);
        }
    }
}
