// Stand-in for WorkManager's Logger (renamed); the real androidx.work.Logger does the work.
package unnamed;

import androidx.work.Logger;

public final class rl2 {
    private rl2() {
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
