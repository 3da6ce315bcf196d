// Stands in for protobuf's UnmodifiableLazyStringList (renamed): a read-only view of a string list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class ReadOnlyItemList extends AbstractList implements RandomAccess {
    private final StringList list;

    public ReadOnlyItemList(StringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
