/*
 * Runs the write queries for printers and events on the Room database; the reads are abstract.
 * Each write passes DbUtil.performBlocking a lambda that prepares statements on the given
 * connection, binds one-based parameters, steps them and closes them in finally. Nullable values
 * bind SQL NULL explicitly, because bindLong takes a primitive and a null boxed value cannot be
 * unboxed into it.
 */
package unnamed;

import java.util.List;

/**
 * Data access for the printers table. Callers run further queries on db.
 */
public abstract class PrinterDao {
    public final RoomDatabase db;

    protected PrinterDao(RoomDatabase db) {
        this.db = db;
    }

    /** All printers ordered by id. */
    public abstract List<PrinterEntity> getAll();

    /** The printer with this id, or null. */
    public abstract PrinterEntity findById(long id);

    /** Stores the events in one transaction, in list order. */
    public void insertEvents(List<EventRecord> events) {
        // An empty list still runs the block but writes no rows.
        DbUtil.performBlocking(db, false, true, connection -> {
            DatabaseConnection c = (DatabaseConnection) connection;
            for (EventRecord e : events) {
                // A fresh statement is prepared for each event and closed in finally, so a failing
                // event still releases its statement before the exception leaves the block and
                // ends the transaction.
                QueryStatement s = c.prepare("INSERT INTO events (printer_id, job_id, ts, type, code, detail_json, extra_json)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?)");
                try {
                    // printerId and jobId are boxed: null binds NULL, otherwise the value unboxes
                    // into bindLong.
                    if (e.printerId == null) s.bindNull(1); else s.bindLong(1, e.printerId);
                    if (e.jobId == null) s.bindNull(2); else s.bindLong(2, e.jobId);
                    s.bindLong(3, e.ts);
                    s.bindText(4, e.type);
                    if (e.code == null) s.bindNull(5); else s.bindText(5, e.code);
                    if (e.detailJson == null) s.bindNull(6); else s.bindText(6, e.detailJson);
                    if (e.extraJson == null) s.bindNull(7); else s.bindText(7, e.extraJson);
                    s.step();
                } finally {
                    s.close();
                }
            }
            return null;
        });
    }

    /** Adds a printer row and returns its new id. */
    public long insertPrinter(String name, String serial, String ip, boolean enabled, long createdAt,
            Integer samplePrintingS, Integer sampleIdleS) {
        // performBlocking returns Object, which is cast back to the Long the lambda returns.
        return (Long) DbUtil.performBlocking(db, false, true, connection -> {
            DatabaseConnection c = (DatabaseConnection) connection;
            QueryStatement s = c.prepare("INSERT INTO printers (name, serial, ip, enabled, created_at, sample_printing_s, sample_idle_s)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)");
            try {
                s.bindText(1, name);
                s.bindText(2, serial);
                s.bindText(3, ip);
                // The flag is stored as 1 or 0, since SQLite has no boolean column type.
                s.bindLong(4, enabled ? 1L : 0L);
                s.bindLong(5, createdAt);
                if (samplePrintingS == null) s.bindNull(6); else s.bindLong(6, samplePrintingS);
                if (sampleIdleS == null) s.bindNull(7); else s.bindLong(7, sampleIdleS);
                s.step();
            } finally {
                s.close();
            }
            // last_insert_rowid reports the last insert on this connection, so it runs in the same
            // block right after the insert; queried elsewhere it could name another row.
            QueryStatement id = c.prepare("SELECT last_insert_rowid()");
            try {
                id.step();
                return id.getLong(0);
            } finally {
                id.close();
            }
        });
    }

    /** Changes the editable fields of printer id. */
    public void updatePrinter(long id, String name, String serial, String ip, boolean enabled,
            Integer samplePrintingS, Integer sampleIdleS) {
        DbUtil.performBlocking(db, false, true, connection -> {
            DatabaseConnection c = (DatabaseConnection) connection;
            // All six editable columns are rewritten at once, so a caller changing one field must
            // pass the current values of the rest; created_at is left untouched. An id with no row
            // updates nothing.
            QueryStatement s = c.prepare("UPDATE printers SET name = ?, serial = ?, ip = ?, enabled = ?,"
                    + " sample_printing_s = ?, sample_idle_s = ? WHERE id = ?");
            try {
                s.bindText(1, name);
                s.bindText(2, serial);
                s.bindText(3, ip);
                s.bindLong(4, enabled ? 1L : 0L);
                if (samplePrintingS == null) s.bindNull(5); else s.bindLong(5, samplePrintingS);
                if (sampleIdleS == null) s.bindNull(6); else s.bindLong(6, sampleIdleS);
                s.bindLong(7, id);
                s.step();
            } finally {
                s.close();
            }
            return null;
        });
    }

    /** Removes the printer row; its recorded history stays. */
    public void deletePrinter(long id) {
        DbUtil.performBlocking(db, false, true, connection -> {
            // An id with no matching row deletes nothing, and the statement touches no table
            // besides printers.
            QueryStatement s = ((DatabaseConnection) connection).prepare("DELETE FROM printers WHERE id = ?");
            try {
                s.bindLong(1, id);
                s.step();
            } finally {
                s.close();
            }
            return null;
        });
    }
}
