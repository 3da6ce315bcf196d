// Stand-in for androidx.core's graphics Insets; wraps the real one.
package unnamed;

import androidx.core.graphics.Insets;

public final class InsetsCompat {
    public final Insets insets;

    public InsetsCompat(Insets insets) {
        this.insets = insets;
    }

    public static InsetsCompat toCompatInsets(android.graphics.Insets insets) {
        return new InsetsCompat(Insets.toCompatInsets(insets));
    }
}
