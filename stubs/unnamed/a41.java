// Stand-in for kotlin.collections.EmptyList (renamed); i is the instance.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * This stub has no readResolve, unlike Kotlin's EmptyList, so deserializing gives a new instance
 * rather than i.
 */
public final class a41 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final a41 i = new a41();

    private a41() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
