// Stand-in for Kotlin's CollectionsKt list helpers (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class w80 {
    private w80() {
    }

    /** getOrNull: the element at index, or null outside the list. */
    public static Object Y0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** drop: all elements after the first n. */
    public static List S0(Iterable iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List result = new ArrayList<>();
        int index = 0;
        for (Object item : iterable) {
            if (index++ >= n) {
                result.add(item);
            }
        }
        return result;
    }
}
