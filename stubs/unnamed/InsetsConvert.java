// Stand-in for Compose foundation's toInsetsValues (renamed): androidx insets as four pixel values.
package unnamed;

import androidx.core.graphics.Insets;

public final class InsetsConvert {
    private InsetsConvert() {
    }

    public static IntInsets toValues(Insets insets) {
        return new IntInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
