/*
 * Runs the jobs queries of JobDao: each method prepares a statement on the connection
 * DbUtil.performBlocking passes in, reads the result and closes the statement in finally, also
 * when binding or reading throws. findById maps at most one row through readJob; count runs
 * whatever SQL the StateHolder carries, with its bound arguments, and returns column 0 of the
 * first row.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.ColumnIndexes;
import unnamed.DatabaseConnection;
import unnamed.DbUtil;
import unnamed.JobDao;
import unnamed.PooledQueries;
import unnamed.PrintJob;
import unnamed.QueryStatement;
import unnamed.RoomDatabase;
import unnamed.StateHolder;

/**
 * JobDao bound to one database instance.
 */
public final class JobDao_Impl extends JobDao {
    public JobDao_Impl(RoomDatabase db) {
        super(db);
    }

    @Override
    public PrintJob findById(long id) {
        return (PrintJob) DbUtil.performBlocking(db, true, false, connection -> {
            QueryStatement s = ((DatabaseConnection) connection).prepare("SELECT * FROM jobs WHERE id = ?");
            try {
                s.bindLong(1, id);
                // No row gives null; id is the primary key, so there is never more than one.
                return s.step() ? readJob(s) : null;
            } finally {
                s.close();
            }
        });
    }

    @Override
    public Long count(StateHolder query) {
        return (Long) DbUtil.performBlocking(db, true, false, connection -> {
            QueryStatement s = ((DatabaseConnection) connection).prepare((String) query.primary);
            try {
                PooledQueries.acquireCopy(query).bindTo(s);
                s.step();
                // The step result is not checked, so the query has to yield a row, as a COUNT
                // aggregate does.
                return s.getLong(0);
            } finally {
                s.close();
            }
        });
    }

    /** The job of the statement's current row, read by the jobs table's column names. */
    public static PrintJob readJob(QueryStatement s) {
        // Columns are found by name, so the column order of SELECT * does not matter;
        // start_estimated maps 0 to false and any other value to true.
        return new PrintJob(s.getLong(ColumnIndexes.lookup(s, "id")), s.getLong(ColumnIndexes.lookup(s, "printer_id")),
                number(s, ColumnIndexes.lookup(s, "model_file_id")), integer(s, ColumnIndexes.lookup(s, "plate_index")),
                s.getLong(ColumnIndexes.lookup(s, "started_at")), number(s, ColumnIndexes.lookup(s, "ended_at")),
                text(s, ColumnIndexes.lookup(s, "name")), text(s, ColumnIndexes.lookup(s, "gcode_file")),
                text(s, ColumnIndexes.lookup(s, "result")), number(s, ColumnIndexes.lookup(s, "duration_s")),
                number(s, ColumnIndexes.lookup(s, "est_duration_s")), integer(s, ColumnIndexes.lookup(s, "total_layers")),
                integer(s, ColumnIndexes.lookup(s, "last_layer")), (int) s.getLong(ColumnIndexes.lookup(s, "hms_count")),
                text(s, ColumnIndexes.lookup(s, "note")), text(s, ColumnIndexes.lookup(s, "task_key")),
                s.getLong(ColumnIndexes.lookup(s, "start_estimated")) != 0, text(s, ColumnIndexes.lookup(s, "extra_json")));
    }

    private static String text(QueryStatement s, int col) {
        return s.isNull(col) ? null : s.getText(col);
    }

    private static Long number(QueryStatement s, int col) {
        return s.isNull(col) ? null : s.getLong(col);
    }

    private static Integer integer(QueryStatement s, int col) {
        // Out-of-range values wrap in the narrowing cast: a stored 4294967297 reads as 1.
        return s.isNull(col) ? null : (int) s.getLong(col);
    }
}
