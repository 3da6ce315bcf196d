/*
 * Writes one plate row per call through a prepared statement, binding each nullable field as SQL
 * NULL when it is absent.
 */
package unnamed;

/**
 * Insert adapter of the plates table: stores a plate of a model file, replacing the plate with the
 * same file and index.
 */
public final class PlateInsertAdapter {

    public void execute(DatabaseConnection connection, PlateEntity plate) {
        // index is quoted with backticks because INDEX is an SQL keyword. OR REPLACE deletes a row
        // that clashes on a unique constraint and inserts the new one in its place.
        QueryStatement s = connection.prepare("INSERT OR REPLACE INTO plates (model_file_id, `index`, thumbnail_path, glb_path, "
                + "est_time_s, filaments_json, weight_g, objects_json, glb_state, extra_json) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            s.bindLong(1, plate.modelFileId);
            s.bindLong(2, plate.index);
            bindText(s, 3, plate.thumbnailPath);
            bindText(s, 4, plate.glbPath);
            // estTimeS and weightG are boxed, so a missing value is bound as NULL instead of being
            // unboxed.
            if (plate.estTimeS == null) {
                s.bindNull(5);
            } else {
                s.bindLong(5, plate.estTimeS);
            }
            bindText(s, 6, plate.filamentsJson);
            if (plate.weightG == null) {
                s.bindNull(7);
            } else {
                s.bindDouble(7, plate.weightG);
            }
            bindText(s, 8, plate.objectsJson);
            bindText(s, 9, plate.glbState);
            bindText(s, 10, plate.extraJson);
            // One step runs the insert; no rows are read back.
            s.step();
        } finally {
            // Closed in finally, so the statement is released even when binding or the insert
            // throws.
            s.close();
        }
    }

    /**
     * Binds SQL NULL for a null string and the text otherwise, for every text column.
     */
    private static void bindText(QueryStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindText(index, value);
        }
    }
}
