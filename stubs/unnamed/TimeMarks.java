// Stand-in for kotlin.time's TimeSource.markNow (renamed).
package unnamed;

public final class TimeMarks {
    private TimeMarks() {
    }

    /** The source's reading now, in nanoseconds. */
    public static long markNow(ClockHolder source) {
        return source.read();
    }
}
