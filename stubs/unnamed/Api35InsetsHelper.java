// Stand-in for androidx.activity's EdgeToEdgeApi35 (renamed): bars stay transparent, contrast is not enforced.
package unnamed;

import android.view.View;
import android.view.Window;

public final class Api35InsetsHelper extends Api30InsetsHelper {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
