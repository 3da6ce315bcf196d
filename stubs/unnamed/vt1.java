// Stand-in for Kotlin's IntProgressionIterator (renamed): k tells whether a next value remains.
package unnamed;

public final class vt1 implements java.util.Iterator<Integer> {
    private final int last;
    private final int step;
    public boolean k;
    private int next;

    public vt1(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.k = step > 0 ? first <= last : first >= last;
        this.next = this.k ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!k) {
                throw new java.util.NoSuchElementException();
            }
            k = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return k;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
