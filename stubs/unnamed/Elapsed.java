// Stand-in for kotlin.time's TimeSource.Monotonic.ValueTimeMark: a monotonic reading and the time passed since.
package unnamed;

public final class Elapsed {
    public final long mark;

    public Elapsed(long mark) {
        this.mark = mark;
    }

    /** Nanoseconds since the mark. */
    public long elapsedNanos() {
        return ClockHolder.SOURCE.read() - mark;
    }
}
