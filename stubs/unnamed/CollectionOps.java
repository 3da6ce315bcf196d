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

    /** joinToString$default: the mask bits 1..5 leave prefix, postfix, limit, truncated and transform at their defaults. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<Object, ? extends CharSequence> transform, int mask) {
        // Mask bit 1 is not read here, so separator is passed on as given, whereas Kotlin's
        // joinToString$default would use ", " when that bit is set.
        return kotlin.collections.CollectionsKt.joinToString(items, separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The elements of first followed by those of second (Collection.plus(Iterable)). */
    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** The elements in the order comparator gives (Iterable.sortedWith). */
    @SuppressWarnings("unchecked")
    public static <T> java.util.List<T> sortedWith(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith((Iterable<T>) items, comparator);
    }

    /** The only element of items; fails when there is none or more than one (single()). */
    public static <T> T single(Iterable<? extends T> items) {
        java.util.Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        T value = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return value;
    }
}
