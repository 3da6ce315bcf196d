// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 (renamed): bars through system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public final class LegacyWindowController extends WindowController {
    public LegacyWindowController(Window window, DecorViewHolder decorView) {
        super(window, decorView);
    }

    /**
     * Hides status and navigation bars together; Impl20 hides only the types passed.
     */
    @Override
    public void hideBars() {
        View view = window.getDecorView();
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void applyBehavior() {
        View view = window.getDecorView();
        view.setSystemUiVisibility((view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE) | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
