/*
 * Decides whether a telemetry row is due by comparing a new status with the last one written.
 * nextTrigger only reads now and currentStatus and never updates them. The caller must set both
 * after writing a row, or every later call keeps answering "first".
 */
package unnamed;

/**
 * When a printer's next telemetry row is due: at the first status, at every change of the print phase, and
 * otherwise after the printing interval (while a print is active) or the idle interval. now and currentStatus
 * hold the time and status of the last row written.
 */
public final class IntervalProvider {
    /** The least time between two rows, in seconds, even on phase changes. */
    public final int minSeconds;
    public final long printingMillis;
    public final long idleMillis;
    /**
     * Long.MIN_VALUE marks "no row yet"; the null currentStatus check returns first before it is
     * used in a subtraction.
     */
    public long now = Long.MIN_VALUE;
    public PrinterState currentStatus;

    public IntervalProvider(int minSeconds, long printingMillis, long idleMillis) {
        this.minSeconds = minSeconds;
        this.printingMillis = printingMillis;
        this.idleMillis = idleMillis;
    }

    /** The reason for a row at timestamp ("first", "state" or "interval"), or null when none is due. */
    public String nextTrigger(long timestamp, PrinterState status) {
        PrinterState last = currentStatus;
        if (last == null) {
            return "first";
        }
        long since = timestamp - now;
        // The minimum gap wins even over a phase change. For example, with minSeconds 5, a change
        // 3000 ms after the last row gives null.
        if (since < minSeconds * 1000L) {
            return null;
        }
        if (status.gcodeState != last.gcodeState) {
            return "state";
        }
        // For example, with printingMillis 10000, a status still active after 12000 ms gives
        // "interval", and after 8000 ms gives null.
        return since >= (status.gcodeState.isActive() ? printingMillis : idleMillis) ? "interval" : null;
    }
}
