// Stand-in for the renamed Kotlin standard library collection helpers (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

public final class CollectionSorter {
    private CollectionSorter() {
    }

    public static <T> TreeSet<T> toSortedSet(Iterable<T> items) {
        TreeSet<T> set = new TreeSet<>();
        items.forEach(set::add);
        return set;
    }

    public static <T> List<T> plus(Collection<T> first, Iterable<T> second) {
        List<T> result = new ArrayList<>(first);
        second.forEach(result::add);
        return result;
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<T> items) {
        List<T> result = toList(items);
        result.sort(null);
        return result;
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        List<T> result = new ArrayList<>();
        items.forEach(result::add);
        return result;
    }

    public static <T> List<T> sortedWith(Iterable<T> items, java.util.Comparator<? super T> comparator) {
        List<T> result = toList(items);
        result.sort(comparator);
        return result;
    }

    /** All items after the first n. */
    public static <T> List<T> drop(Iterable<T> items, int n) {
        List<T> all = toList(items);
        return new ArrayList<>(all.subList(Math.min(n, all.size()), all.size()));
    }

    /** The first n elements (all when there are fewer). */
    public static <T> List<T> take(int n, List<T> list) {
        return new ArrayList<>(list.subList(0, Math.min(Math.max(n, 0), list.size())));
    }

    /** The first element; the list must not be empty. */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The only element; the list must hold exactly one. */
    public static <T> T single(List<T> list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }
}
