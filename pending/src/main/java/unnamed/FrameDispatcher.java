/*
 * Adapts a Choreographer frame callback to a suspended continuation. On each frame it passes the
 * frame time in nanoseconds through the stored callback and resumes the continuation with the
 * result, or with a Failure that wraps anything the callback throws.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final CancellableContinuation sink;
    public final Callback2 mapper;

    public FrameDispatcher(CancellableContinuation cancellableContinuation, SuspendTimingElement suspendTimingElement, Callback2 callback2) {
        this.sink = cancellableContinuation;
        this.mapper = callback2;
    }

    public final void doFrame(long frameTimeNanos) {
        Callback2 callback2 = this.mapper;
        Object failure;
        try {
            failure = callback2.apply(Long.valueOf(frameTimeNanos));
        } catch (Throwable error) {
            failure = new Failure(error);
        }
        this.sink.resume(failure);
    }
}
