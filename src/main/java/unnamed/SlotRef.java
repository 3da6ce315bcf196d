/*
 * Holds one spool_usage row as final fields: the job, the spool, an optional slot and time, grams,
 * meters, source and extra JSON. The constructor fills the alias fields from the same arguments,
 * so payloadJson is extraJson, and entryId and printJobId are both jobId. Because every field is
 * final, an alias can never drift from its source.
 */
package unnamed;

/** Filament a job used from one spool (spool_usage row); consumed and endedAt read grams and ts. */
public final class SlotRef {

    public final long id, jobId, spoolId;
    public final Double grams, meters;
    public final String source;
    public final Long slotId, ts;
    public final String extraJson;
    public final Double consumed;
    public final Long endedAt;
    public final String payloadJson;
    public final long entryId, printJobId;

    public SlotRef(long id, long jobId, long spoolId, Double grams, Double meters, String source, Long slotId, Long ts, String extraJson) {
        this.id = id;
        this.jobId = jobId;
        this.spoolId = spoolId;
        this.grams = grams;
        this.meters = meters;
        this.source = source;
        this.slotId = slotId;
        this.ts = ts;
        this.extraJson = extraJson;
        this.consumed = grams;
        this.endedAt = ts;
        this.payloadJson = extraJson;
        this.entryId = jobId;
        this.printJobId = jobId;
    }
}
