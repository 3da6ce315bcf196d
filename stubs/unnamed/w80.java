// Stand-in for the Kotlin standard library's CollectionsKt (renamed): the list helpers the app calls, handed on to
// CollectionSorter where it has them.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class w80 {
    private w80() {
    }

    /** drop: the elements after the first n. */
    public static List S0(Iterable items, int n) {
        return CollectionSorter.drop(items, n);
    }

    /** getOrNull: the element at index, or null outside the list. */
    public static Object Y0(int index, List list) {
        return CollectionSorter.getOrNull(index, list);
    }

    /**
     * joinTo$default: appends the elements to buffer, separated, between prefix and postfix; mask bits 2 and 3
     * default prefix and postfix to "", bit 1 the separator to ", ".
     */
    public static Appendable a1(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        CharSequence sep = (mask & 2) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 4) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 8) != 0 || postfix == null ? "" : postfix;
        try {
            buffer.append(pre);
            int count = 0;
            // Kotlin's joinTo also takes a limit and a truncation marker, which this stub never
            // applies, so every element is written.
            for (Object item : items) {
                if (++count > 1) {
                    buffer.append(sep);
                }
                Object shown = transform != null ? transform.invoke(item) : item;
                if (shown instanceof Character) {
                    buffer.append((Character) shown);
                } else {
                    buffer.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
                }
            }
            buffer.append(post);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer;
    }

    /** joinToString$default: mask bit 0 defaults the separator, bits 1 and 2 prefix and postfix. */
    public static String b1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        int joinMask = ((mask & 1) != 0 ? 2 : 0) | ((mask & 2) != 0 ? 4 : 0) | ((mask & 4) != 0 ? 8 : 0);
        return a1(items, new StringBuilder(), separator, prefix, postfix, transform, joinMask).toString();
    }

    /** plus(element): a new list of the elements and then element. */
    public static ArrayList k1(Collection items, Object element) {
        return CollectionSorter.k1(items, element);
    }

    /** singleOrNull: the only element, or null when there are none or several. */
    public static Object r1(List list) {
        return CollectionSorter.r1(list);
    }

    /** sortedWith: the elements sorted by comparator. */
    public static List t1(Iterable items, Comparator comparator) {
        return CollectionSorter.sortedWith(items, comparator);
    }

    /** toSet: the distinct elements in order. */
    public static Set D1(Iterable items) {
        return CollectionSorter.toSet(items);
    }

    /** zip: pairs of elements at the same index, as long as the shorter one. */
    public static List G1(Iterable first, Iterable second) {
        List pairs = new ArrayList();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new kotlin.Pair(a.next(), b.next()));
        }
        return pairs;
    }

    /** plus: the elements of first, then those of second. */
    public static List j1(Iterable first, Iterable second) {
        List result = new ArrayList();
        for (Object element : first) {
            result.add(element);
        }
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    /** toMutableSet: the distinct elements in order. */
    public static Set C1(Iterable items) {
        Set result = new java.util.LinkedHashSet();
        for (Object element : items) {
            result.add(element);
        }
        return result;
    }

    /** toList: the elements as a list, in order. */
    public static List z1(Iterable items) {
        // Always a fresh ArrayList, whereas Kotlin's toList gives read-only empty or
        // single-element lists for sizes 0 and 1.
        List result = new ArrayList();
        for (Object element : items) {
            result.add(element);
        }
        return result;
    }

    /** single: the only element; fails when there are none or several. */
    public static Object p1(List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}
