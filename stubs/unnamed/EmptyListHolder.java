// Stand-in for the Kotlin standard library's empty list object.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Kotlin's EmptyList: a read-only list with no elements, equal to every other empty list. */
public final class EmptyListHolder extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    /** The one empty list, under the name other callers use. */
    public static final EmptyListHolder EMPTY = new EmptyListHolder();
    public static final List INSTANCE = EMPTY;
    public static final List instance = INSTANCE;

    /** The empty list under another renamed name. */
    public static final List i = INSTANCE;

    /**
     * Without readResolve, deserializing yields a new list rather than this one, unlike Kotlin's
     * EmptyList.
     */
    private EmptyListHolder() {
    }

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
