// Stand-in for kotlin's list builder (buildList); only the members the app calls.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public class ListBuilder extends AbstractList {

    private final ArrayList items = new ArrayList();

    @Override
    public boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Kotlin's list builder hands out its own iterator type, which callers cast to. */
    @Override
    public ListIteratorWrapper listIterator(int index) {
        return new ListIteratorWrapper(super.listIterator(index));
    }
}
