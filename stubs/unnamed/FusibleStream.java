// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow (renamed): a flow that fuses a following buffer or
// flowOn into itself (fuse).
package unnamed;

public interface FusibleStream {
    /** The flow with the buffer of capacity and overflow policy, run in context. */
    FlowStream buffer(CoroutineContext context, int capacity, OverflowPolicy policy);
}
