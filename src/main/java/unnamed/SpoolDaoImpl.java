/*
 * Holds three insert adapters built once per DAO: two are defined here and the weighing adapter is
 * passed in. Each adapter pairs an INSERT statement with a bind method. The bind method reads one
 * entity's fields into the numbered placeholders.
 */
package unnamed;

/**
 * The spool DAO's insert side: usage rows (slotInsertAdapter), weighings (weightInsertAdapter)
 * and readings (readingInsertAdapter), each run on the connection of a write transaction.
 */
public final class SpoolDaoImpl {

    public final RoomDatabase database;
    public final EntityInserter slotInsertAdapter;
    public final EntityInserter weightInsertAdapter;
    public final EntityInserter readingInsertAdapter;

    public SpoolDaoImpl(RoomDatabase database, EntityInserter weightInsertAdapter) {
        this.database = database;
        this.weightInsertAdapter = weightInsertAdapter;
        this.slotInsertAdapter = new EntityInserter() {
            @Override
            protected String createQuery() {
                // There is no id column, so the database assigns it. The eight columns match bind
                // indices 1 to 8, so reordering one side means reordering the other.
                return "INSERT INTO spool_usage (job_id, spool_id, slot_id, ts, grams, meters, source, extra_json) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
            }

            @Override
            protected void bind(QueryStatement s, Object entity) {
                SlotRef u = (SlotRef) entity;
                s.bindLong(1, u.jobId);
                s.bindLong(2, u.spoolId);
                // Boxed fields are checked so that a null becomes SQL NULL instead of an unboxing
                // NullPointerException. A SlotRef with a null slotId writes a usage row tied to no
                // slot.
                if (u.slotId == null) s.bindNull(3); else s.bindLong(3, u.slotId);
                if (u.ts == null) s.bindNull(4); else s.bindLong(4, u.ts);
                if (u.grams == null) s.bindNull(5); else s.bindDouble(5, u.grams);
                if (u.meters == null) s.bindNull(6); else s.bindDouble(6, u.meters);
                if (u.source == null) s.bindNull(7); else s.bindText(7, u.source);
                if (u.extraJson == null) s.bindNull(8); else s.bindText(8, u.extraJson);
            }
        };
        this.readingInsertAdapter = new EntityInserter() {
            @Override
            protected String createQuery() {
                return "INSERT INTO spool_readings (spool_id, ts, grams, remain_pct, source, extra_json) VALUES (?, ?, ?, ?, ?, ?)";
            }

            @Override
            protected void bind(QueryStatement s, Object entity) {
                SpoolReadingEntity r = (SpoolReadingEntity) entity;
                // Readings bind the spool id and timestamp as longs, and remainPercent also goes
                // through bindLong, so a percentage of 42 is stored as the integer 42.
                s.bindLong(1, r.spoolId);
                s.bindLong(2, r.timestamp);
                if (r.grams == null) s.bindNull(3); else s.bindDouble(3, r.grams);
                if (r.remainPercent == null) s.bindNull(4); else s.bindLong(4, r.remainPercent);
                s.bindText(5, r.source);
                if (r.extraJson == null) s.bindNull(6); else s.bindText(6, r.extraJson);
            }
        };
    }
}
