/*
 * Inserts or updates one model file row through prepared statements on the given connection. Both
 * statements share one column binder, so they see the entity's fields in the same order. Any kind
 * other than 0 takes the update path.
 */
package unnamed;

import kotlin.Unit;

/**
 * Writes one model_files row on a database connection. Kind 0 inserts the entity and returns the
 * new row id; kind 1 rewrites the row with the entity's id.
 */
public final class UpdateModelRecord implements Callback2 {
    public final DatabaseHolder2 holder;
    public final ModelFileEntity entity;
    public final byte kind;

    public UpdateModelRecord(DatabaseHolder2 holder, ModelFileEntity entity, byte kind) {
        this.holder = holder;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        DatabaseConnection connection = (DatabaseConnection) input;
        switch (kind) {
            case 0: {
                // The placeholder order must match bindColumns, which binds by position from 1 to
                // 11; a reordered column list would store values in the wrong columns.
                QueryStatement statement = connection.prepare("INSERT INTO model_files (model_id, sha256, path, size, project_name, "
                        + "imported_at, meta_json, project_key, source, original_name, extra_json) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                try {
                    bindColumns(statement);
                    statement.step();
                } finally {
                    statement.close();
                }
                // last_insert_rowid reports the last insert on this connection, so it is read
                // right after the insert and on the same connection; an insert that becomes row 42
                // returns 42.
                QueryStatement rowId = connection.prepare("SELECT last_insert_rowid()");
                try {
                    // step must run before getLong so that the statement stands on its single
                    // result row.
                    rowId.step();
                    return rowId.getLong(0);
                } finally {
                    rowId.close();
                }
            }
            default: {
                QueryStatement statement = connection.prepare("UPDATE model_files SET model_id = ?, sha256 = ?, path = ?, size = ?, "
                        + "project_name = ?, imported_at = ?, meta_json = ?, project_key = ?, source = ?, original_name = ?, "
                        + "extra_json = ? WHERE id = ?");
                try {
                    bindColumns(statement);
                    // The id fills the twelfth placeholder, after the eleven shared columns, and
                    // picks the row to rewrite; an unknown id updates nothing.
                    statement.bindLong(12, entity.id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }

    private void bindColumns(QueryStatement statement) {
        statement.bindLong(1, entity.modelId);
        statement.bindText(2, entity.sha256);
        statement.bindText(3, entity.path);
        statement.bindLong(4, entity.size);
        bindNullable(statement, 5, entity.projectName);
        statement.bindLong(6, entity.importedAt);
        bindNullable(statement, 7, entity.metaJson);
        bindNullable(statement, 8, entity.projectKey);
        bindNullable(statement, 9, entity.source);
        bindNullable(statement, 10, entity.originalName);
        bindNullable(statement, 11, entity.extraJson);
    }

    /**
     * A null string becomes SQL NULL; the five required fields are bound directly, without this
     * check.
     */
    private static void bindNullable(QueryStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
