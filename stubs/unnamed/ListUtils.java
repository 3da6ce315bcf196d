// Stand-in for the Kotlin standard library's collectionSizeOrDefault (kotlin.collections).
package unnamed;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** Removes every item the predicate accepts; true when any was removed. */
    public static boolean removeAll(java.util.List items, kotlin.jvm.functions.Function1 predicate) {
        boolean removed = false;
        for (java.util.Iterator it = items.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next()))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Adds every item of the iterable; true when the collection changed. */
    public static boolean addAll(java.util.Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
    /** The same size-or-default under the Kotlin standard library's name. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    /** sortedWith: the items in comparator order, as a new list. */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionSorter.sortedWith(items, comparator);
    }
}
