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
    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /** Iterable.toSet(): the distinct elements, keeping first-seen order. */
    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        java.util.LinkedHashSet<T> set = new java.util.LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }
}
