// Stand-in for Compose text's AnnotatedString.Range (renamed): an item over the characters start (inclusive) to end (exclusive).
package unnamed;

import java.util.Objects;

/**
 * Compose's Range also carries a string tag that counts in equals, hashCode and toString; this
 * stub has none.
 */
public final class Ranged {
    public final int start;
    public final int end;
    public final Object item;

    public Ranged(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Ranged)) {
            return false;
        }
        Ranged that = (Ranged) other;
        return start == that.start && end == that.end && Objects.equals(item, that.item);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(item) * 31 + start) * 31 + end;
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ")";
    }
}
