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
}
