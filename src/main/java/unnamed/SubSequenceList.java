/*
 * Lazy sub-range view of a source Sequence between `startIndex` and `endIndex`, checked at
 * construction, with iteration handled by SubSequenceIterator. `drop` moves the start forward by
 * one and `take` limits the range to five elements, and both reuse the same source.
 */
package unnamed;

import java.util.Iterator;

public final class SubSequenceList implements Sequence, DropTakeSequence {
    public final Sequence source;
    public final int startIndex;
    public final int endIndex;

    public SubSequenceList(Sequence sequence, int startIndex, int endIndex) {
        this.source = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            Preconditions2.throwIllegalArgument(Strings.concat(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            Preconditions2.throwIllegalArgument(Strings.concat(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        // Equal indices are allowed and give an empty range.
        if (endIndex < startIndex) {
            Preconditions2.throwIllegalArgument(Strings.concatPair(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final Sequence drop() {
        int i = this.endIndex;
        int i2 = this.startIndex;
        // A range of width 1 or less drops to EmptySequence; for example start 3, end 4 gives
        // empty, and start 3, end 7 gives start 4, end 7.
        return 1 >= i - i2 ? EmptySequence.INSTANCE : new SubSequenceList(this.source, i2 + 1, i);
    }

    @Override
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }

    @Override
    public final Sequence take() {
        int i = this.endIndex;
        int i2 = this.startIndex;
        // A range of width 5 or less is returned as it is; for example start 2, end 10 becomes
        // start 2, end 7.
        return 5 >= i - i2 ? this : new SubSequenceList(this.source, i2, i2 + 5);
    }
}
