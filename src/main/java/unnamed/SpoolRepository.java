/*
 * Read and write access to spool data behind one object. Reads go through query, which runs a
 * numbered SpoolDbQuery against connection and casts its result. Writes prepare their own
 * statements on the same connection and bind values through bindAll. Several methods are aliases
 * that forward to find, loadByKey or updateSpool.
 */
package unnamed;

import java.util.List;


/**
 * Spools, their readings, usage and slot positions. Kind 0 keeps them in memory (owner is the
 * SlotTable, backend the InMemorySpoolStore); any other kind runs SpoolDbQuery's SQL on the
 * database connection it is given (owner a DaoProvider).
 */
public final class SpoolRepository {

    public final int kind;
    public final Object owner;
    public final Object backend;
    public final DatabaseConnection connection;

    public SpoolRepository(int kind, Object owner, Object backend, DatabaseConnection connection) {
        this.kind = kind;
        this.owner = owner;
        this.backend = backend;
        this.connection = connection;
    }

    /**
     * Each lookup builds a fresh SpoolDbQuery and runs it at once on connection.
     */
    private Object query(long key, int queryId) {
        return new SpoolDbQuery(key, (byte) queryId).invoke(connection);
    }


    public PrintRecord find(long id) {
        // Query 24 gives a spool row or null; findSpool and findRecord forward here.
        return (PrintRecord) query(id, 24);
    }

    public PrintRecord findSpool(long id) {
        return find(id);
    }

    public PrintRecord findRecord(long id) {
        return find(id);
    }

    /** The open slot position of the spool, or null when it sits in no slot. */
    public ModelInfo findModel(long spoolId) {
        return (ModelInfo) query(spoolId, 19);
    }

    /** Usage rows of a job. */
    public List queryByKey(long jobId) {
        return (List) query(jobId, 20);
    }

    /** Positions of a spool. */
    public List fetchByKey(long spoolId) {
        return (List) query(spoolId, 25);
    }

    /** Usage rows of a spool, by time. */
    public List loadByKey(long spoolId) {
        return (List) query(spoolId, 21);
    }

    public List usagesFor(long spoolId) {
        return loadByKey(spoolId);
    }

    /** The newest reading of the spool from this source, or null. */
    public SpoolReadingEntity latestReading(long spoolId, String source) {
        SpoolReadingEntity latest = null;
        // Query 23 lists the spool's readings, and only those whose source equals the argument
        // count. The >= lets a later-listed reading win a tie, so two "ams" readings at ts 100
        // give the second. source must not be null, because equals is called on it.
        for (Object o : (List) query(spoolId, 23)) {
            SpoolReadingEntity r = (SpoolReadingEntity) o;
            if (source.equals(r.source) && (latest == null || r.timestamp >= latest.timestamp)) {
                latest = r;
            }
        }
        return latest;
    }

    public void save(PrintRecord r) {
        updateSpool(r);
    }

    public void updateRecord(PrintRecord r) {
        updateSpool(r);
    }

    public void updateSpool(PrintRecord r) {
        // Every column is overwritten from the record, so a null field writes NULL. The id binds
        // last to match WHERE id = ?.
        QueryStatement s = connection.prepare("UPDATE spools SET tray_uuid = ?, tag_uid = ?, brand = ?, material = ?, sub_type = ?, "
                + "color_hex = ?, colors_json = ?, preset_id = ?, diameter = ?, nominal_g = ?, empty_spool_g = ?, price = ?, "
                + "bought_at = ?, status = ?, current_slot_id = ?, first_seen = ?, last_seen = ?, confirmed = ?, extra_json = ? WHERE id = ?");
        try {
            Object[] values = {r.trayUuid, r.tagUid, r.brand, r.material, r.subType, r.colorHex, r.colorsJson, r.presetId,
                r.diameter, r.nominal, r.emptySpool, r.price, r.boughtAt, r.status, r.currentSlotId, r.firstSeen, r.lastSeen,
                r.confirmed ? 1L : 0L, r.extraJson, r.id};
            bindAll(s, values);
            s.step();
        } finally {
            // Closing in finally releases the statement even when binding or step throws.
            s.close();
        }
    }

    public void updateModelInfo(ModelInfo p) {
        // Positions are rewritten whole, as spools are; setting toTs on an open position closes
        // it.
        QueryStatement s = connection.prepare("UPDATE spool_positions SET spool_id = ?, slot_id = ?, from_ts = ?, to_ts = ?, extra_json = ? WHERE id = ?");
        try {
            bindAll(s, new Object[]{p.spoolId, p.slotId, p.fromTs, p.toTs, p.extraJson, p.id});
            s.step();
        } finally {
            s.close();
        }
    }

    public void insertModelInfo(ModelInfo p) {
        // There is no id column, so the database assigns one; a null toTs inserts an open
        // position.
        QueryStatement s = connection.prepare("INSERT INTO spool_positions (spool_id, slot_id, from_ts, to_ts, extra_json) VALUES (?, ?, ?, ?, ?)");
        try {
            bindAll(s, new Object[]{p.spoolId, p.slotId, p.fromTs, p.toTs, p.extraJson});
            s.step();
        } finally {
            s.close();
        }
    }

    public void insertReading(SpoolReadingEntity r) {
        QueryStatement s = connection.prepare("INSERT INTO spool_readings (spool_id, ts, grams, remain_pct, source, extra_json) VALUES (?, ?, ?, ?, ?, ?)");
        try {
            bindAll(s, new Object[]{r.spoolId, r.timestamp, r.grams, r.remainPercent, r.source, r.extraJson});
            s.step();
        } finally {
            s.close();
        }
    }

    private static void bindAll(QueryStatement s, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            // Placeholders are 1-based. Double is tested before Number so fractions survive; other
            // numbers go through longValue and anything else through toString. So {null, 2.5, 7,
            // "ams"} binds NULL, 2.5, 7 and the text ams.
            if (v == null) {
                s.bindNull(i + 1);
            } else if (v instanceof Double) {
                s.bindDouble(i + 1, (Double) v);
            } else if (v instanceof Number) {
                s.bindLong(i + 1, ((Number) v).longValue());
            } else {
                s.bindText(i + 1, v.toString());
            }
        }
    }
}
