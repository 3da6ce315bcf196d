// Stand-in for the Compose runtime's MutableVector (renamed): i items, k size.
package unnamed;

public final class l73 {
    public Object[] i;
    public int k;

    public l73(Object[] storage) {
        this.i = storage;
    }

    /** add */
    public boolean a(Object item) {
        if (k == i.length) {
            i = java.util.Arrays.copyOf(i, Math.max(1, i.length * 2));
        }
        i[k++] = item;
        return true;
    }

    /** remove: drops the first occurrence of item; false when it is not held. */
    public boolean remove(Object item) {
        for (int index = 0; index < k; index++) {
            if (java.util.Objects.equals(i[index], item)) {
                System.arraycopy(i, index + 1, i, index, k - index - 1);
                i[--k] = null;
                return true;
            }
        }
        return false;
    }
}
