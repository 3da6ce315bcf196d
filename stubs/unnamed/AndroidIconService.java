// Stand-in for the PointerIconService of Compose UI's AndroidComposeView: shows pointer icons on its view.
package unnamed;

import android.view.View;

public final class AndroidIconService implements IconService {
    /** The view the icons are shown on. */
    public final View view;

    public AndroidIconService(View view) {
        this.view = view;
    }
}
