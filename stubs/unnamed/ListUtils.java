// Stand-in for the Kotlin standard library's collectionSizeOrDefault (kotlin.collections).
package unnamed;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
