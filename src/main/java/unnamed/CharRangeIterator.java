package unnamed;

public final class CharRangeIterator extends CharIteratorBase {
    public final int end;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char rangeStart, char rangeEnd) {
        this.end = rangeEnd;
        boolean z = rangeStart <= rangeEnd;
        this.hasMore = z;
        this.next = !z ? rangeEnd : rangeStart;
    }

    @Override
    public final char nextChar() {
        int i = this.next;
        if (i == this.end) {
            if (!this.hasMore) {
                Log3.noMoreElements();
                return '\u0000';
            }
            this.hasMore = false;
        } else {
            this.next = i + 1;
        }
        return (char) i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
