/*
 * Creates the whole schema on a new database: createAllTables runs every CREATE_V1 statement in
 * array order and then CREATE_INVENTORY_MINIMUMS, each through SchemaMigration.exec on the given
 * connection, so a fresh file also gets the table the 1-to-2 step adds. Every statement is CREATE
 * TABLE IF NOT EXISTS, so running it over a file that already has some tables keeps them and their
 * rows and adds only the missing ones. The constructor hands VERSION to OpenDelegate and keeps the
 * database for callers.
 */
package unnamed;

/**
 * Schema of the telemetry database at version 3: the 17 tables AppDatabase_Impl declares, with the
 * columns the entities, the row mappers and the given SQL use.
 */
public final class AppDatabaseOpenDelegate extends OpenDelegate {
    /**
     * A schema change made by a migration step must also appear here, as CREATE_INVENTORY_MINIMUMS
     * does for the step to version 2, or new and upgraded files would end up with different
     * tables.
     */
    public static final int VERSION = 3;

    /** Added by the step from version 1 to 2 (SchemaMigration kind 10). */
    static final String CREATE_INVENTORY_MINIMUMS = "CREATE TABLE IF NOT EXISTS inventory_minimums ("
            + "material TEXT NOT NULL, color_hex TEXT NOT NULL, min_count INTEGER, min_g REAL, extra_json TEXT, "
            + "PRIMARY KEY(material, color_hex))";

    /** The tables a version-1 file already has. */
    static final String[] CREATE_V1 = {
        "CREATE TABLE IF NOT EXISTS printers (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, "
            + "serial TEXT NOT NULL, model TEXT, family TEXT, ip TEXT NOT NULL, enabled INTEGER NOT NULL, "
            + "firmware_json TEXT, created_at INTEGER NOT NULL, cert_sha256 TEXT, link_state TEXT, "
            + "link_changed_at INTEGER, last_message_at INTEGER, sample_printing_s INTEGER, sample_idle_s INTEGER, "
            + "extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS ams_units (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, printer_id INTEGER NOT NULL, "
            + "ams_index INTEGER NOT NULL, type TEXT NOT NULL, serial TEXT, first_seen INTEGER NOT NULL, "
            + "last_seen INTEGER NOT NULL, removed_at INTEGER, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS slots (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, printer_id INTEGER NOT NULL, "
            + "ams_unit_id INTEGER, slot_index INTEGER NOT NULL, kind TEXT NOT NULL, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS spools (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, tray_uuid TEXT, tag_uid TEXT, "
            + "brand TEXT, material TEXT, sub_type TEXT, color_hex TEXT, colors_json TEXT, diameter REAL, "
            + "nominal_g REAL, empty_spool_g REAL, preset_id TEXT, price REAL, bought_at INTEGER, status TEXT, "
            + "confirmed INTEGER, current_slot_id INTEGER, first_seen INTEGER, last_seen INTEGER, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS spool_positions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "spool_id INTEGER NOT NULL, slot_id INTEGER NOT NULL, from_ts INTEGER NOT NULL, to_ts INTEGER, "
            + "extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS spool_readings (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "spool_id INTEGER NOT NULL, ts INTEGER NOT NULL, grams REAL, remain_pct INTEGER, source TEXT NOT NULL, "
            + "extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS spool_usage (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, job_id INTEGER, "
            + "spool_id INTEGER, slot_id INTEGER, ts INTEGER, grams REAL, meters REAL, source TEXT, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS samples (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, printer_id INTEGER NOT NULL, "
            + "ts INTEGER NOT NULL, job_id INTEGER, state TEXT, nozzle0_temp REAL, nozzle0_target REAL, "
            + "nozzle1_temp REAL, nozzle1_target REAL, active_nozzle INTEGER, bed_temp REAL, bed_target REAL, "
            + "chamber_temp REAL, chamber_target REAL, progress_pct INTEGER, layer INTEGER, total_layers INTEGER, "
            + "remaining_min INTEGER, speed_level INTEGER, fan_part_pct INTEGER, fan_aux_pct INTEGER, "
            + "fan_chamber_pct INTEGER, fan_heatbreak_pct INTEGER, wifi_dbm INTEGER, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS ams_readings (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "printer_id INTEGER NOT NULL, ams_unit_id INTEGER NOT NULL, ts INTEGER NOT NULL, humidity INTEGER, "
            + "temp REAL, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS jobs (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, printer_id INTEGER NOT NULL, "
            + "task_key TEXT, name TEXT, gcode_file TEXT, model_file_id INTEGER, plate_index INTEGER, "
            + "started_at INTEGER NOT NULL, start_estimated INTEGER, ended_at INTEGER, duration_s INTEGER, "
            + "est_duration_s INTEGER, result TEXT, total_layers INTEGER, last_layer INTEGER, hms_count INTEGER, "
            + "note TEXT, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS models (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT, designer TEXT, "
            + "design_id TEXT, source_url TEXT, license TEXT, description TEXT, tags_json TEXT, note TEXT, "
            + "created_at INTEGER NOT NULL, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS model_files (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "model_id INTEGER NOT NULL, sha256 TEXT NOT NULL, path TEXT NOT NULL, size INTEGER NOT NULL, "
            + "project_name TEXT, imported_at INTEGER NOT NULL, meta_json TEXT, project_key TEXT, source TEXT, "
            + "original_name TEXT, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS plates (model_file_id INTEGER NOT NULL, `index` INTEGER NOT NULL, "
            + "thumbnail_path TEXT, glb_path TEXT, est_time_s INTEGER, filaments_json TEXT, weight_g REAL, "
            + "objects_json TEXT, glb_state TEXT, extra_json TEXT, PRIMARY KEY(model_file_id, `index`))",
        "CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, printer_id INTEGER, "
            + "job_id INTEGER, ts INTEGER NOT NULL, type TEXT NOT NULL, code TEXT, detail_json TEXT, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS snapshots (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "printer_id INTEGER NOT NULL, ts INTEGER NOT NULL, job_id INTEGER, reason TEXT NOT NULL, "
            + "json TEXT NOT NULL, extra_json TEXT)",
        "CREATE TABLE IF NOT EXISTS raw_files (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "printer_id INTEGER NOT NULL, path TEXT NOT NULL, from_ts INTEGER, to_ts INTEGER, size INTEGER, "
            + "extra_json TEXT)",
    };

    /**
     * Kept for callers only; createAllTables works solely on the connection it is handed.
     */
    public final RoomDatabase database;

    public AppDatabaseOpenDelegate(RoomDatabase database) {
        // OpenDelegate receives VERSION at construction, the only value passed up.
        super(VERSION);
        this.database = database;
    }

    /**
     * The sixteen CREATE_V1 tables plus inventory_minimums make up the seventeen tables of the
     * schema.
     */
    @Override
    public void createAllTables(DatabaseConnection connection) {
        // No table declares a foreign key, so SQLite forces no order inside CREATE_V1;
        // AUTOINCREMENT ids are never reused after deletes, and `index` is quoted in plates
        // because INDEX is an SQL keyword.
        for (String sql : CREATE_V1) {
            // Columns are read by name elsewhere, so a column renamed here must also be renamed in
            // the mappers such as PrinterDao_Impl.read and JobDao_Impl.readJob; enabled and
            // start_estimated are INTEGER columns those mappers turn into booleans, nonzero
            // meaning true.
            SchemaMigration.exec(connection, sql);
        }
        // Its primary key allows only one row per material and color_hex pair, just as plates
        // allows one per model_file_id and index.
        SchemaMigration.exec(connection, CREATE_INVENTORY_MINIMUMS);
    }
}
