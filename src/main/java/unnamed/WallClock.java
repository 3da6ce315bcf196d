/*
 * Gives the system wall clock through one shared instance.
 */
package unnamed;

/** The system wall clock as a time source: f returns the current time in epoch milliseconds. */
public final class WallClock implements dh1 {
    /** The shared clock. */
    public static final WallClock p = new WallClock();

    /**
     * Private, so the shared p is the only instance.
     */
    private WallClock() {
    }

    @Override
    public Object f() {
        // The time comes back boxed as a Long.
        return System.currentTimeMillis();
    }
}
