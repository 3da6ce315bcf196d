/*
 * Holds one import job for a printer, covering a from/to range. Its state, timing, message count,
 * error, result and coroutine are updated while the job runs. toMap builds a nested JSON snapshot
 * of all of this, including a detailed result section once a result exists.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class PrinterJob {
    public final long id;
    public final long printerId;
    public final long from;
    public final long to;
    /**
     * The mutable fields are volatile, so values written by the running job become visible to
     * toMap when it is called on another thread.
     */
    public volatile String state;
    public final long createdAt;
    public volatile Long startedAt;
    public volatile Long endedAt;
    public volatile long messages;
    public volatile String error;
    public volatile ImportResult result;
    public volatile JobControl meta;

    public PrinterJob(long id, long printerId, long from, long to, long createdAt) {
        this.id = id;
        this.printerId = printerId;
        this.from = from;
        this.to = to;
        this.createdAt = createdAt;
        // Every new job starts in the "queued" state, and startedAt and endedAt stay null until
        // they are set.
        this.state = "queued";
    }

    public final JsonObject toMap() {
        // When no result exists yet, resultMap stays null and the "result" key in the output holds
        // null.
        JsonObject resultMap = null;
        // The volatile result is read once into a local, so all thirteen result entries come from
        // the same object even if the field changes meanwhile.
        ImportResult res = this.result;
        if (res != null) {
            DateTimeFormatter formatter = StaticResources.FORMATTER;
            JsonField[] arr = new JsonField[13];
            arr[0] = new JsonField("printerId", res.printerId);
            // The requested range sits under "requested", apart from the top-level "from" and "to"
            // entries of the result, which may differ from it where "cappedBy" records a cap.
            JsonField[] var1 = new JsonField[2];
            var1[0] = new JsonField("from", res.requestedFrom);
            var1[1] = new JsonField("to", res.requestedTo);
            JsonObject map = JsonMaps.jsonObjectOf(var1);
            arr[1] = new JsonField("requested", map);

            arr[2] = new JsonField("from", res.from);
            arr[3] = new JsonField("to", res.to);
            arr[4] = new JsonField("cappedBy", res.cappedBy);
            arr[5] = new JsonField("files", res.files);
            arr[6] = new JsonField("messages", res.messages);
            arr[7] = new JsonField("durationMs", res.durationMs);
            // Per-table counts are grouped as small nested objects: jobs has four counts, while
            // samples, events and amsReadings each have deleted and inserted.
            JsonField[] var2 = new JsonField[4];
            var2[0] = new JsonField("matched", res.jobsMatched);
            var2[1] = new JsonField("inserted", res.jobsInserted);
            var2[2] = new JsonField("deleted", res.jobsDeleted);
            var2[3] = new JsonField("kept", res.jobsKept);
            JsonObject map2 = JsonMaps.jsonObjectOf(var2);
            arr[8] = new JsonField("jobs", map2);
            JsonField[] var3 = new JsonField[2];
            var3[0] = new JsonField("deleted", res.samplesDeleted);
            var3[1] = new JsonField("inserted", res.samplesInserted);
            JsonObject map3 = JsonMaps.jsonObjectOf(var3);
            arr[9] = new JsonField("samples", map3);
            JsonField[] var4 = new JsonField[2];
            var4[0] = new JsonField("deleted", res.eventsDeleted);
            var4[1] = new JsonField("inserted", res.eventsInserted);
            JsonObject map4 = JsonMaps.jsonObjectOf(var4);
            arr[10] = new JsonField("events", map4);
            JsonField[] var5 = new JsonField[2];
            var5[0] = new JsonField("deleted", res.amsReadingsDeleted);
            var5[1] = new JsonField("inserted", res.amsReadingsInserted);
            JsonObject map5 = JsonMaps.jsonObjectOf(var5);
            arr[11] = new JsonField("amsReadings", map5);
            arr[12] = new JsonField("rebooked", res.rebooked);

            resultMap = JsonMaps.jsonObjectOf(arr);
        }
        // The top-level object always has eleven keys. startedAt, endedAt, error and result may
        // carry null depending on how far the job has progressed.
        JsonField[] arr6 = new JsonField[11];
        arr6[0] = new JsonField("id", this.id);
        arr6[1] = new JsonField("printerId", this.printerId);
        arr6[2] = new JsonField("from", this.from);
        arr6[3] = new JsonField("to", this.to);
        arr6[4] = new JsonField("state", this.state);
        arr6[5] = new JsonField("createdAt", this.createdAt);
        arr6[6] = new JsonField("startedAt", this.startedAt);
        arr6[7] = new JsonField("endedAt", this.endedAt);
        arr6[8] = new JsonField("messages", this.messages);
        arr6[9] = new JsonField("error", this.error);
        arr6[10] = new JsonField("result", resultMap);
        
        // Each volatile field is read separately, so the snapshot can mix values from before and
        // after a concurrent update.
        return JsonMaps.jsonObjectOf(arr6);
    }
    /** The coroutine that runs the job, set before the job is handed out. */
    public volatile kotlinx.coroutines.Job worker;
}
