// Stand-in for Compose runtime's MonotonicFrameClock as the renamed code reaches it (a = withFrameNanos); the real clock does the work.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameClockRef {
    private final MonotonicFrameClock clock;

    public FrameClockRef(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    /** withFrameNanos: calls onFrame with the next frame's time in nanoseconds; completion is the caller's continuation. */
    @SuppressWarnings("unchecked")
    public Object a(Object onFrame, Object completion) {
        return clock.withFrameNanos((Function1<? super Long, ?>) onFrame, (Continuation<Object>) completion);
    }
}
