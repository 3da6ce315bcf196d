// Stand-in for the renamed kotlin.coroutines ContinuationInterceptor (the element under InterceptorKey).
package unnamed;

public class Interceptor implements ContextElement2 {
    /** Which phase's handler this is (0 before, 1 call) when a phased pipeline made it; -1 otherwise. */
    public final byte kind;
    /** Whether the pipeline that made it captures (its phases are enabled). */
    public final boolean capturing;

    public Interceptor() {
        this((byte) -1, false);
    }

    /** A phase handler of a phased pipeline: its phase kind and the pipeline's capturing flag. */
    public Interceptor(byte kind, boolean capturing) {
        this.kind = kind;
        this.capturing = capturing;
    }

    /**
     * Releases a continuation this interceptor handed out once its function has finished; this base
     * wraps continuations in nothing, so it holds nothing to release.
     */
    public void release(ValueSink continuation) {
    }

    /** The receive pipeline's Transform phase (Ktor's ApplicationReceivePipeline.Transform). */
    public static final Phase TRANSFORM_PHASE = new Phase("Transform");

    /** The send pipeline's Render phase (Ktor's ApplicationSendPipeline.Render). */
    public static final Phase RENDER_PHASE = new Phase("Render");

    /** The phase onCallReceive handlers run in (Ktor's ApplicationReceivePipeline.Transform). */
    public static final Phase receiveHook = TRANSFORM_PHASE;

    /** The phase onCallRespond handlers run in (Ktor's ApplicationSendPipeline.Transform). */
    public static final Phase respondHook = new Phase("Transform");

    /** Every interceptor is stored under the interceptor key. */
    @Override
    public ContextKey getKey() {
        return InterceptorKey.KEY;
    }
}
