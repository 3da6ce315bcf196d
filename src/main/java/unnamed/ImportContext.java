/*
 * Reads and writes the model library's rows over one open database connection, for use inside an
 * import transaction. Reads go through DatabaseQueries and SpoolDbQuery objects run against the
 * connection. Writes prepare SQL directly, bind each value with nulls kept as SQL NULL, and close
 * the statement in a finally block. insertEvent is the only write that reports back a row id. It
 * gets it with last_insert_rowid on the same connection. The three DaoRef fields expose the DAOs
 * handed to the constructor under the names the import steps use.
 */
package unnamed;

import java.util.List;

/**
 * The model library inside one import transaction: models, their files, plates and jobs, read with
 * the SQL of DatabaseQueries and SpoolDbQuery on the transaction's connection. owner, database and
 * context give the DAOs the import steps reach through (holder / db).
 */
public final class ImportContext {

    /** A DAO reference as the import steps reach it. */
    public static final class DaoRef {

        /**
         * The same object as db; the constructor sets both from its one argument, so either name
         * reaches the same DAO.
         */
        public final Object holder;
        public final Object db;

        public DaoRef(Object holder) {
            this.holder = holder;
            this.db = holder;
        }
    }

    public final ComponentHolder components;
    public final DatabaseConnection connection;
    /**
     * owner and database both wrap the reading DAO, and context wraps the model file DAO; each is
     * a separate DaoRef around the object passed in.
     */
    public final DaoRef owner, database, context;
    public final MutableMapping mapping;

    public ImportContext(ComponentHolder components, DatabaseConnection connection, Object readingDao, Object modelFileDao,
            MutableMapping mapping) {
        this.components = components;
        this.connection = connection;
        this.owner = new DaoRef(readingDao);
        this.database = new DaoRef(readingDao);
        this.context = new DaoRef(modelFileDao);
        this.mapping = mapping;
    }

    /** The model with this id, or null. */
    public ModelRecord findModel(long id) {
        // The byte picks which query DatabaseQueries runs; the result is cast, so a query giving
        // another type fails here with ClassCastException.
        return (ModelRecord) new DatabaseQueries(id, (byte) 26).invoke(connection);
    }

    /** The model with this id, or null. */
    public ModelRecord resolve(long id) {
        // Only delegates to findModel, so both names give the same row or null.
        return findModel(id);
    }

    /** The files of a model, oldest import first. */
    public List modelFiles(long modelId) {
        return (List) new DatabaseQueries(modelId, (byte) 27).invoke(connection);
    }

    /** The model file with this id, or null. */
    public ModelFileEntity lookup(long fileId) {
        return (ModelFileEntity) new SpoolDbQuery(fileId, (byte) 0).invoke(connection);
    }

    /** The jobs printed from a model file, oldest first. */
    public List fetch(long fileId) {
        return (List) new DatabaseQueries(fileId, (byte) 28).invoke(connection);
    }

    /** The plates of a model file, by index. */
    public List platesForFile(long fileId) {
        return (List) new SpoolDbQuery(fileId, (byte) 1).invoke(connection);
    }

    /** The job with this id, or null. */
    public PrintJob findJob(long id) {
        // Reads the job as a SessionInfo and copies it field by field into a PrintJob; a missing
        // job stays null instead of being copied.
        SessionInfo j = (SessionInfo) new DatabaseQueries(id, (byte) 11).invoke(connection);
        return j == null ? null : new PrintJob(j.id, j.printerId, j.modelFileId, j.plateIndex, j.startedAt, j.endedAt, j.name,
                j.gcodeFile, j.result, j.duration, j.estDuration, j.totalLayers, j.lastLayer, j.hmsCount, j.note, j.taskKey,
                j.startEstimated, j.extraJson);
    }

    /** Writes the model's fields back to its row. */
    public void updateModel(ModelRecord m) {
        // Every column is overwritten, so fields left null in m become NULL in the row, not kept
        // as they were.
        QueryStatement s = connection.prepare("UPDATE models SET title = ?, designer = ?, source_url = ?, design_id = ?, "
                + "tags_json = ?, note = ?, created_at = ?, description = ?, license = ?, extra_json = ? WHERE id = ?");
        try {
            bindText(s, 1, m.title);
            bindText(s, 2, m.designer);
            bindText(s, 3, m.sourceUrl);
            bindText(s, 4, m.designId);
            bindText(s, 5, m.tagsJson);
            bindText(s, 6, m.note);
            s.bindLong(7, m.createdAt);
            bindText(s, 8, m.description);
            bindText(s, 9, m.license);
            bindText(s, 10, m.extra);
            s.bindLong(11, m.id);
            // Only one step runs, since an UPDATE gives no result rows; the finally closes the
            // statement even when step throws.
            s.step();
        } finally {
            s.close();
        }
    }

    /** Stores a plate of a model file, replacing the plate with the same index. */
    public void insertPlate(PlateEntity p) {
        QueryStatement s = connection.prepare("INSERT OR REPLACE INTO plates (model_file_id, `index`, thumbnail_path, glb_path, "
                + "est_time_s, filaments_json, weight_g, objects_json, glb_state, extra_json) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            s.bindLong(1, p.modelFileId);
            s.bindLong(2, p.index);
            bindText(s, 3, p.thumbnailPath);
            bindText(s, 4, p.glbPath);
            // estTimeS and weightG are boxed and may be null; binding NULL explicitly avoids
            // unboxing a null, which would throw NullPointerException.
            if (p.estTimeS == null) s.bindNull(5); else s.bindLong(5, p.estTimeS);
            bindText(s, 6, p.filamentsJson);
            if (p.weightG == null) s.bindNull(7); else s.bindDouble(7, p.weightG);
            bindText(s, 8, p.objectsJson);
            bindText(s, 9, p.glbState);
            bindText(s, 10, p.extraJson);
            s.step();
        } finally {
            s.close();
        }
    }

    /** Stores an event row (import events of this transaction) and returns its id. */
    public long insertEvent(EventRecord e) {
        QueryStatement s = connection.prepare("INSERT INTO events (printer_id, job_id, ts, type, code, detail_json, extra_json) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?)");
        try {
            // printerId and jobId may be null, so an event need not belong to a printer or a job.
            if (e.printerId == null) s.bindNull(1); else s.bindLong(1, e.printerId);
            if (e.jobId == null) s.bindNull(2); else s.bindLong(2, e.jobId);
            s.bindLong(3, e.ts);
            bindText(s, 4, e.type);
            bindText(s, 5, e.code);
            bindText(s, 6, e.detailJson);
            bindText(s, 7, e.extraJson);
            s.step();
        } finally {
            s.close();
        }
        // last_insert_rowid reports the last insert on this connection, so it must run right after
        // the INSERT above, before any other insert on the same connection.
        QueryStatement id = connection.prepare("SELECT last_insert_rowid()");
        try {
            id.step();
            return id.getLong(0);
        } finally {
            id.close();
        }
    }

    /** The same insert under the name the duplicate-import path uses. */
    public long insertMetadata(EventRecord e) {
        // Gives the same id as insertEvent, since it only delegates to it.
        return insertEvent(e);
    }

    /**
     * Maps a null string to SQL NULL, so callers can pass nullable fields straight through.
     */
    private static void bindText(QueryStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindText(index, value);
        }
    }
}
