// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback: a view's insets animation callback.
package unnamed;

import java.util.List;

public abstract class InsetsCallback {
    /** 0 stops dispatch to the view's children, 1 continues it. */
    public final int dispatchMode;
    /** The insets dispatched to this callback when an animation is prepared. */
    public InsetsSnapshot insets;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /** onEnd: the animation ended. */
    public abstract void prepare(ViewTransition animation);

    /** onStart: the animation starts with the bounds. */
    public abstract TransitionBounds attach(ViewTransition animation, TransitionBounds bounds);

    /** onProgress: the insets changed; returns the insets for the children. */
    public abstract InsetsSnapshot applyInsets(InsetsSnapshot insets, List runningAnimations);

    /** onPrepare: the animation is about to start. */
    public abstract void update(ViewTransition animation);
}
