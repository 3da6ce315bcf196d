// Stand-in for androidx.work's ExistingWorkPolicy presets as the app names them.
package unnamed;

import androidx.work.ExistingWorkPolicy;

public final class UniqueWorkPolicy {
    public static final ExistingWorkPolicy KEEP = ExistingWorkPolicy.KEEP;
    public static final ExistingWorkPolicy REPLACE = ExistingWorkPolicy.REPLACE;

    private UniqueWorkPolicy() {
    }
}
