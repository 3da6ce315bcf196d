// Stand-in for androidx.core's WindowInsetsCompat.Impl29: the platform insets a compat wrapper reads.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsImplApi29 {
    public final InsetsWrapper host;
    public final WindowInsets platformInsets;

    public InsetsImplApi29(InsetsWrapper host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract InsetsCompat getInsets(int typeMask);

    public abstract InsetsCompat getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);

    public abstract void copyRootViewBounds(View view);
}
