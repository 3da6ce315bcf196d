/*
 * Bundles several one-off writes behind one callback, chosen by kind and run on whatever the
 * transaction passes in. The constructors fill key, timestamp, records and filter differently per
 * kind, and key stands for a job, spool, model or slot id. Kinds 0, 3 and 4 and the slot form
 * reach SQLite through sqlite; kind 1 works on an ImportContext.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Spool writes run in a transaction, by kind: 3 applies the filter (a PUT body) to the spool and saves and gives
 * the result; 4 marks a spool as seen at a time (last_seen); the slot form takes
 * the spool out of a slot at a time (its open position is closed, its current slot cleared) and gives the id of the
 * spool that was there, or null.
 */
public final class SpoolUpdate implements Callback2 {
    public final long key;
    public final long timestamp;
    public final SpoolRecordStore records;
    public final Object filter;
    /** The kind; -1 for the slot form. */
    public final byte kind;

    /**
     * Used for the timestamp-only kinds such as 4; records and filter stay null.
     */
    public SpoolUpdate(long key, long timestamp, byte kind) {
        this(key, timestamp, null, null, kind);
    }

    public SpoolUpdate(long slotId, SpoolRecordStore records, long timestamp) {
        this(slotId, timestamp, records, null, (byte) -1);
    }

    /** Kind 0: sets the plate index (null clears it) of the job with the id. */
    public SpoolUpdate(Integer plateIndex, long jobId, byte kind) {
        // The plate index travels in filter and is cast back to Integer at kind 0.
        this(jobId, 0L, null, plateIndex, kind);
    }

    public SpoolUpdate(long key, Object filter, byte kind) {
        this(key, 0L, null, filter, kind);
    }

    private SpoolUpdate(long key, long timestamp, SpoolRecordStore records, Object filter, byte kind) {
        this.key = key;
        this.timestamp = timestamp;
        this.records = records;
        this.filter = filter;
        this.kind = kind;
    }

    static SQLiteDatabase sqlite(Object arg) {
        // Accepts either a SpoolRepository or a bare connection and reaches its SQLiteDatabase, so
        // the callbacks work with either argument.
        DatabaseConnection connection = arg instanceof SpoolRepository ? ((SpoolRepository) arg).connection
                : (DatabaseConnection) arg;
        return connection.database;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            // Kind 1, in an import transaction: the model with the key, changed by the filter (a PUT body) and
            // written back; null when it is missing.
            ImportContext context = (ImportContext) arg;
            ModelRecord model = context.findModel(key);
            if (model == null) {
                return null;
            }
            ModelRecord updated = (ModelRecord) ((kotlin.jvm.functions.Function1) filter).invoke(model);
            context.updateModel(updated);
            return updated;
        }
        SQLiteDatabase db = sqlite(arg);
        String[] id = {String.valueOf(key)};
        if (kind == 0) {
            ContentValues values = new ContentValues();
            // A null plate index puts NULL into plate_index. No row changes when the job id is
            // absent.
            values.put("plate_index", (Integer) filter);
            db.update("jobs", values, "id = ?", id);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            ContentValues values = new ContentValues();
            values.put("last_seen", timestamp);
            db.update("spools", values, "id = ?", id);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == -1) {
            Long spoolId = null;
            // The occupant is read before the positions close, while current_slot_id still points
            // at this slot.
            try (Cursor c = db.rawQuery("SELECT id FROM spools WHERE current_slot_id = ? ORDER BY id LIMIT 1", id)) {
                if (c.moveToFirst()) {
                    spoolId = c.getLong(0);
                }
            }
            ContentValues close = new ContentValues();
            close.put("to_ts", timestamp);
            // Every open position in the slot is closed by slot_id, even when no spool claims it,
            // so the slot is left empty either way.
            db.update("spool_positions", close, "slot_id = ? AND to_ts IS NULL", id);
            if (spoolId != null) {
                ContentValues clear = new ContentValues();
                clear.putNull("current_slot_id");
                clear.put("last_seen", timestamp);
                // Clearing current_slot_id keeps a later untagged SpoolInsertion lookup for this
                // slot from finding the spool.
                db.update("spools", clear, "id = ?", new String[] {String.valueOf(spoolId)});
            }
            return spoolId;
        }
        if (kind == 3) {
            // A bare connection is wrapped in a repository of kind 1 so that find and updateSpool
            // can run on it.
            SpoolRepository repository = arg instanceof SpoolRepository ? (SpoolRepository) arg
                    : new SpoolRepository(1, null, null, (DatabaseConnection) arg);
            // The filter receives null when the spool is missing. A null result skips the write
            // and is returned as null.
            PrintRecord updated = (PrintRecord) ((kotlin.jvm.functions.Function1) filter).invoke(repository.find(key));
            if (updated != null) {
                repository.updateSpool(updated);
            }
            return updated;
        }
        // Kind 2 and any other unlisted kind throw.
        throw new IllegalStateException("SpoolUpdate kind " + kind);
    }
}
