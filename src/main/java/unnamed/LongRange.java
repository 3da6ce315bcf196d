/*
 * An immutable inclusive range of longs, empty whenever start exceeds endInclusive. All empty
 * ranges are equal to each other and hash to -1, whatever their bounds.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, Indexed
{
    public static final LongRange EMPTY;
    public final long start;
    public final long endInclusive;

    public LongRange(final long start, final long n) {
        this.start = start;
        // The inner conditional always yields 0, so both branches store n. For example, (3, 7)
        // gives 3..7 and (5, 2) gives 5..2, which is empty.
        this.endInclusive = ((start < n) ? (n - ((0L < 0L) ? 1L : 0L)) : n);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof LongRange) {
            // Empty ranges match before the bounds are compared, so 1..0 equals 5..2.
            if (this.isEmpty() && ((LongRange)other).isEmpty()) {
                return true;
            }
            final LongRange longRange = (LongRange)other;
            if (this.start == longRange.start && this.endInclusive == longRange.endInclusive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // Hashes both bounds the same way equals compares them, so equal non-empty ranges get the
        // same hash.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.endInclusive);
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.start, this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    static {
        // 1..0 is empty, because start is greater than end.
        EMPTY = new LongRange(1L, 0L);
    }
}
