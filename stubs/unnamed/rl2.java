// Stand-in for WorkManager's Logger (renamed); the real androidx.work.Logger does the work.
package unnamed;

import androidx.work.Logger;

public final class rl2 {
    private rl2() {
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    private static final rl2 INSTANCE = new rl2();

    /** Logger.get(): the WorkManager logger. */
    public static rl2 d() {
        return INSTANCE;
    }

    /** debug */
    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    /** The minimum level logged (android.util.Log levels; WorkManager's default configuration logs from INFO). */
    public final int a = android.util.Log.INFO;
}
