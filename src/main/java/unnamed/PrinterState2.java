/*
 * A per-printer state whose fields are all final, so a change means building a new instance. The
 * fifteen-argument constructor sets everything. The four-argument one starts a printer with only
 * its identity filled and both counters at zero. create builds a new state from an existing one,
 * choosing per field between the old value and a new argument by a bit mask, and toString supplies
 * the text shown for the printer.
 */
package unnamed;

/**
 * Live state of one printer connection as the recorder publishes it: identity, model, connection
 * state and detail, the last report, the running job and message counters. Fields 8 to 11 and 14
 * are not read by any caller in the build; they are kept as given.
 */
public final class PrinterState2 {

    public final long id;
    public final String label;
    public final String model;
    public final ConnectionState connectionState;
    public final String linkDetail;
    public final Long lastMessageAt;
    public final PrinterState printerState;
    public final Long jobId;
    public final Object hms, ams, lights, lastError;
    public final long messages, dropped;
    public final Object lastReport;

    public PrinterState2(long id, String label, String model, ConnectionState connectionState, String linkDetail,
            Long lastMessageAt, PrinterState printerState, Long jobId, Object hms, Object ams, Object lights,
            Object lastError, long messages, long dropped, Object lastReport) {
        this.id = id;
        this.label = label;
        this.model = model;
        this.connectionState = connectionState;
        this.linkDetail = linkDetail;
        this.lastMessageAt = lastMessageAt;
        this.printerState = printerState;
        this.jobId = jobId;
        this.hms = hms;
        this.ams = ams;
        this.lights = lights;
        this.lastError = lastError;
        this.messages = messages;
        this.dropped = dropped;
        this.lastReport = lastReport;
    }

    /** A fresh state: id, label and model given (mask bits set mean "use the default"). */
    public PrinterState2(int defaultsMask, long id, String label, String model) {
        // Only the bit with value 4 is tested: when it is set, model becomes null, while label is
        // always passed through. Every other field starts null and both counters start at 0, so
        // defaultsMask 4 with model "abc" yields a state whose model is null.
        this(id, label, (defaultsMask & 4) != 0 ? null : model, null, null, null, null, null, null, null, null, null, 0L, 0L, null);
    }

    /**
     * Data-class copy: values for fields 1 to 14 follow the state; the id stays. The mask keeps
     * a field where its bit is set.
     */
    public static PrinterState2 create(PrinterState2 s, String label, String model, ConnectionState connectionState,
            String linkDetail, Long lastMessageAt, PrinterState printerState, Long jobId, Object hms, Object ams,
            Object lights, Object lastError, long messages, long dropped, Object lastReport, int mask) {
        // Bit n (1 << n) guards field n, counting label as 1 and lastReport as 14; bit 0 is never
        // read and id is always copied. For example, mask 72 (bits 3 and 6) keeps the old
        // connectionState and printerState and takes every other field from the arguments, so a
        // caller must pass the current values of any fields whose bits are clear if it means to
        // keep them.
        return new PrinterState2(s.id,
                (mask & (1 << 1)) != 0 ? s.label : label,
                (mask & (1 << 2)) != 0 ? s.model : model,
                (mask & (1 << 3)) != 0 ? s.connectionState : connectionState,
                (mask & (1 << 4)) != 0 ? s.linkDetail : linkDetail,
                (mask & (1 << 5)) != 0 ? s.lastMessageAt : lastMessageAt,
                (mask & (1 << 6)) != 0 ? s.printerState : printerState,
                (mask & (1 << 7)) != 0 ? s.jobId : jobId,
                (mask & (1 << 8)) != 0 ? s.hms : hms,
                (mask & (1 << 9)) != 0 ? s.ams : ams,
                (mask & (1 << 10)) != 0 ? s.lights : lights,
                (mask & (1 << 11)) != 0 ? s.lastError : lastError,
                (mask & (1 << 12)) != 0 ? s.messages : messages,
                (mask & (1 << 13)) != 0 ? s.dropped : dropped,
                (mask & (1 << 14)) != 0 ? s.lastReport : lastReport);
    }

    /** The printer's name (its id when it has none), as the main screen lists the captured printers. */
    @Override
    public String toString() {
        // Falls back to the numeric id when label is null, so id 7 shows as "7".
        return label != null ? label : String.valueOf(id);
    }
}
