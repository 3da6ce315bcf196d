// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest (renamed): transformLatest's operator, m its transform.
package unnamed;

public final class e20 extends z10 {
    /** The transform, a suspend (collector, value) lambda called through A. */
    public final rh1 m;

    public e20(rh1 transform, Upstream upstream) {
        super(upstream);
        this.m = transform;
    }
}
