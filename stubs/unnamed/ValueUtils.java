// Stand-in for the Kotlin standard library's Intrinsics.areEqual under another renamed name.
package unnamed;

import java.util.Objects;

public final class ValueUtils {
    private ValueUtils() {
    }

    /** first == second in Kotlin: equals, with null equal only to null. */
    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Log.println with the level's letter (V, D, I, W, E; anything else is INFO). */
    public static int log(String level, String tag, String message) {
        int priority;
        switch (level) {
            case "V": priority = android.util.Log.VERBOSE; break;
            case "D": priority = android.util.Log.DEBUG; break;
            case "W": priority = android.util.Log.WARN; break;
            case "E": priority = android.util.Log.ERROR; break;
            default: priority = android.util.Log.INFO;
        }
        return android.util.Log.println(priority, tag, message);
    }
}
