/*
 * Supplies the current epoch milliseconds, as a primitive through value and boxed as a Long
 * through get.
 */
package unnamed;

/**
 * The wall clock in epoch milliseconds.
 */
public final class ClockSource implements ValueProvider {
    public static final ClockSource SYSTEM = new ClockSource();

    /** The current time in epoch milliseconds. */
    public long value() {
        return System.currentTimeMillis();
    }

    @Override
    public Object get() {
        return value();
    }
}
