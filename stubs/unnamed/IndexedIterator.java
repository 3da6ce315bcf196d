// Stand-in for the MQTT client's ImmutableList.ImmutableListIterator (renamed): a list iterator that refuses writes.
package unnamed;

import java.util.ListIterator;

public interface IndexedIterator extends ListIterator {
    @Override
    default void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    default void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
