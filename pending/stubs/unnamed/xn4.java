// Stand-in for the Kotlin standard library's SetsKt (renamed): plus.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class xn4 {
    private xn4() {
    }

    /** plus: a new set of the set's elements and then the other elements, in order. */
    public static Set s(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
