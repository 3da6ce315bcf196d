// Stand-in for AndroidX ViewCompat's insets listener setter (renamed): b sets the view's window insets listener.
package unnamed;

import android.view.View;

public final class ql5 {
    private ql5() {
    }

    /** setOnApplyWindowInsetsListener: listener gets the view's insets (null removes it). */
    public static void b(View view, vs1 listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
