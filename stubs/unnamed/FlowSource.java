// Stand-in for the Kotlin standard library's Function2 (renamed) under a second name: the same type as CoroutineBlock.
package unnamed;

public interface FlowSource extends CoroutineBlock {
    /** Runs the block with receiver (the collector it writes to); the result, or the suspension marker. */
    default Object collect(Object receiver, ValueSink continuation) {
        return invoke(receiver, continuation);
    }
}
