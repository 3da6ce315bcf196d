// Stand-in for kotlin.time's TimeSource.Monotonic (renamed): SOURCE reads System.nanoTime.
package unnamed;

public final class ClockHolder {
    public static final ClockHolder SOURCE = new ClockHolder();

    private ClockHolder() {
    }

    public long read() {
        return System.nanoTime();
    }
}
