// Stand-in for Compose UI's AbstractTextSegmentIterator (accessibility text traversal, renamed): the text and the segment range.
package unnamed;

public abstract class TextSegmentIterator {
    /** The merged kind of the iterator. */
    public final byte kind;
    /** The text the segments are taken from; set before the first use. */
    public String text;
    private final int[] segment = new int[2];

    public TextSegmentIterator(byte kind) {
        this.kind = kind;
    }

    /** The text, which must have been set. */
    public final String getText() {
        if (text == null) {
            Checks.throwUninitialized("text");
        }
        return text;
    }

    /** The segment from start to the exclusive end, or null for a negative or empty range. */
    public final int[] rangeOf(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        segment[0] = start;
        segment[1] = end;
        return segment;
    }

    /** The segment after index, or null. */
    public abstract int[] followingRange(int index);

    /** The segment before index, or null. */
    public abstract int[] precedingRange(int index);
}
