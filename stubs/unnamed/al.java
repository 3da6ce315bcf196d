// Stand-in for a renamed ASCII character set: a 128-bit mask split in two longs (codes below '@' and from '@').
package unnamed;

public final class al {
    public final long a;
    public final long b;

    public al(long low, long high) {
        this.a = low;
        this.b = high;
    }

    /** Whether ch is in the set. */
    public boolean contains(char ch) {
        if (ch >= 128) {
            return false;
        }
        return ch < 64 ? ((a >>> ch) & 1L) != 0L : ((b >>> (ch - 64)) & 1L) != 0L;
    }
}
