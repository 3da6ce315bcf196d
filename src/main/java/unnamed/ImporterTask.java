/*
 * Runs one of two edits against an ImportContext, picked by kind: 0 unlinks a job from its model
 * file, and any other value splits a model file off into a new model. Both edits use the context's
 * connection and finders. The split reads the file and its model, inserts the copy, reads the new
 * id with last_insert_rowid and then repoints the file, in that order. It returns the new id as a
 * boxed Long. Failing to find the file or the model throws before anything is written.
 */
package unnamed;

/**
 * Model-file edits the importer runs in one database transaction (the argument is the
 * ImportContext), by kind: 0 takes the model file off job id and gives the job as it is then (null
 * when there is no such job); 1 moves model file id to a new model of its own, copied from its
 * current model, and gives the new model's id.
 */
public final class ImporterTask implements Callback2 {
    public final long id;
    public final ThreeMfImporter importer;
    public final byte kind;

    public ImporterTask(long id, ThreeMfImporter importer, byte kind) {
        this.id = id;
        this.importer = importer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ImportContext context = (ImportContext) arg;
        if (kind == 0) {
            // A missing job returns null with no update; the UPDATE below would only have matched
            // no row.
            if (context.findJob(id) == null) {
                return null;
            }
            QueryStatement clear = context.connection.prepare("UPDATE jobs SET model_file_id = NULL WHERE id = ?");
            try {
                clear.bindLong(1, id);
                clear.step();
            } finally {
                clear.close();
            }
            // Re-reads the job so the result shows model_file_id cleared, rather than the state
            // before the update.
            return context.findJob(id);
        }
        // Every kind other than 0 takes this split path.
        ModelFileEntity file = context.lookup(id);
        if (file == null) {
            throw new IllegalStateException("Datei " + id + " fehlt");
        }
        ModelRecord source = context.findModel(file.modelId);
        if (source == null) {
            throw new IllegalStateException("Modell " + file.modelId + " fehlt");
        }
        // The new model takes the source's fields; its title is the file's project name when it has one.
        String title = file.projectName != null ? file.projectName : source.title;
        // The clock gives a Number, which is turned into the long stored as created_at.
        long createdAt = ((Number) importer.clock.get()).longValue();
        QueryStatement insert = context.connection.prepare("INSERT INTO models (title, designer, design_id, source_url, license, "
                + "description, tags_json, note, created_at, extra_json) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            bindText(insert, 1, title);
            bindText(insert, 2, source.designer);
            bindText(insert, 3, source.designId);
            bindText(insert, 4, source.sourceUrl);
            bindText(insert, 5, source.license);
            bindText(insert, 6, source.description);
            bindText(insert, 7, source.tagsJson);
            bindText(insert, 8, source.note);
            insert.bindLong(9, createdAt);
            // extra_json for the new model is built by appendEntry from the source model's id
            // under the key "splitFrom", starting from null, not from the source's own extra_json.
            bindText(insert, 10, ThreeMfImporter.appendEntry(source.id, null, "splitFrom"));
            insert.step();
        } finally {
            insert.close();
        }
        long newModelId;
        // Must follow the INSERT on the same connection, so the id read is that of the model just
        // created.
        QueryStatement rowId = context.connection.prepare("SELECT last_insert_rowid()");
        try {
            rowId.step();
            newModelId = rowId.getLong(0);
        } finally {
            rowId.close();
        }
        // Only this file moves; the source model and its other files stay as they were.
        QueryStatement move = context.connection.prepare("UPDATE model_files SET model_id = ? WHERE id = ?");
        try {
            move.bindLong(1, newModelId);
            move.bindLong(2, id);
            move.step();
        } finally {
            move.close();
        }
        return newModelId;
    }

    private static void bindText(QueryStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
