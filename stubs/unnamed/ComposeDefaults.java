// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams (wrap content both ways).
package unnamed;

import android.view.ViewGroup;

public final class ComposeDefaults {
    /** The layout params an activity's compose view is set as content with. */
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeDefaults() {
    }
}
