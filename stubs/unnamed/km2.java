// Stand-in for kotlin.ranges.LongRange (renamed): first (i) and last (j), both inclusive.
package unnamed;

public final class km2 {
    public final long i;
    public final long j;

    public km2(long first, long last) {
        this.i = first;
        this.j = last;
    }
}
