/*
 * Holds the database and two insert adapters. An Adapter subclass supplies the SQL and the
 * binding, and the final methods run it on a connection the caller provides.
 */
package unnamed;

import java.util.List;

/**
 * Room-style access to stored records: insert one and get its row id, or insert a batch. The
 * adapters bind an entity's fields to their insert statement.
 */
public class RecordDao {
    public final RoomDatabase db;
    public final Adapter insertAdapter;
    public final Adapter batchAdapter;

    public RecordDao(RoomDatabase db, Adapter insertAdapter, Adapter batchAdapter) {
        this.db = db;
        this.insertAdapter = insertAdapter;
        this.batchAdapter = batchAdapter;
    }

    /** An insert statement and how an entity's fields are bound to it. */
    public abstract static class Adapter {
        protected abstract String createQuery();

        protected abstract void bind(QueryStatement statement, Object entity);

        public final void execute(DatabaseConnection connection, Object entity) {
            // Prepares a fresh statement per entity and steps it once; the statement is closed
            // even when binding fails.
            try (QueryStatement st = connection.prepare(createQuery())) {
                bind(st, entity);
                st.step();
            }
        }

        public final void executeAll(DatabaseConnection connection, List entities) {
            // A null list is a no-op. Each entity gets its own statement, and no transaction is
            // opened here.
            if (entities == null) {
                return;
            }
            for (Object e : entities) {
                execute(connection, e);
            }
        }

        /** Inserts entity and answers the new row id (-1 when nothing was inserted). */
        public final long executeAndReturn(DatabaseConnection connection, Object entity) {
            execute(connection, entity);
            // Must run on the same connection right after the insert. changes() of 0 means no row
            // was written, and in that case last_insert_rowid() would still name an older row.
            try (QueryStatement st = connection.prepare("SELECT changes(), last_insert_rowid()")) {
                st.step();
                return st.getLong(0) == 0 ? -1L : st.getLong(1);
            }
        }
    }
}
