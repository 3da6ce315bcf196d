// Stand-in for kotlinx-datetime's Instant (renamed): epoch seconds and nanos, within kotlinx's range.
package unnamed;

/**
 * Has no equals, hashCode or compareTo, which kotlinx-datetime's Instant has.
 */
public final class InstantValue {
    public static final InstantValue MIN = new InstantValue(0, -31557014167219200L);
    public static final InstantValue MAX = new InstantValue(999999999, 31556889864403199L);

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public InstantValue(int nanosecondsOfSecond, long epochSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond).toString();
    }
}
