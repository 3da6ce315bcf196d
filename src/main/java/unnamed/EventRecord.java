/*
 * Holds one events row. The full constructor is for rows read back; the masked one is for new rows
 * and fills in id 0 and a null extraJson.
 */
package unnamed;

/** A row of events: something that happened on a printer (connection, state change, HMS, slot, ...). */
public final class EventRecord {
    public final long id;
    public final Long printerId;
    public final long ts;
    public final Long jobId;
    public final String type;
    public final String code;
    public final String detailJson;
    public final String extraJson;

    public EventRecord(long id, Long printerId, long ts, Long jobId, String type, String code, String detailJson,
            String extraJson) {
        this.id = id;
        this.printerId = printerId;
        this.ts = ts;
        this.jobId = jobId;
        this.type = type;
        this.code = code;
        this.detailJson = detailJson;
        this.extraJson = extraJson;
    }

    /** A new event (id 0, no extra JSON); set bits in mask (3 jobId, 5 code, 6 detailJson) leave that field null. */
    public EventRecord(Long printerId, long ts, Long jobId, String type, String code, String detailJson, int mask) {
        // Mask 40 (8 + 32) stores jobId and code as null but keeps detailJson, while mask 0 keeps
        // all three; other bits change nothing.
        this(0L, printerId, ts, (mask & 8) != 0 ? null : jobId, type, (mask & 32) != 0 ? null : code,
                (mask & 64) != 0 ? null : detailJson, null);
    }
}
