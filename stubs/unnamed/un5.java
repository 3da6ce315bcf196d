// Stand-in for AndroidX ViewCompat's insets animation setter (renamed): a sets the view's insets animation callback.
package unnamed;

import android.view.View;

public final class un5 {
    private un5() {
    }

    /** setWindowInsetsAnimationCallback: listener follows the insets animations of the view (API 30 and up). */
    public static void a(View view, vs1 listener) {
        // No-op below API 30, unlike ViewCompat's emulation.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(listener.animationCallback());
        }
    }
}
