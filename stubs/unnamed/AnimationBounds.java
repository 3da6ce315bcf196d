// Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat (renamed); wraps the real bounds.
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class AnimationBounds implements TransitionBounds {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public AnimationBounds(WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.bounds = bounds;
    }
}
