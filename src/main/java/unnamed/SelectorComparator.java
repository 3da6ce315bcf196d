/*
 * Compares items by their selector keys for sorting, largest key first, with null keys placed
 * last.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders items by the Comparable key the selector gives, largest first (newest, most printed);
 * kind names the call site. Null keys come last.
 */
public final class SelectorComparator implements Comparator {
    public final Function1 selector;
    public final byte kind;

    public SelectorComparator(Function1 selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Keys are read swapped (b's key first), which reverses natural order, so keys 5 and 9
        // sort 9 first. A null key for b returns -1, which keeps a ahead of it.
        Comparable first = (Comparable) selector.invoke(b);
        Comparable second = (Comparable) selector.invoke(a);
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
