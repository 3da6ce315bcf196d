/*
 * Walks a view tree depth-first to deliver transition events to per-view InsetsCallback objects
 * stored as view tags. Each dispatch method looks up the view's callback, runs the matching
 * callback step and recurses into a ViewGroup's children. The recursion stops below a view whose
 * callback has dispatchMode 0. dispatchApplyInsets passes the insets a callback returns down to
 * the children. dispatchUpdate keeps visiting children after a stop but no longer updates their
 * callbacks. Four shared interpolators are kept as constants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class ViewTransitionHelper extends BaseTransition {
    public static final PathInterpolator PATH_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final CurveInterpolator CURVE_INTERPOLATOR = new CurveInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

    /**
     * Prepare runs on a parent before its children; a view without a callback is simply passed
     * through to its children.
     */
    public static void dispatchPrepare(ViewTransition stateManager, View view) {
        InsetsCallback callback = getViewState(view);
        if (callback != null) {
            callback.prepare(stateManager);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(stateManager, group.getChildAt(i));
            }
        }
    }

    public static void dispatchUpdate(View view, ViewTransition stateManager, InsetsSnapshot insets, boolean isOpen) {
        InsetsCallback callback = getViewState(view);
        int i = 0;
        if (callback != null) {
            callback.insets = insets;
            // Once isOpen is true, no callback deeper in this subtree is updated, although each
            // one still receives the new insets above.
            if (!isOpen) {
                callback.update(stateManager);
                // A callback that stops dispatch marks its subtree as already handled
                if (callback.dispatchMode == 0) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (; i < group.getChildCount(); i++) {
                dispatchUpdate(group.getChildAt(i), stateManager, insets, isOpen);
            }
        }
    }

    public static void dispatchApplyInsets(View view, InsetsSnapshot currentInsets, List previousInsets) {
        InsetsCallback callback = getViewState(view);
        if (callback != null) {
            // Each child receives the insets returned by the nearest callback above it, so a
            // parent can consume or alter the insets for its subtree; previousInsets is passed on
            // unchanged.
            currentInsets = callback.applyInsets(currentInsets, previousInsets);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchApplyInsets(group.getChildAt(i), currentInsets, previousInsets);
            }
        }
    }

    public static void dispatchAttach(View view, ViewTransition stateManager, TransitionBounds context) {
        InsetsCallback callback = getViewState(view);
        if (callback != null) {
            // Every level receives the same bounds context.
            callback.attach(stateManager, context);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchAttach(group.getChildAt(i), stateManager, context);
            }
        }
    }

    public static InsetsCallback getViewState(View view) {
        // Callbacks are found through one fixed tag id; a tag of another type, or no tag, counts
        // as no callback.
        Object tag = view.getTag(2131099745);
        if (tag instanceof CallbackTag) {
            return ((CallbackTag) tag).callback;
        }
        return null;
    }

    public ViewTransitionHelper(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
