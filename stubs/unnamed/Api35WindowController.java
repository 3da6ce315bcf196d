// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (renamed): same platform controller as API 30.
package unnamed;

import android.view.Window;

public final class Api35WindowController extends Api30WindowController {
    public Api35WindowController(Window window, DecorViewHolder decorView) {
        super(window, decorView);
    }
}
