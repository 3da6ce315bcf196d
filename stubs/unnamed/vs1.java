// Stand-in for a renamed window insets listener (attach state and pending insets); only the members the app calls.
package unnamed;

import android.view.View;

public class vs1 implements View.OnAttachStateChangeListener, View.OnApplyWindowInsetsListener {

    public boolean l;
    public boolean m;
    public Object n;

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    /** Keeps the latest insets (n) unless an insets animation runs (m), and hands them on unchanged. */
    @Override
    public android.view.WindowInsets onApplyWindowInsets(View view, android.view.WindowInsets insets) {
        if (!m) {
            n = insets;
        }
        return insets;
    }

    /** The insets animation callback: m is set while an animation runs, l once one is prepared. */
    public android.view.WindowInsetsAnimation.Callback animationCallback() {
        return new android.view.WindowInsetsAnimation.Callback(android.view.WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
            @Override
            public void onPrepare(android.view.WindowInsetsAnimation animation) {
                l = true;
                m = true;
            }

            @Override
            public android.view.WindowInsets onProgress(android.view.WindowInsets insets, java.util.List<android.view.WindowInsetsAnimation> running) {
                n = insets;
                return insets;
            }

            @Override
            public void onEnd(android.view.WindowInsetsAnimation animation) {
                l = false;
                m = false;
            }
        };
    }
}
