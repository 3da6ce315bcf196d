// Stand-in for the Kotlin standard library's empty list object.
package unnamed;
import java.util.AbstractList;
import java.util.RandomAccess;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
    /** The same empty list, under the name other callers use. */
    public static final List EMPTY = INSTANCE;

    private EmptyListHolder() {
    }

    public static final List instance = INSTANCE;

    /** The empty list under another renamed name. */
    public static final List i = INSTANCE;

    /** The one empty list, under the name other callers use. */
    public static final EmptyListHolder EMPTY = new EmptyListHolder();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
