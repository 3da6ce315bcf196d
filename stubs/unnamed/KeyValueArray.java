// Stand-in for androidx.collection's SimpleArrayMap storage: keys and values interleaved in one array.
package unnamed;

public class KeyValueArray {
    /** Key of entry i at 2i, its value at 2i + 1. */
    public Object[] array = new Object[0];
    public int size;

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    /** Removes entry index, shifting the later entries down, and returns its value. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        Object old = array[(index << 1) + 1];
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }
}
