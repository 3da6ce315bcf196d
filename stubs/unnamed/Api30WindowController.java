// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (renamed): bars through the platform WindowInsetsController.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Fixes the bar types and swipe behavior that the library's hide and setSystemBarsBehavior take as
 * arguments.
 */
public class Api30WindowController extends WindowController {
    public Api30WindowController(Window window, DecorViewHolder decorView) {
        super(window, decorView);
    }

    @Override
    public void hideBars() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
        }
    }

    @Override
    public void applyBehavior() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
