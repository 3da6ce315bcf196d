// Stand-in for Kotlin's SetsKt/ArraysKt (renamed): setOf(vararg elements) and Array.filterNotNull.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CharUtils {
    private CharUtils() {
    }

    /** setOf(elements): a read-only set of the elements in their order, duplicates dropped. */
    public static Set setOf(Object[] elements) {
        // For two or more elements Kotlin's setOf gives a plain LinkedHashSet; this set refuses
        // changes.
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** elements.filterNotNull(): the non-null elements in order. */
    public static List filterNotNull(Object[] elements) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object e : elements) {
            if (e != null) {
                out.add(e);
            }
        }
        return out;
    }

    /** element in array (ArraysKt.contains), by equals. */
    public static boolean contains(Object element, Object[] array) {
        return Arrays.asList(array).contains(element);
    }
}
