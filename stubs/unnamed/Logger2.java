// Stand-in for the renamed WorkManager Logger (androidx.work.Logger) tag helpers.
package unnamed;

import androidx.work.Logger;

public final class Logger2 {
    private Logger2() {
    }

    /** A WorkManager log tag: "WM-" and the name, cut to the 23 characters Android allows. */
    public static String tagWithPrefix(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static String tagFor(String name) {
        return tagWithPrefix(name);
    }

    public static String tag(String name) {
        return tagWithPrefix(name);
    }

    public static String forTag(String name) {
        return tagWithPrefix(name);
    }

    /** The WorkManager logger in use (Logger.get). */
    public static Logger get() {
        return Logger.get();
    }

    /** The same tag, under the name the diagnostics worker reads it by. */
    public static String createTag(String name) {
        return tagWithPrefix(name);
    }
}
