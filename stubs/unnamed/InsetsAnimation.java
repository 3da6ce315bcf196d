// Stand-in for androidx.core's WindowInsetsAnimationCompat (renamed): one running insets animation; wraps the real one.
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimation implements ViewTransition {
    public final Impl impl;

    public InsetsAnimation(WindowInsetsAnimationCompat animation) {
        this.impl = new Impl(animation);
    }

    /** The real animation. */
    public static final class Impl {
        public final WindowInsetsAnimationCompat animation;

        Impl(WindowInsetsAnimationCompat animation) {
            this.animation = animation;
        }

        /** The animation's duration in milliseconds. */
        public long durationMillis() {
            return animation.getDurationMillis();
        }
    }
}
