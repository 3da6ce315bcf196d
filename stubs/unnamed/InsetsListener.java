// Stand-in for androidx.core's OnApplyWindowInsetsListener (renamed).
package unnamed;

import android.view.View;

public interface InsetsListener {
    /** The insets reaching view; returns the insets left for its children. */
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
