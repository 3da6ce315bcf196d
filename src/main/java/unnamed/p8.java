/*
 * Reads model-library rows on the import context's database. The instance form picks a query by
 * kind and runs it for its id inside a read, and the static helpers do the row work shared with
 * other callbacks. read and write both reach the database through the context's mapping, so every
 * caller must pass an import context. Rows are mapped by looking up each column by name, so the
 * column order of a table does not matter, but a missing column throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Model-library reads by one id, run on the import context's database. Kind 14 reads a model,
 * kinds 16 and 18 a model file, kinds 21 and 24 the plates of a model file in index order.
 * The static helpers read rows by column name and run blocks on the context's connection.
 */
public final class p8 implements Callback2 {
    public final long id;
    public final byte kind;

    public p8(long id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        switch (kind) {
            case 14:
                return read(context, connection -> {
                    QueryStatement statement = ((DatabaseConnection) connection).prepare("SELECT * FROM models WHERE id = ?");
                    try {
                        statement.bindLong(1, id);
                        // A step that returns false means no row, which gives null rather than an
                        // exception.
                        return statement.step() ? model(statement) : null;
                    } finally {
                        statement.close();
                    }
                });
            case 16:
            case 18:
                // Kinds 16 and 18 look up by id and bind the number, because no text is given.
                return read(context, connection -> fileWhere((DatabaseConnection) connection, "id = ?", id, null));
            case 21:
            case 24:
                return read(context, connection -> plates((DatabaseConnection) connection, id));
            default:
                // Any other kind fails at once.
                throw new IllegalStateException("p8 kind " + kind);
        }
    }

    /** Runs block on the connection of the import context, in a read. */
    public static Object read(Object context, Function1 block) {
        return holder(context).db.perform(true, false, block);
    }

    /** Runs block on the connection of the import context, in a transaction. */
    public static Object write(Object context, Function1 block) {
        return holder(context).db.perform(false, true, block);
    }

    private static DatabaseHolder2 holder(Object context) {
        // The context's mapping holds the database holder in its secondary slot; any other type
        // there throws ClassCastException.
        return (DatabaseHolder2) ((ImportContext) context).mapping.secondary;
    }

    /** The first model file (lowest id) matching where, bound to a number or, when text is set, to text. */
    public static ModelFileEntity fileWhere(DatabaseConnection connection, String where, long number, String text) {
        // where becomes part of the SQL text and must hold exactly one placeholder; ORDER BY id
        // LIMIT 1 makes the lowest id win when several rows match.
        QueryStatement statement = connection.prepare("SELECT * FROM model_files WHERE " + where + " ORDER BY id LIMIT 1");
        try {
            // A non-null text takes the placeholder and otherwise number does, so a text lookup
            // ignores number.
            if (text != null) {
                statement.bindText(1, text);
            } else {
                statement.bindLong(1, number);
            }
            if (!statement.step()) {
                return null;
            }
            // Nullable text columns go through text(); id, size and imported_at are read directly.
            return new ModelFileEntity(statement.getLong(column(statement, "id")), statement.getLong(column(statement, "model_id")),
                    statement.getText(column(statement, "sha256")), statement.getText(column(statement, "path")),
                    statement.getLong(column(statement, "size")), text(statement, "project_name"),
                    statement.getLong(column(statement, "imported_at")), text(statement, "meta_json"), text(statement, "project_key"),
                    text(statement, "source"), text(statement, "original_name"), text(statement, "extra_json"));
        } finally {
            statement.close();
        }
    }

    /** The plates of a model file, by index; with index set, only that plate. */
    public static List plates(DatabaseConnection connection, long fileId) {
        // Passes a null index, so every plate of the file comes back in index order.
        return plateRows(connection, fileId, null);
    }

    public static List plateRows(DatabaseConnection connection, long fileId, Integer index) {
        // Two query forms: all plates of the file ordered by index, or the one plate with the
        // given index.
        QueryStatement statement = connection.prepare(index == null
                ? "SELECT * FROM plates WHERE model_file_id = ? ORDER BY `index`"
                : "SELECT * FROM plates WHERE model_file_id = ? AND `index` = ?");
        try {
            statement.bindLong(1, fileId);
            if (index != null) {
                statement.bindLong(2, index);
            }
            ArrayList result = new ArrayList();
            while (statement.step()) {
                // est_time_s and weight_g may be NULL in the table, and isNull keeps that as null
                // instead of 0.
                int estTime = column(statement, "est_time_s");
                int weight = column(statement, "weight_g");
                // The index column is read as a long and cast to int.
                result.add(new PlateEntity(statement.getLong(column(statement, "model_file_id")), (int) statement.getLong(column(statement, "index")),
                        text(statement, "thumbnail_path"), text(statement, "glb_path"),
                        statement.isNull(estTime) ? null : statement.getLong(estTime), text(statement, "filaments_json"),
                        statement.isNull(weight) ? null : statement.getDouble(weight), text(statement, "objects_json"),
                        text(statement, "glb_state"), text(statement, "extra_json")));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    private static ModelRecord model(QueryStatement statement) {
        return new ModelRecord(statement.getLong(column(statement, "id")), text(statement, "title"), text(statement, "designer"),
                text(statement, "source_url"), text(statement, "design_id"), text(statement, "tags_json"), text(statement, "note"),
                statement.getLong(column(statement, "created_at")), text(statement, "description"), text(statement, "license"),
                text(statement, "extra_json"));
    }

    private static String text(QueryStatement statement, String name) {
        int index = column(statement, name);
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * Scans the result's columns in order on every call, and the first column with exactly that
     * name wins.
     */
    private static int column(QueryStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // A missing column fails with IllegalArgumentException rather than reading a wrong index.
        throw new IllegalArgumentException("Spalte fehlt: " + name);
    }
}
