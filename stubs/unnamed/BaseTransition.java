// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: an insets animation's types, interpolator and duration.
package unnamed;

import android.view.animation.Interpolator;

public class BaseTransition {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public BaseTransition(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
