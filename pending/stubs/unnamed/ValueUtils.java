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
}
