// Stand-in for androidx.core's WindowInsetsCompat; wraps the real one.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsWrapper {
    public final WindowInsetsCompat compat;

    public InsetsWrapper(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /** Wraps platform insets; view, when given, supplies the root view's insets. */
    public static InsetsWrapper toCompat(WindowInsets insets, View view) {
        return new InsetsWrapper(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
