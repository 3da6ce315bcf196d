/*
 * Animation-end listener that marks the owning ViewAnimation's state as finished and then hands
 * the owner and view to ViewTransitionHelper.dispatchPrepare.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {

    public final ViewAnimation owner;
    public final View view;

    public ViewAnimationEndListener(ViewAnimation owner, View appView) {
        super();
        this.owner = owner;
        this.view = appView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewAnimation owner = this.owner;
        (owner.state).setProgress(1.0F);
        ViewTransitionHelper.dispatchPrepare(owner, this.view);
    }
}
