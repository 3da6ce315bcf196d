// Stand-in for a merged Kotlin suspend lambda (kind picks the body): the pumps of the live event sink.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class NodeChainCoroutine implements CoroutineBlock {
    public final NodeChain chain;
    public final byte kind;

    public NodeChainCoroutine(NodeChain chain, Continuation<?> completion, byte kind) {
        this.chain = chain;
        this.kind = kind;
    }

    /**
     * Kind 0 runs the config watch into a collector that drops the snapshot caches on every new
     * state map; kind 1 runs the timestamped updates with the chain; kind 2 drops the caches once.
     * (Which pump is which is inferred from the chain's parts.)
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Function0<Object> invalidate = (Function0<Object>) chain.invalidate;
        switch (kind) {
            case 0: {
                kotlinx.coroutines.flow.FlowCollector<Object> onState = (state, next) -> invalidate.invoke();
                return ((CoroutineBlock) chain.watch).invoke(onState, continuation);
            }
            case 1:
                return ((CoroutineBlock) chain.updates).invoke(chain, continuation);
            default:
                return invalidate.invoke();
        }
    }
}
