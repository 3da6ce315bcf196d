// Stand-in for androidx.collection's ArraySet storage: the elements in one array.
package unnamed;

public class ElementArray {
    public Object[] elements = new Object[0];
    public int size;

    /** Removes element index, shifting the later elements down, and returns it. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        elements[size] = null;
        return old;
    }
}
