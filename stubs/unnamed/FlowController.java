// Stand-in for Netty's SslHandlerCoalescingBufferQueue (renamed): the pending plaintext writes of a channel, merged
// up to the size the subclass gives.
package unnamed;

/**
 * Holds only its constructor arguments, unlike Netty's class, which also queues and merges
 * buffers.
 */
public abstract class FlowController {
    public final Frame channel;
    public final int initSize;
    public final boolean wantsDirectBuffer;

    protected FlowController(Frame channel, int initSize, boolean wantsDirectBuffer) {
        this.channel = channel;
        this.initSize = initSize;
        this.wantsDirectBuffer = wantsDirectBuffer;
    }

    /** Most bytes merged into one buffer. */
    public abstract int wrapDataSize();
}
