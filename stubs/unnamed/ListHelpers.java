// Stand-in for the Kotlin standard library's List.first() (kotlin.collections, renamed).
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object firstOf(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
