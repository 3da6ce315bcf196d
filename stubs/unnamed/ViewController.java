// Stand-in for Compose's view-based soft keyboard controller (WindowInsetsController wrapper).
package unnamed;

import android.view.View;

public final class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }
}
