// Stand-in for kotlin's Array.filterNotNull (renamed helper); only the members the app calls.
package unnamed;

import java.util.ArrayList;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** The non-null items, in order. */
    public static ArrayList filterNotNull(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }
}
