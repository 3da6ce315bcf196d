package unnamed;

import android.content.ContentValues;

/** A spool level update queued by the usage tracker: stores the spool's remaining percent at a time (an AMS reading). */
public final class RecordEvent implements Runnable {
    public final Long recordId;
    public final SpoolRecordStore store;
    public final long timestamp;
    public final Integer remainPct;

    public RecordEvent(Long recordId, SpoolRecordStore store, long timestamp, Integer remainPct) {
        this.recordId = recordId;
        this.store = store;
        this.timestamp = timestamp;
        this.remainPct = remainPct;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("spool_id", recordId);
        values.put("ts", timestamp);
        values.put("remain_pct", remainPct);
        values.put("source", "ams");
        store.transactor.runInTransaction(
                (kotlin.jvm.functions.Function1) repo -> SpoolUpdate.sqlite(repo).insertOrThrow("spool_readings", null, values));
    }
}
