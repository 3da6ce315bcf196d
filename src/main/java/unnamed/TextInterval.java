/*
 * Immutable integer interval with value equality, a hash and a readable string form. The
 * constructor calls Log2.fail for a negative start or for an end below start. An interval whose
 * end equals its start is allowed.
 */
package unnamed;

public final class TextInterval
{
    public final int end;
    public final int start;
    
    public TextInterval(final int start, final int end) {
        super();
        this.start = start;
        this.end = end;
        int n = 0;
        if (!(start >= 0)) {
            Log2.fail("negative start index");
        }
        Label_0052: {
            // n becomes 1 only when end >= start: (3, 3) passes, while (3, 2) reaches the fail
            // call.
            if (end >= start) {
                n = 1;
            }
            if (n != 0) {
                break Label_0052;
            }
            Log2.fail("end index greater than start");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextInterval)) {
            return false;
        }
        final TextInterval intRangeWithExclusiveEnd = (TextInterval)o;
        return this.start == intRangeWithExclusiveEnd.start && this.end == intRangeWithExclusiveEnd.end;
    }
    
    @Override
    public final int hashCode() {
        // The hash is start × 31 + end, so (2, 5) gives 67 and (5, 2) gives 157.
        return Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31;
    }
    
    @Override
    public final String toString() {
        return StringFormat.concat("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
