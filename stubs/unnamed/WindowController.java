// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (renamed): hides the system bars.
package unnamed;

import android.view.Window;

public abstract class WindowController {
    public final Window window;
    public final DecorViewHolder decorView;

    protected WindowController(Window window, DecorViewHolder decorView) {
        this.window = window;
        this.decorView = decorView;
    }

    /** Hides the status and navigation bars. */
    public abstract void hideBars();

    /** Lets the hidden bars show transiently on a swipe. */
    public abstract void applyBehavior();
}
