// Stand-in for a renamed merged helper: Kotlin's CollectionsKt listOf(element) and Compose's TextUnit builders.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ei3 {
    private ei3() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static List f(Object element) {
        return Collections.singletonList(element);
    }

    /** Int.sp (Compose's TextUnit helpers, merged here). */
    public static long m(int value) {
        return TextUnits.sp(value);
    }

    /** TextUnit(value, type): the packed text unit. */
    public static long o(float value, long unitType) {
        return TextUnits.pack(value, unitType);
    }
}
