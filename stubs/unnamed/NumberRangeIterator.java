// Stand-in for kotlin.ranges.IntProgressionIterator (renamed).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Always steps by one, unlike Kotlin's IntProgressionIterator, which takes a step argument.
 */
public final class NumberRangeIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasMore;

    public NumberRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
