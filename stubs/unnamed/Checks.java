// Stand-in for the Kotlin standard library's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Logs to Android's log and to the app log (see Closeables.log). */
    public static void log(String level, String tag, String message) {
        Closeables.log(level, tag, message);
    }
}
