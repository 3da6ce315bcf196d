// Stand-in for the Kotlin standard library's collectionSizeOrDefault (kotlin.collections, renamed).
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** The size of a collection, else the default (as sizeOrDefault). */
    public static int sizeHint(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
}
