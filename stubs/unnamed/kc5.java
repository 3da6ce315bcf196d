// Stand-in for a renamed transition with child transitions k and animations j; only the members the app calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class kc5 {

    public final List k = new ArrayList();
    public final List j = new ArrayList();
    /** Frame time of the first frame, Long.MIN_VALUE until the transition started. */
    public long startTimeNanos = Long.MIN_VALUE;
    /** Play time of the transition, scaled by the duration scale. */
    public long playTimeNanos;

    /**
     * Transition.onFrame: the first frame marks the start; the time since then, divided by the
     * duration scale (unscaled for a scale of 0), becomes the play time of this transition and its
     * child transitions.
     */
    public void onFrame(long frameTimeNanos, float durationScale) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos;
        }
        long deltaT = frameTimeNanos - startTimeNanos;
        long scaled = durationScale == 0f ? deltaT : Math.round(deltaT / (double) durationScale);
        // Only stores the play time; Compose's onFrame also advances each animation and notes when
        // all have finished.
        setPlayTime(scaled);
    }

    /** Sets the play time here and in every child transition. */
    private void setPlayTime(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
        for (Object child : k) {
            ((kc5) child).setPlayTime(playTimeNanos);
        }
    }
}
