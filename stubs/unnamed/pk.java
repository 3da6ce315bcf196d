// Stand-in for androidx.collection's ArrayMap (renamed): the value lookup, removal and clearing its values view calls.
package unnamed;

import java.util.Objects;

public class pk extends KeyValueArray {
    /** indexOfValue: index of the first entry whose value equals value, or -1. */
    public int a(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }

    /** removeAt: removes entry index and returns its value. */
    public Object i(int index) {
        return removeAt(index);
    }

    /** valueAt. */
    public Object k(int index) {
        return valueAt(index);
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public void clear() {
        array = new Object[0];
        size = 0;
    }
}
