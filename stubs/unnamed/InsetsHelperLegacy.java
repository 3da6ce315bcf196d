// Stand-in for androidx.activity's EdgeToEdgeBase/EdgeToEdgeApi26 (renamed): edge to edge through window flags.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsHelperLegacy implements InsetsHelper {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Calls Window's API 30 method directly, while androidx goes through WindowCompat, which
        // also works below API 30.
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrimFor(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrimFor(navigationBarIsDark));
        int flags = view.getSystemUiVisibility();
        // Light bars (dark icons) where the bar is not dark.
        flags = statusBarIsDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = navigationBarIsDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
    }

    @Override
    public void apply(Window window) {
    }
}
