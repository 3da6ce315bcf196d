// Stand-in for androidx.collection's MutableIntList (renamed): a int values, b size.
package unnamed;

public final class g63 {
    public int[] a;
    public int b;

    public g63(int capacity) {
        // At least one slot, so the doubling in add always grows; androidx allows zero.
        this.a = new int[Math.max(capacity, 1)];
    }

    /** add */
    public void a(int value) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, a.length * 2);
        }
        a[b++] = value;
    }

    /** get */
    public int b(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }
}
