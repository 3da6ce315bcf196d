// Stand-in for a renamed window insets listener (attach state and pending insets); only the members the app calls.
package unnamed;

import android.view.View;

public class vs1 implements View.OnAttachStateChangeListener {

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
}
