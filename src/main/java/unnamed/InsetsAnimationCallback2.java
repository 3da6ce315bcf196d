/*
 * Feeds window insets into an InsetsHolder and keeps it in step with insets animations.
 * currentInsets always follows the newest insets. settledInsets and applyInsets update immediately
 * only when no animation is prepared. animationRunning spans prepare to start, and
 * animationPending spans prepare to end. While pending, new insets are kept in lastInsets and
 * settled in onAnimationEnd, or by run(), which is posted on API level 30 when insets arrive
 * before the animation starts.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback2 extends InsetsAnimationCallbackBase implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHolder insetsHolder;
    public InsetsSnapshot lastInsets;
    public boolean animationRunning;
    public boolean animationPending;

    public InsetsAnimationCallback2(InsetsHolder insetsHolder) {
        super(!insetsHolder.fitsSystemWindows ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // lastInsets keeps the newest insets so onAnimationEnd or run can settle them later.
        this.lastInsets = insets;
        InsetsHolder holder = this.insetsHolder;
        holder.currentInsets.update(InsetsConvert.toValues(insets.impl.insetsOf(8)));
        if (this.animationRunning) {
            // deferred until the animation has started
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animationPending) {
            holder.settledInsets.update(InsetsConvert.toValues(insets.impl.insetsOf(8)));
            InsetsHolder.applyInsets(holder, insets);
        }
        // When the holder fits system windows, the CONSUMED snapshot is returned instead of
        // passing the insets on.
        return holder.fitsSystemWindows ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Asking for insets on attach makes onApplyWindowInsets run for the newly attached view.
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void onAnimationPrepare(InsetsAnimation animation) {
        this.animationRunning = true;
        this.animationPending = true;
    }

    @Override
    public final AnimationBounds onAnimationStart(InsetsAnimation animation, AnimationBounds bounds) {
        // Only animationRunning is cleared. animationPending stays set, so later insets still skip
        // settling until onAnimationEnd.
        this.animationRunning = false;
        return bounds;
    }

    @Override
    public final InsetsSnapshot onAnimationProgress(InsetsSnapshot insets, List runningAnimations) {
        InsetsHolder holder = this.insetsHolder;
        InsetsHolder.applyInsets(holder, insets);
        return holder.fitsSystemWindows ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final void onAnimationEnd(InsetsAnimation animation) {
        this.animationRunning = false;
        this.animationPending = false;
        InsetsSnapshot insets = this.lastInsets;
        // A zero-duration animation, or one with no insets recorded, only clears the flags and
        // lastInsets. The holder values stay as they were.
        if (animation.impl.durationMillis() > 0L && insets != null) {
            InsetsHolder holder = this.insetsHolder;
            holder.settledInsets.update(InsetsConvert.toValues(insets.impl.insetsOf(8)));
            holder.currentInsets.update(InsetsConvert.toValues(insets.impl.insetsOf(8)));
            InsetsHolder.applyInsets(holder, insets);
        }
        this.lastInsets = null;
    }

    @Override
    public final void run() {
        // Settles only if onAnimationStart has not yet cleared animationRunning. Otherwise
        // onAnimationEnd does the settling.
        if (this.animationRunning) {
            this.animationRunning = false;
            this.animationPending = false;
            InsetsSnapshot insets = this.lastInsets;
            if (insets != null) {
                InsetsHolder holder = this.insetsHolder;
                holder.settledInsets.update(InsetsConvert.toValues(insets.impl.insetsOf(8)));
                InsetsHolder.applyInsets(holder, insets);
                this.lastInsets = null;
            }
        }
    }
}
