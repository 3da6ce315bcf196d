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
                int idCol = ColumnIndexes.lookup(s, "id");
                int printerCol = ColumnIndexes.lookup(s, "printer_id");
                int modelFileCol = ColumnIndexes.lookup(s, "model_file_id");
                int plateIndexCol = ColumnIndexes.lookup(s, "plate_index");
                int startedAtCol = ColumnIndexes.lookup(s, "started_at");
                int endedAtCol = ColumnIndexes.lookup(s, "ended_at");
                int nameCol = ColumnIndexes.lookup(s, "name");
                int gcodeFileCol = ColumnIndexes.lookup(s, "gcode_file");
                int resultCol = ColumnIndexes.lookup(s, "result");
                int durationCol = ColumnIndexes.lookup(s, "duration_s");
                int estDurationCol = ColumnIndexes.lookup(s, "est_duration_s");
                int totalLayersCol = ColumnIndexes.lookup(s, "total_layers");
                int lastLayerCol = ColumnIndexes.lookup(s, "last_layer");
                int hmsCountCol = ColumnIndexes.lookup(s, "hms_count");
                int noteCol = ColumnIndexes.lookup(s, "note");
                int taskKeyCol = ColumnIndexes.lookup(s, "task_key");
                int startEstimatedCol = ColumnIndexes.lookup(s, "start_estimated");
                int extraJsonCol = ColumnIndexes.lookup(s, "extra_json");
                if (!s.step()) {
                    return null;
                }
                return new PrintJob(s.getLong(idCol), s.getLong(printerCol), number(s, modelFileCol),
                        integer(s, plateIndexCol), s.getLong(startedAtCol), number(s, endedAtCol), text(s, nameCol),
                        text(s, gcodeFileCol), text(s, resultCol), number(s, durationCol), number(s, estDurationCol),
                        integer(s, totalLayersCol), integer(s, lastLayerCol), (int) s.getLong(hmsCountCol),
                        text(s, noteCol), text(s, taskKeyCol), s.getLong(startEstimatedCol) != 0,
                        text(s, extraJsonCol));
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
                return s.getLong(0);
            } finally {
                s.close();
            }
        });
    }

    /** The job of the statement's current row, read by the jobs table's column names. */
    public static PrintJob readJob(QueryStatement s) {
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
        return s.isNull(col) ? null : (int) s.getLong(col);
    }
}
