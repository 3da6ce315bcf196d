/*
 * Insets implementation that converts each type mask with InsetsTypes.toPlatformType and forwards
 * the query to the platform WindowInsets. Inset results are wrapped back with InsetsCompat.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Compat extends InsetsImplApi29 {
    /**
     * Shared compat wrapper around the platform's CONSUMED insets, built with a null second
     * argument.
     */
    public static final InsetsWrapper CONSUMED = InsetsWrapper.toCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsApi30Compat(InsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public InsetsCompat getInsets(int typeMask) {
        // Visible insets only; getInsetsIgnoringVisibility below also counts hidden types.
        Insets insets = platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask));
        return InsetsCompat.toCompatInsets(insets);
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        Insets insets = platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask));
        return InsetsCompat.toCompatInsets(insets);
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }

    @Override
    public void copyRootViewBounds(View view) {
        // Intentionally empty.
    }
}
