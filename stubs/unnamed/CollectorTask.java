// Stand-in for a suspend lambda that collects a flow block into a sink (kind picks the body).
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorTask implements CoroutineBlock {
    public final CoroutineBlock block;
    public final byte kind;

    public CollectorTask(CoroutineBlock block, Continuation completion, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    /** Runs the wrapped block with the collector and continuation the delegate passes in. */
    @Override
    public Object invoke(Object collector, Object continuation) {
        return block.invoke(collector, continuation);
    }
}
