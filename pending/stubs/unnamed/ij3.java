// Stand-in for the Kotlin standard library's RangesKt (renamed): until.
package unnamed;

public final class ij3 {
    private ij3() {
    }

    /** until: from start up to but not including end; empty when end is not above start. */
    public static ut1 x(int start, int end) {
        return end <= Integer.MIN_VALUE ? new wt1(1, 0, 1) : new wt1(start, end - 1, 1);
    }
}
