// Stands in for the MQTT client's ImmutableEmptyList (renamed): the shared empty read-only list.
package unnamed;

import java.util.AbstractList;

public final class EmptyEntries extends AbstractList implements Entries {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
