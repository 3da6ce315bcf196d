// Stand-in for kotlin.ranges.IntRange (renamed): a closed range of ints, empty when first > last.
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }
}
