// Stand-in for kotlin.ranges.IntRange (renamed): first..last.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NumberRange extends AbstractCollection<Integer> {
    public final int first;
    public final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new NumberRangeIterator(first, last);
    }

    @Override
    public int size() {
        return last < first ? 0 : last - first + 1;
    }

    /** Kotlin's until: from start up to but not including end. */
    public static NumberRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new NumberRange(1, 0) : new NumberRange(start, end - 1);
    }
}
