package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A spool level update queued by the usage tracker: stores the remaining percent the AMS reads from the spool's
 * tag at a time as an "rfid" reading, in grams of the spool's nominal weight when that is known.
 */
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
        values.put("source", "rfid");
        store.transactor.runInTransaction((kotlin.jvm.functions.Function1) repo -> {
            SQLiteDatabase db = SpoolUpdate.sqlite(repo);
            try (Cursor c = db.rawQuery("SELECT nominal_g FROM spools WHERE id = ?", new String[] {String.valueOf(recordId)})) {
                if (remainPct != null && c.moveToFirst() && !c.isNull(0)) {
                    values.put("grams", c.getDouble(0) * remainPct / 100.0);
                }
            }
            return db.insertOrThrow("spool_readings", null, values);
        });
    }
}
