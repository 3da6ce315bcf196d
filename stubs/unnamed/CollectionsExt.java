// Stand-in for the Kotlin standard library's CollectionsKt (renamed): plus, singleOrNull, toList, toSet, withIndex.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionsExt {
    private CollectionsExt() {
    }

    /** plus: a new list of the collection's elements and then the other elements. */
    public static ArrayList plus(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** plus: a new list of the iterable's elements and then the one element. */
    public static ArrayList plus(Iterable items, Object element) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.add(element);
        return result;
    }

    /** singleOrNull: the only element, or null when there are none or several. */
    public static Object singleOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object single = it.next();
        return it.hasNext() ? null : single;
    }

    /** toList: a new list of the elements. */
    public static List toList(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /** toSet: the distinct elements in order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /** withIndex: the elements paired with their indices, lazily. */
    public static IndexedIterable withIndex(Iterable items) {
        return new IndexedIterable(items);
    }
}
