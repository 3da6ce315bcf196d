// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback under the on... names: the insets animation
// callback the dispatcher (ViewTransitionHelper) calls, handing each call on to the on... method.
package unnamed;

import java.util.List;

/**
 * All four on... methods are abstract here, while in androidx's Callback only onProgress is:
 * onPrepare and onEnd do nothing, and onStart returns the bounds.
 */
public abstract class InsetsAnimationCallbackBase extends InsetsCallback {
    /** 0 stops dispatch to the view's children, 1 continues it. */
    public InsetsAnimationCallbackBase(int dispatchMode) {
        super(dispatchMode);
    }

    /** The animation is about to start. */
    public abstract void onAnimationPrepare(InsetsAnimation animation);

    /** The animation starts with the bounds; returns the bounds for the children. */
    public abstract AnimationBounds onAnimationStart(InsetsAnimation animation, AnimationBounds bounds);

    /** The insets changed; returns the insets for the children. */
    public abstract InsetsSnapshot onAnimationProgress(InsetsSnapshot insets, List runningAnimations);

    /** The animation ended. */
    public abstract void onAnimationEnd(InsetsAnimation animation);

    @Override
    public final void update(ViewTransition animation) {
        onAnimationPrepare((InsetsAnimation) animation);
    }

    @Override
    public final TransitionBounds attach(ViewTransition animation, TransitionBounds bounds) {
        return onAnimationStart((InsetsAnimation) animation, (AnimationBounds) bounds);
    }

    @Override
    public final InsetsSnapshot applyInsets(InsetsSnapshot insets, List runningAnimations) {
        return onAnimationProgress(insets, runningAnimations);
    }

    @Override
    public final void prepare(ViewTransition animation) {
        onAnimationEnd((InsetsAnimation) animation);
    }
}
