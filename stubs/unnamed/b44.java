// Stand-in for the renamed Kotlin standard library listOf (kotlin.collections).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class b44 {
    private b44() {
    }

    /** A read-only list of the given elements. */
    public static List l0(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** listOf: the elements as a read-only list. */
    public static List toList(Object[] elements) {
        return l0(elements);
    }

    /** createListBuilder */
    public static jj2 M() {
        return new jj2();
    }

    /** build: the finished list. */
    public static jj2 F(jj2 builder) {
        return builder;
    }

    /** indices: 0 until the collection's size. */
    public static ut1 Z(java.util.Collection collection) {
        return new wt1(0, collection.size() - 1, 1);
    }
}
