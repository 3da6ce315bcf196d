// Stand-in for androidx.activity.EdgeToEdge.enable's body (renamed): applies the bar styles through the helper.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class InsetsApplier implements Runnable {
    public final InsetsHelper helper;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public InsetsApplier(InsetsHelper helper, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, byte kind) {
        this.helper = helper;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    /** Reads the current night mode for each bar and sets the window up again. */
    @Override
    public void run() {
        boolean statusDark = statusBarStyle.isDark(view.getResources());
        boolean navigationDark = navigationBarStyle.isDark(view.getResources());
        // Stops after setUp, while androidx's EdgeToEdge.enable then also calls
        // adjustLayoutInDisplayCutoutMode on the window.
        helper.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusDark, navigationDark);
    }
}
