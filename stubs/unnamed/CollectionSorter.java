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

    public static <T> ArrayList<T> plus(Collection<T> first, Iterable<T> second) {
        ArrayList<T> result = new ArrayList<>(first);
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

    /** toList on a loader's result list. */
    public static <T> List<T> fromResult(Iterable<T> items) {
        return toList(items);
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
        // A negative n reaches subList here and throws IndexOutOfBoundsException, while Kotlin's
        // drop rejects a negative count with IllegalArgumentException.
        return new ArrayList<>(all.subList(Math.min(n, all.size()), all.size()));
    }

    /** plus: the elements of first, then those of second. */
    public static <T> List<T> merge(Collection<T> first, Iterable<T> second) {
        return plus(first, second);
    }

    /** joinTo: appends the items, each through transform, with separator, prefix and postfix. */
    public static <T> StringBuilder joinTo(Iterable<T> items, StringBuilder sb, String separator, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        // The defaults mask is ignored, so every argument is used as passed; Kotlin's joinTo would
        // put in its defaults, such as the separator ", ", for the parameters the mask marks.
        if (prefix != null) {
            sb.append(prefix);
        }
        boolean first = true;
        for (T item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb;
    }

    /** joinToString with separator, prefix, postfix and transform. */
    public static <T> String joinToString(Iterable<T> items, String separator, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return joinToString((Iterable) items, (CharSequence) separator, (CharSequence) prefix, (CharSequence) postfix, transform, defaults);
    }

    /**
     * Kotlin's joinToString with its defaults mask: bit 0 separator (", "), bit 1 prefix, bit 2
     * postfix, bit 5 transform take their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        StringBuilder out = new StringBuilder((defaults & 2) != 0 || prefix == null ? "" : prefix);
        CharSequence sep = (defaults & 1) != 0 || separator == null ? ", " : separator;
        kotlin.jvm.functions.Function1 map = (defaults & 32) != 0 ? null : transform;
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(sep);
            }
            first = false;
            out.append(map != null ? String.valueOf(map.invoke(item)) : String.valueOf(item));
        }
        out.append((defaults & 4) != 0 || postfix == null ? "" : postfix);
        return out.toString();
    }

    /** Sum of the numbers as doubles. */
    public static double sum(Iterable numbers) {
        double total = 0.0;
        for (Object n : numbers) {
            total += ((Number) n).doubleValue();
        }
        return total;
    }

    /** The items in first-seen order without repeats. */
    public static java.util.Set toSet(Iterable items) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The greatest item by comparator (the first of equal ones), or null for none. */
    public static Object maxWithOrNull(List items, java.util.Comparator comparator) {
        Object best = null;
        boolean any = false;
        for (Object item : items) {
            if (!any || comparator.compare(item, best) > 0) {
                best = item;
                any = true;
            }
        }
        return best;
    }

    /** A new list of the items followed by element. */
    public static ArrayList sortedCopy(Collection items, Object element) {
        ArrayList copy = new ArrayList(items.size() + 1);
        copy.addAll(items);
        copy.add(element);
        return copy;
    }

    /** The first n elements (all when there are fewer). */
    public static <T> List<T> take(int n, List<T> list) {
        // A negative n is clamped to 0 here and gives an empty list, while Kotlin's take throws
        // IllegalArgumentException for a negative count.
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
            // An empty list throws IllegalArgumentException here, while Kotlin's List.single
            // throws NoSuchElementException("List is empty.") for it; only the case of several
            // elements throws IllegalArgumentException in Kotlin.
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    /** firstOrNull under its renamed name. */
    public static Object X0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** singleOrNull: the only element, or null when there are none or several. */
    public static Object r1(List list) {
        return list.size() == 1 ? list.get(0) : null;
    }

    /** plus(element): a new list of the elements and then element. */
    public static ArrayList k1(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** plus(element): a new list of the collection's items and the element at the end. */
    public static <T> ArrayList<T> plus(Collection<? extends T> first, T element) {
        ArrayList<T> result = new ArrayList<>(first);
        result.add(element);
        return result;
    }

    /** minus(element): a new list without the first occurrence of the element. */
    public static <T> ArrayList<T> minus(Collection<? extends T> first, Object element) {
        ArrayList<T> result = new ArrayList<>(first);
        result.remove(element);
        return result;
    }

    /** contains: whether the items hold the element (equals, null allowed). */
    public static boolean contains(Iterable<?> items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** Collection.plus(elements): a new list of first's elements, then second's. */
    public static ArrayList concat(Collection first, Iterable second) {
        return plus(first, second);
    }

    /** Collection.plus(element) under the name the cookie writer calls. */
    public static ArrayList append(Collection first, Object element) {
        return plus(first, element);
    }

    /**
     * joinToString with the defaults the mask marks (bit 1 prefix "", bit 2 postfix "", bit 3 no
     * limit, bit 4 "...", bit 5 no transform): the items' strings between separator.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            Object text = (mask & 16) == 0 && transform != null ? transform.invoke(item) : item;
            builder.append(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }
        return builder.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    /** Kotlin's Collection<Int>.toIntArray(). */
    public static int[] toIntArray(java.util.List<Integer> items) {
        int[] result = new int[items.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = items.get(i);
        }
        return result;
    }

    /** maxWithOrNull: the greatest item by the comparator (the first of equals), or null when there are none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object pickWith(Iterable items, java.util.Comparator comparator) {
        Object best = null;
        boolean found = false;
        for (Object item : items) {
            if (!found || comparator.compare(item, best) > 0) {
                best = item;
                found = true;
            }
        }
        return best;
    }
}
