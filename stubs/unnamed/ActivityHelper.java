// Stand-in for androidx.lifecycle's ReportFragment helper: makes an activity report its lifecycle.
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Hands on to androidx.lifecycle's ReportFragment.injectIfNeededIn. */
    public static void register(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
