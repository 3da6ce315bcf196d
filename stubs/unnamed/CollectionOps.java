// Stand-in for the renamed Kotlin standard library helper collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static int sizeHint(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** Iterable.toList(): a new list of the elements in iteration order. */
    public static java.util.List<Object> toList(Iterable<?> items) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** Iterable.toSet(): the distinct elements, keeping first-seen order. */
    public static java.util.Set<Object> toSet(Iterable<?> items) {
        java.util.LinkedHashSet<Object> set = new java.util.LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
