// Stand-in for a renamed Compose animation lambda: the per-frame callback of a transition's frame loop, { frameTimeNanos -> transition.onFrame(frameTimeNanos, durationScale) }.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v01 implements Function1<Long, Unit> {
    public final kc5 transition;
    public final float durationScale;

    public v01(kc5 transition, float durationScale) {
        this.transition = transition;
        this.durationScale = durationScale;
    }

    /** Hands the frame time on to the transition with the scale the loop started with. */
    @Override
    public Unit invoke(Long frameTimeNanos) {
        transition.onFrame(frameTimeNanos, durationScale);
        return Unit.INSTANCE;
    }
}
