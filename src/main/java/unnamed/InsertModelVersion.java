/*
 * Runs one INSERT into models from the stored record, using the DatabaseConnection given to
 * invoke. It then reads back the new row id on that same connection. The holder field is kept but
 * not used by invoke.
 */
package unnamed;

/**
 * Kind 0 inserts a models row for the record (its id is ignored) and returns the new row id.
 */
public final class InsertModelVersion implements Callback2 {
    public final DatabaseHolder2 holder;
    public final ModelRecord record;
    public final byte kind;

    public InsertModelVersion(DatabaseHolder2 holder, ModelRecord record, byte kind) {
        this.holder = holder;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        DatabaseConnection connection = (DatabaseConnection) input;
        // The column list is bound in this statement's own order (source_url before design_id),
        // which differs from the insert in ImporterTask; the binds below must follow it.
        QueryStatement statement = connection.prepare("INSERT INTO models (title, designer, source_url, design_id, tags_json, note, "
                + "created_at, description, license, extra_json) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            bind(statement, 1, record.title);
            bind(statement, 2, record.designer);
            bind(statement, 3, record.sourceUrl);
            bind(statement, 4, record.designId);
            bind(statement, 5, record.tagsJson);
            bind(statement, 6, record.note);
            // created_at is a plain long, so it is always written; the text fields may be NULL.
            statement.bindLong(7, record.createdAt);
            bind(statement, 8, record.description);
            bind(statement, 9, record.license);
            bind(statement, 10, record.extra);
            statement.step();
        } finally {
            statement.close();
        }
        // last_insert_rowid belongs to this connection, so it gives the id of the row inserted
        // just above as long as nothing else inserts on it in between.
        QueryStatement rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            rowId.step();
            // The id comes back as a boxed Long through the Object result.
            return rowId.getLong(0);
        } finally {
            rowId.close();
        }
    }

    /**
     * Binds a null string as SQL NULL instead of passing null to bindText.
     */
    private static void bind(QueryStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
