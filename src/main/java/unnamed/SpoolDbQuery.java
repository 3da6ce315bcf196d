/*
 * Runs one of many fixed database queries or repository calls, chosen by a byte id, against the
 * single long key given at construction. invoke casts its one argument to a DatabaseConnection, a
 * SpoolRepository or an Integer depending on the id. Each SQL path prepares a statement, binds the
 * key, then either reads rows into entity objects or runs an update or delete, and closes the
 * statement in a finally block. Ids 19, 20, 21 and 23 to 27 delegate to private helpers that
 * follow the same pattern, and id 13 nests a new instance with id 23 to read spool readings from
 * the database backend. Any failure leaves invoke as the original Throwable.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * invoke gets one untyped argument whose expected type is fixed by queryId: a DatabaseConnection
 * for ids 0 to 3, 5 to 9, 17 and above, and any id that reaches the default branch; an Integer
 * shift distance for id 4; and a SpoolRepository for ids 10 to 16. Passing another type fails with
 * ClassCastException, which invoke rethrows unchanged.
 */
public final class SpoolDbQuery implements Callback2 {

    /**
     * Selects the branch of invoke. Being a byte it ranges from -128 to 127, and every value
     * outside 0 to 27, negatives included, falls into the default workspec query.
     */
    public final byte queryId;
    /**
     * The only input every branch works from: the value bound to the first placeholder in most
     * queries, the timestamp bound twice in case 9, the key passed to the repository for ids 10 to
     * 16, the value whose byte is extracted for id 4, and the lower bound on last_enqueue_time in
     * the default branch.
     */
    public final long key;

    /**
     * Parameter order is key first, then id, as in the nested new SpoolDbQuery(key, (byte) 23)
     * built inside invoke.
     */
    public SpoolDbQuery(long key, byte queryId) {
        this.queryId = queryId;
        this.key = key;
    }

    /**
     * Fixes queryId at 16 for the given key, so invoke will look up the spool through the
     * SpoolRepository it receives and return its estimate.
     */
    public SpoolDbQuery(long key, SpoolRecordStore spoolRecordStore) {
        this.queryId = (byte) 16;
        this.key = key;
    }

    /**
     * Returns the newest open position of the spool with this key as a ModelInfo, or null when the
     * spool has none. A position is open when its to_ts is NULL, and ORDER BY from_ts DESC LIMIT 1
     * keeps only the one that started last: open rows with from_ts 10 and 40 give the row with 40.
     */
    private final Object findOpenPosition(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spool_positions WHERE spool_id = ? AND to_ts IS NULL ORDER BY from_ts DESC LIMIT 1";
        // Dereferences the argument so a null connection fails here with NullPointerException
        // before any SQL is prepared; the same call recurs before each prepare and repository call
        // below.
        driver.getClass();
        // The statement belongs to this method and has to be closed on every path, which the
        // finally block below ensures even when binding or row mapping throws.
        QueryStatement executeQuery = driver.prepare(sql);
        // Stays null unless step lands on a row, so a missing spool or no open position gives null
        // rather than an exception.
        Object obj = null;
        try {
            // Placeholder positions start at 1, while the column positions used by the getters
            // start at 0 (case 2 reads its single column at 0), so this fills the one ? in the
            // WHERE clause.
            executeQuery.bindLong(1, key);
            // Column positions are looked up from the column names once, before stepping, so the
            // per-row getters do not depend on the column order SELECT * produces.
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
            int slotIdColumn = ColumnIndexes.indexOf(executeQuery, "slot_id");
            int fromTsColumn = ColumnIndexes.indexOf(executeQuery, "from_ts");
            int toTsColumn = ColumnIndexes.indexOf(executeQuery, "to_ts");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            // One step suffices because of LIMIT 1; false means no matching row and leaves obj
            // null.
            if (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                long spoolId = executeQuery.getLong(spoolIdColumn);
                // isNull is tested first so a SQL NULL becomes a null Long instead of whatever
                // getLong returns for NULL; slot_id is optional here, while id, spool_id and
                // from_ts are read as plain longs.
                Long slotId = executeQuery.isNull(slotIdColumn) ? null : executeQuery.getLong(slotIdColumn);
                long fromTs = executeQuery.getLong(fromTsColumn);
                // The WHERE clause admits only rows whose to_ts IS NULL, so in this method toTs is
                // always mapped to null; the check mirrors the other position mappers.
                Long toTs = executeQuery.isNull(toTsColumn) ? null : executeQuery.getLong(toTsColumn);
                obj = new ModelInfo(id, spoolId, slotId, fromTs, toTs, executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn));
            }
            // The return value is fixed before the finally block runs, so the statement is closed
            // only after the ModelInfo has been fully built from the current row.
            return obj;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Lists every usage row of the job whose id is this key, in ascending id order, as SlotRef
     * objects.
     */
    private final Object listUsageByJob(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spool_usage WHERE job_id = ? ORDER BY id";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        try {
            executeQuery.bindLong(1, key);
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int jobIdColumn = ColumnIndexes.indexOf(executeQuery, "job_id");
            int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
            int gramsColumn = ColumnIndexes.indexOf(executeQuery, "grams");
            int metersColumn = ColumnIndexes.indexOf(executeQuery, "meters");
            int sourceColumn = ColumnIndexes.indexOf(executeQuery, "source");
            int slotIdColumn = ColumnIndexes.indexOf(executeQuery, "slot_id");
            int tsColumn = ColumnIndexes.indexOf(executeQuery, "ts");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            // Filled in step order and returned even when empty, so a job with no usage yields an
            // empty list rather than null.
            ArrayList arrayList = new ArrayList();
            // Each step moves to the next row; the loop ends when step returns false.
            while (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                long jobId = executeQuery.getLong(jobIdColumn);
                long spoolId = executeQuery.getLong(spoolIdColumn);
                // grams and meters are nullable independently, so a row may carry either measure,
                // both or neither.
                Double grams = executeQuery.isNull(gramsColumn) ? null : executeQuery.getDouble(gramsColumn);
                Double meters = executeQuery.isNull(metersColumn) ? null : executeQuery.getDouble(metersColumn);
                // source is read without a null check, unlike the optional columns around it.
                String source = executeQuery.getText(sourceColumn);
                Long slotId = executeQuery.isNull(slotIdColumn) ? null : executeQuery.getLong(slotIdColumn);
                // ts is optional in spool_usage and stays a null Long when SQL NULL.
                Long ts = executeQuery.isNull(tsColumn) ? null : executeQuery.getLong(tsColumn);
                arrayList.add(new SlotRef(id, jobId, spoolId, grams, meters, source, slotId, ts, executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn)));
            }
            return arrayList;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Same mapping as listUsageByJob, but filtered by spool and ordered by ts then id, so ties in
     * ts are broken by ascending id: rows (ts 5, id 9), (ts 5, id 3), (ts 2, id 7) come back as
     * ids 7, 3, 9. An empty result gives an empty list.
     */
    private final Object listUsageBySpool(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spool_usage WHERE spool_id = ? ORDER BY ts, id";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        try {
            executeQuery.bindLong(1, key);
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int jobIdColumn = ColumnIndexes.indexOf(executeQuery, "job_id");
            int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
            int gramsColumn = ColumnIndexes.indexOf(executeQuery, "grams");
            int metersColumn = ColumnIndexes.indexOf(executeQuery, "meters");
            int sourceColumn = ColumnIndexes.indexOf(executeQuery, "source");
            int slotIdColumn = ColumnIndexes.indexOf(executeQuery, "slot_id");
            int tsColumn = ColumnIndexes.indexOf(executeQuery, "ts");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            ArrayList arrayList = new ArrayList();
            while (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                long jobId = executeQuery.getLong(jobIdColumn);
                long spoolId = executeQuery.getLong(spoolIdColumn);
                Double grams = executeQuery.isNull(gramsColumn) ? null : executeQuery.getDouble(gramsColumn);
                Double meters = executeQuery.isNull(metersColumn) ? null : executeQuery.getDouble(metersColumn);
                String source = executeQuery.getText(sourceColumn);
                Long slotId = executeQuery.isNull(slotIdColumn) ? null : executeQuery.getLong(slotIdColumn);
                Long ts = executeQuery.isNull(tsColumn) ? null : executeQuery.getLong(tsColumn);
                arrayList.add(new SlotRef(id, jobId, spoolId, grams, meters, source, slotId, ts, executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn)));
            }
            return arrayList;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Loads the spools row whose id equals this key into a PrintRecord, or returns null when no
     * row matches; only the first stepped row is read.
     */
    private final Object findSpool(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spools WHERE id = ?";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        Object obj = null;
        try {
            executeQuery.bindLong(1, key);
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int trayUuidColumn = ColumnIndexes.indexOf(executeQuery, "tray_uuid");
            int tagUidColumn = ColumnIndexes.indexOf(executeQuery, "tag_uid");
            int brandColumn = ColumnIndexes.indexOf(executeQuery, "brand");
            int materialColumn = ColumnIndexes.indexOf(executeQuery, "material");
            int subTypeColumn = ColumnIndexes.indexOf(executeQuery, "sub_type");
            int colorHexColumn = ColumnIndexes.indexOf(executeQuery, "color_hex");
            int colorsJsonColumn = ColumnIndexes.indexOf(executeQuery, "colors_json");
            int presetIdColumn = ColumnIndexes.indexOf(executeQuery, "preset_id");
            int diameterColumn = ColumnIndexes.indexOf(executeQuery, "diameter");
            int nominalGColumn = ColumnIndexes.indexOf(executeQuery, "nominal_g");
            int emptySpoolGColumn = ColumnIndexes.indexOf(executeQuery, "empty_spool_g");
            int priceColumn = ColumnIndexes.indexOf(executeQuery, "price");
            int boughtAtColumn = ColumnIndexes.indexOf(executeQuery, "bought_at");
            int statusColumn = ColumnIndexes.indexOf(executeQuery, "status");
            int currentSlotIdColumn = ColumnIndexes.indexOf(executeQuery, "current_slot_id");
            int firstSeenColumn = ColumnIndexes.indexOf(executeQuery, "first_seen");
            int lastSeenColumn = ColumnIndexes.indexOf(executeQuery, "last_seen");
            int confirmedColumn = ColumnIndexes.indexOf(executeQuery, "confirmed");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            if (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                String trayUuid = executeQuery.isNull(trayUuidColumn) ? null : executeQuery.getText(trayUuidColumn);
                String tagUid = executeQuery.isNull(tagUidColumn) ? null : executeQuery.getText(tagUidColumn);
                String brand = executeQuery.isNull(brandColumn) ? null : executeQuery.getText(brandColumn);
                String material = executeQuery.isNull(materialColumn) ? null : executeQuery.getText(materialColumn);
                String subType = executeQuery.isNull(subTypeColumn) ? null : executeQuery.getText(subTypeColumn);
                String colorHex = executeQuery.isNull(colorHexColumn) ? null : executeQuery.getText(colorHexColumn);
                String colorsJson = executeQuery.isNull(colorsJsonColumn) ? null : executeQuery.getText(colorsJsonColumn);
                String presetId = executeQuery.isNull(presetIdColumn) ? null : executeQuery.getText(presetIdColumn);
                // diameter, nominal_g, empty_spool_g and price are optional numeric columns read
                // as Double, with SQL NULL kept as null.
                Double diameter = executeQuery.isNull(diameterColumn) ? null : executeQuery.getDouble(diameterColumn);
                Double nominalG = executeQuery.isNull(nominalGColumn) ? null : executeQuery.getDouble(nominalGColumn);
                Double emptySpoolG = executeQuery.isNull(emptySpoolGColumn) ? null : executeQuery.getDouble(emptySpoolGColumn);
                Double price = executeQuery.isNull(priceColumn) ? null : executeQuery.getDouble(priceColumn);
                Long boughtAt = executeQuery.isNull(boughtAtColumn) ? null : executeQuery.getLong(boughtAtColumn);
                // status is read with no null check, as are first_seen, last_seen and confirmed
                // below.
                String status = executeQuery.getText(statusColumn);
                Long currentSlotId = executeQuery.isNull(currentSlotIdColumn) ? null : executeQuery.getLong(currentSlotIdColumn);
                long firstSeen = executeQuery.getLong(firstSeenColumn);
                long lastSeen = executeQuery.getLong(lastSeenColumn);
                // Stored as an integer flag: the long is narrowed to int and any non-zero value
                // means true, so 1 or 2 give true and 0 gives false; only the low 32 bits take
                // part in the test.
                boolean confirmed = ((int) executeQuery.getLong(confirmedColumn)) != 0;
                String extraJson = null;
                // Same null handling as the other optional text columns, written as an if block
                // instead of a conditional expression.
                if (!executeQuery.isNull(extraJsonColumn)) {
                    extraJson = executeQuery.getText(extraJsonColumn);
                }
                // The constructor takes twenty values in the order of the lookups above, so adding
                // or removing a column means changing both the lookups and this call.
                obj = new PrintRecord(id, trayUuid, tagUid, brand, material, subType, colorHex, colorsJson, presetId, diameter, nominalG, emptySpoolG, price, boughtAt, status, currentSlotId, firstSeen, lastSeen, confirmed, extraJson);
            }
            return obj;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Lists all readings of the spool with this key as SpoolReadingEntity objects ordered by ts
     * then id. Case 13 reaches this query through a nested instance with id 23 when the repository
     * is not in-memory.
     */
    private final Object listReadingsBySpool(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spool_readings WHERE spool_id = ? ORDER BY ts, id";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        try {
            executeQuery.bindLong(1, key);
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
            int tsColumn = ColumnIndexes.indexOf(executeQuery, "ts");
            int gramsColumn = ColumnIndexes.indexOf(executeQuery, "grams");
            int remainPctColumn = ColumnIndexes.indexOf(executeQuery, "remain_pct");
            int sourceColumn = ColumnIndexes.indexOf(executeQuery, "source");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            ArrayList arrayList = new ArrayList();
            while (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                long spoolId = executeQuery.getLong(spoolIdColumn);
                // ts is a plain long here, whereas spool_usage treats its ts as nullable.
                long ts = executeQuery.getLong(tsColumn);
                Double grams = executeQuery.isNull(gramsColumn) ? null : executeQuery.getDouble(gramsColumn);
                // remain_pct is narrowed from long to int and boxed, with SQL NULL kept as null.
                Integer remainPct = executeQuery.isNull(remainPctColumn) ? null : (int) executeQuery.getLong(remainPctColumn);
                String source = executeQuery.getText(sourceColumn);
                arrayList.add(new SpoolReadingEntity(id, spoolId, ts, grams, remainPct, source, executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn)));
            }
            return arrayList;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Lists every position of the spool, open and closed alike, oldest first by from_ts with id
     * breaking ties; findOpenPosition, by contrast, keeps only the newest open one.
     */
    private final Object listPositionsBySpool(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spool_positions WHERE spool_id = ? ORDER BY from_ts, id";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        try {
            executeQuery.bindLong(1, key);
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
            int slotIdColumn = ColumnIndexes.indexOf(executeQuery, "slot_id");
            int fromTsColumn = ColumnIndexes.indexOf(executeQuery, "from_ts");
            int toTsColumn = ColumnIndexes.indexOf(executeQuery, "to_ts");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            ArrayList arrayList = new ArrayList();
            while (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                long spoolId = executeQuery.getLong(spoolIdColumn);
                Long slotId = executeQuery.isNull(slotIdColumn) ? null : executeQuery.getLong(slotIdColumn);
                long fromTs = executeQuery.getLong(fromTsColumn);
                Long toTs = executeQuery.isNull(toTsColumn) ? null : executeQuery.getLong(toTsColumn);
                arrayList.add(new ModelInfo(id, spoolId, slotId, fromTs, toTs, executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn)));
            }
            return arrayList;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Deletes all usage rows of the job with this key and returns Unit; unlike case 9 it reports
     * no row count.
     */
    private final Object deleteUsageByJob(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "DELETE FROM spool_usage WHERE job_id = ?";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        try {
            executeQuery.bindLong(1, key);
            // For a DELETE one step runs the whole statement; there are no result rows to walk.
            executeQuery.step();
            return Unit.INSTANCE;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Returns the position in this slot that was closed most recently, meaning the one with the
     * largest non-null to_ts, or null if the slot has no closed position. Example: closed rows
     * with to_ts 100 and 250 plus an open row give the row with 250.
     */
    private final Object findLastPositionBySlot(Object arg) throws Exception {
        long key = this.key;
        DatabaseConnection driver = (DatabaseConnection) arg;
        String sql = "SELECT * FROM spool_positions WHERE slot_id = ? AND to_ts IS NOT NULL ORDER BY to_ts DESC LIMIT 1";
        driver.getClass();
        QueryStatement executeQuery = driver.prepare(sql);
        Object obj = null;
        try {
            executeQuery.bindLong(1, key);
            int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
            int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
            int slotIdColumn = ColumnIndexes.indexOf(executeQuery, "slot_id");
            int fromTsColumn = ColumnIndexes.indexOf(executeQuery, "from_ts");
            int toTsColumn = ColumnIndexes.indexOf(executeQuery, "to_ts");
            int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
            if (executeQuery.step()) {
                long id = executeQuery.getLong(idColumn);
                long spoolId = executeQuery.getLong(spoolIdColumn);
                Long slotId = executeQuery.isNull(slotIdColumn) ? null : executeQuery.getLong(slotIdColumn);
                long fromTs = executeQuery.getLong(fromTsColumn);
                Long toTs = executeQuery.isNull(toTsColumn) ? null : executeQuery.getLong(toTsColumn);
                obj = new ModelInfo(id, spoolId, slotId, fromTs, toTs, executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn));
            }
            return obj;
        } finally {
            executeQuery.close();
        }
    }

    /**
     * Runs the branch chosen by queryId with the given argument. Depending on the id the result is
     * an entity, a list, a String, an Integer count, Unit or null, so callers cast it to what that
     * id produces.
     */
    @Override
    public final Object invoke(Object arg) {
        // A single try covers all branches, so any Throwable, checked or not, leaves through
        // sneakyThrow as the same object instead of being wrapped.
        try {
            // Each queryId selects one query or repository call run with this.key.
            switch (this.queryId) {
                // Loads one model_files row by id into a ModelFileEntity, or returns null when
                // none matches.
                case 0: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "SELECT * FROM model_files WHERE id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    ModelFileEntity modelFileEntity = null;
                    try {
                        executeQuery.bindLong(1, key);
                        int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
                        int modelIdColumn = ColumnIndexes.indexOf(executeQuery, "model_id");
                        int sha256Column = ColumnIndexes.indexOf(executeQuery, "sha256");
                        int pathColumn = ColumnIndexes.indexOf(executeQuery, "path");
                        int sizeColumn = ColumnIndexes.indexOf(executeQuery, "size");
                        int projectNameColumn = ColumnIndexes.indexOf(executeQuery, "project_name");
                        int importedAtColumn = ColumnIndexes.indexOf(executeQuery, "imported_at");
                        int metaJsonColumn = ColumnIndexes.indexOf(executeQuery, "meta_json");
                        int projectKeyColumn = ColumnIndexes.indexOf(executeQuery, "project_key");
                        int sourceColumn = ColumnIndexes.indexOf(executeQuery, "source");
                        int originalNameColumn = ColumnIndexes.indexOf(executeQuery, "original_name");
                        int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
                        if (executeQuery.step()) {
                            // model_id, sha256, path, size and imported_at are read without null
                            // checks; the other text columns are optional and map SQL NULL to
                            // null.
                            modelFileEntity = new ModelFileEntity(executeQuery.getLong(idColumn), executeQuery.getLong(modelIdColumn), executeQuery.getText(sha256Column), executeQuery.getText(pathColumn), executeQuery.getLong(sizeColumn), executeQuery.isNull(projectNameColumn) ? null : executeQuery.getText(projectNameColumn), executeQuery.getLong(importedAtColumn), executeQuery.isNull(metaJsonColumn) ? null : executeQuery.getText(metaJsonColumn), executeQuery.isNull(projectKeyColumn) ? null : executeQuery.getText(projectKeyColumn), executeQuery.isNull(sourceColumn) ? null : executeQuery.getText(sourceColumn), executeQuery.isNull(originalNameColumn) ? null : executeQuery.getText(originalNameColumn), executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn));
                        }
                        return modelFileEntity;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Lists the plates of the model file with this key in ascending plate index order;
                // no plates give an empty list.
                case 1: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    // index is quoted with backticks because INDEX is an SQL keyword; the column
                    // lookup below uses the bare name.
                    String sql = "SELECT * FROM plates WHERE model_file_id = ? ORDER BY `index`";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        int modelFileIdColumn = ColumnIndexes.indexOf(executeQuery, "model_file_id");
                        int indexColumn = ColumnIndexes.indexOf(executeQuery, "index");
                        int thumbnailPathColumn = ColumnIndexes.indexOf(executeQuery, "thumbnail_path");
                        int glbPathColumn = ColumnIndexes.indexOf(executeQuery, "glb_path");
                        int estTimeSColumn = ColumnIndexes.indexOf(executeQuery, "est_time_s");
                        int filamentsJsonColumn = ColumnIndexes.indexOf(executeQuery, "filaments_json");
                        int weightGColumn = ColumnIndexes.indexOf(executeQuery, "weight_g");
                        int objectsJsonColumn = ColumnIndexes.indexOf(executeQuery, "objects_json");
                        int glbStateColumn = ColumnIndexes.indexOf(executeQuery, "glb_state");
                        int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
                        ArrayList arrayList = new ArrayList();
                        while (executeQuery.step()) {
                            // The plate index is narrowed to int, est_time_s stays a nullable Long
                            // and weight_g a nullable Double; the argument order has to match the
                            // PlateEntity constructor.
                            arrayList.add(new PlateEntity(executeQuery.getLong(modelFileIdColumn), (int) executeQuery.getLong(indexColumn), executeQuery.isNull(thumbnailPathColumn) ? null : executeQuery.getText(thumbnailPathColumn), executeQuery.isNull(glbPathColumn) ? null : executeQuery.getText(glbPathColumn), executeQuery.isNull(estTimeSColumn) ? null : executeQuery.getLong(estTimeSColumn), executeQuery.isNull(filamentsJsonColumn) ? null : executeQuery.getText(filamentsJsonColumn), executeQuery.isNull(weightGColumn) ? null : executeQuery.getDouble(weightGColumn), executeQuery.isNull(objectsJsonColumn) ? null : executeQuery.getText(objectsJsonColumn), executeQuery.isNull(glbStateColumn) ? null : executeQuery.getText(glbStateColumn), executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn)));
                        }
                        return arrayList;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Reads only the cert_sha256 column of the printer with this key and returns its
                // text or null.
                case 2: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "SELECT cert_sha256 FROM printers WHERE id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        // Order matters here: isNull(0) is asked only after step has moved onto a
                        // row, so both a missing printer and a stored NULL return null.
                        if (!executeQuery.step() || executeQuery.isNull(0)) {
                            return null;
                        }
                        return executeQuery.getText(0);
                    } finally {
                        executeQuery.close();
                    }
                }
                // Loads the whole printer row by id into a PrinterEntity, or null when no printer
                // has this id.
                case 3: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "SELECT * FROM printers WHERE id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    PrinterEntity printerEntity = null;
                    try {
                        executeQuery.bindLong(1, key);
                        int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
                        int nameColumn = ColumnIndexes.indexOf(executeQuery, "name");
                        int serialColumn = ColumnIndexes.indexOf(executeQuery, "serial");
                        int modelColumn = ColumnIndexes.indexOf(executeQuery, "model");
                        int familyColumn = ColumnIndexes.indexOf(executeQuery, "family");
                        int ipColumn = ColumnIndexes.indexOf(executeQuery, "ip");
                        int enabledColumn = ColumnIndexes.indexOf(executeQuery, "enabled");
                        int firmwareJsonColumn = ColumnIndexes.indexOf(executeQuery, "firmware_json");
                        int createdAtColumn = ColumnIndexes.indexOf(executeQuery, "created_at");
                        int certSha256Column = ColumnIndexes.indexOf(executeQuery, "cert_sha256");
                        int linkStateColumn = ColumnIndexes.indexOf(executeQuery, "link_state");
                        int linkChangedAtColumn = ColumnIndexes.indexOf(executeQuery, "link_changed_at");
                        int lastMessageAtColumn = ColumnIndexes.indexOf(executeQuery, "last_message_at");
                        int samplePrintingSColumn = ColumnIndexes.indexOf(executeQuery, "sample_printing_s");
                        int sampleIdleSColumn = ColumnIndexes.indexOf(executeQuery, "sample_idle_s");
                        int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
                        if (executeQuery.step()) {
                            // name, serial, ip and created_at are read as required values; enabled
                            // becomes a boolean by a non-zero test; sample_printing_s and
                            // sample_idle_s are narrowed to int and boxed, with NULL kept as null.
                            printerEntity = new PrinterEntity(executeQuery.getLong(idColumn), executeQuery.getText(nameColumn), executeQuery.getText(serialColumn), executeQuery.isNull(modelColumn) ? null : executeQuery.getText(modelColumn), executeQuery.isNull(familyColumn) ? null : executeQuery.getText(familyColumn), executeQuery.getText(ipColumn), ((int) executeQuery.getLong(enabledColumn)) != 0, executeQuery.isNull(firmwareJsonColumn) ? null : executeQuery.getText(firmwareJsonColumn), executeQuery.getLong(createdAtColumn), executeQuery.isNull(certSha256Column) ? null : executeQuery.getText(certSha256Column), executeQuery.isNull(linkStateColumn) ? null : executeQuery.getText(linkStateColumn), executeQuery.isNull(linkChangedAtColumn) ? null : executeQuery.getLong(linkChangedAtColumn), executeQuery.isNull(lastMessageAtColumn) ? null : executeQuery.getLong(lastMessageAtColumn), executeQuery.isNull(samplePrintingSColumn) ? null : Integer.valueOf((int) executeQuery.getLong(samplePrintingSColumn)), executeQuery.isNull(sampleIdleSColumn) ? null : Integer.valueOf((int) executeQuery.getLong(sampleIdleSColumn)), executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn));
                        }
                        return printerEntity;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Extracts one byte of the key as a decimal string; the argument is an Integer
                // giving the right-shift distance in bits.
                case 4: {
                    long key = this.key;
                    // Masking with 255 keeps the lowest 8 bits after the shift, so the result is
                    // always "0" to "255", even for a negative key. Example: key 0x1234 with shift
                    // 8 gives 0x12, the string "18"; shift 0 gives 0x34, "52". Java uses only the
                    // low 6 bits of a long shift distance, so a shift of 64 acts like 0.
                    return String.valueOf((key >> ((Integer) arg).intValue()) & 255);
                }
                // Detaches events from the job with this key by setting their job_id to NULL; the
                // event rows themselves remain.
                case 5: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "UPDATE events SET job_id = NULL WHERE job_id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        executeQuery.step();
                        return Unit.INSTANCE;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Same detachment for snapshots: matching rows keep existing with a NULL job_id.
                case 6: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "UPDATE snapshots SET job_id = NULL WHERE job_id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        executeQuery.step();
                        return Unit.INSTANCE;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Same detachment for samples, leaving the rows in place with a NULL job_id.
                case 7: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "UPDATE samples SET job_id = NULL WHERE job_id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        executeQuery.step();
                        return Unit.INSTANCE;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Deletes the job row with this key and returns Unit; it does not touch events,
                // snapshots, samples or usage rows, which ids 5, 6, 7 and 26 handle.
                case 8: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "DELETE FROM jobs WHERE id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        executeQuery.step();
                        return Unit.INSTANCE;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Thins out old samples: among samples older than the key, only the lowest-id row
                // per printer and per time bucket is kept, and the number from
                // ChangeCounter.changedRows is returned.
                case 9: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    // ts / ? divides integer values by an integer, grouping timestamps into
                    // buckets of width 60000. With ts 120500 and 179999 for one printer, both land
                    // in bucket 2 and only the smaller id survives; a sample at 180000 lands in
                    // bucket 3 and is kept on its own. Samples at or after the key are never
                    // deleted.
                    String sql = "DELETE FROM samples WHERE ts < ? AND id NOT IN (\n           SELECT MIN(id) FROM samples WHERE ts < ? GROUP BY printer_id, ts / ?)";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        // Placeholders are filled in textual order: the outer ts < ? and the
                        // subquery's ts < ? both get the key, so the kept set is chosen from the
                        // same rows being pruned, and the third gets the bucket width.
                        executeQuery.bindLong(1, key);
                        executeQuery.bindLong(2, key);
                        executeQuery.bindLong(3, 60000L);
                        executeQuery.step();
                        // The count is read from the same connection right after the single step
                        // and before the statement is closed, then boxed as Integer.
                        return Integer.valueOf(ChangeCounter.changedRows(driver));
                    } finally {
                        executeQuery.close();
                    }
                }
                // Ids 10, 11, 14 and 15 hand the key straight to a SpoolRepository method and
                // return its result unchanged.
                case 10: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    return spoolRepository.queryByKey(this.key);
                }
                case 11: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    return spoolRepository.fetchByKey(this.key);
                }
                // Reads the spool through the repository, builds a copy with PrintRecord.copy and
                // stores it with updateSpool.
                case 12: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    PrintRecord spool = spoolRepository.findSpool(this.key);
                    if (spool != null) {
                        PrintRecord updated = PrintRecord.copy(spool, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 0L, 0L, null, 786431);
                        // Stored before returning, so the returned record is the one the
                        // repository was given, not the one it was read as.
                        spoolRepository.updateSpool(updated);
                        return updated;
                    }
                    // No spool has this key: Preconditions2.error is called with a message built
                    // from the key, and null is returned only if that call comes back normally.
                    Preconditions2.error(Strings.concat(this.key, "Spule ", " fehlt"));
                    return null;
                }
                // Lists the readings of the spool with this key, choosing the source by the
                // repository's kind.
                case 13: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    // kind 0 reads from an in-memory store; any other kind goes through the
                    // database.
                    switch (spoolRepository.kind) {
                        case 0: {
                            long key = this.key;
                            // Both the backend and its readings are cast, so a kind-0 repository
                            // whose backend is of another class fails here with
                            // ClassCastException.
                            ArrayList readings = (ArrayList) ((InMemorySpoolStore) spoolRepository.backend).readings;
                            ArrayList matching = new ArrayList();
                            // Linear scan over all stored readings that keeps those whose spoolId
                            // equals the key, in their stored order until sorted below.
                            for (Object obj : readings) {
                                if (((SpoolReadingEntity) obj).spoolId == key) {
                                    matching.add(obj);
                                }
                            }
                            // The matches are handed to CollectionSorter.sortedWith with a
                            // FileNameComparator constructed from (byte) 27, and that result is
                            // returned; no matches give an empty input.
                            return CollectionSorter.sortedWith(matching, new FileNameComparator((byte) 27));
                        }
                        default: {
                            long key = this.key;
                            // Builds a new SpoolDbQuery with the same key and id 23, so the
                            // database path runs listReadingsBySpool (ordered by ts then id)
                            // through Blocking.performBlocking on the DAO's db with the flags true
                            // and false; the result is cast to List.
                            return (List) Blocking.performBlocking(((SpoolDao) ((ComponentHolder) spoolRepository.backend).dao()).db, true, false, new SpoolDbQuery(key, (byte) 23));
                        }
                    }
                }
                case 14: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    return spoolRepository.loadByKey(this.key);
                }
                // The same lookup cases 12 and 16 use before acting on the record; here the
                // record, or null, is returned as is.
                case 15: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    return spoolRepository.findSpool(this.key);
                }
                // Gives an estimate for the spool with this key; unlike case 12, a missing spool
                // yields a SpoolEstimate with all three values null instead of an error.
                case 16: {
                    SpoolRepository spoolRepository = (SpoolRepository) arg;
                    spoolRepository.getClass();
                    PrintRecord spool = spoolRepository.findSpool(this.key);
                    if (spool == null) {
                        return new SpoolEstimate(null, null, null);
                    }
                    return SpoolRecordStore.computeEstimate(spoolRepository, spool);
                }
                // Loads one slots row by id into a SlotRecord, or null when none exists;
                // ams_unit_id and extra_json are the only optional columns, and slot_index is
                // narrowed to int.
                case 17: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "SELECT * FROM slots WHERE id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    SlotRecord slotRecord = null;
                    try {
                        executeQuery.bindLong(1, key);
                        int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
                        int printerIdColumn = ColumnIndexes.indexOf(executeQuery, "printer_id");
                        int amsUnitIdColumn = ColumnIndexes.indexOf(executeQuery, "ams_unit_id");
                        int slotIndexColumn = ColumnIndexes.indexOf(executeQuery, "slot_index");
                        int kindColumn = ColumnIndexes.indexOf(executeQuery, "kind");
                        int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
                        if (executeQuery.step()) {
                            slotRecord = new SlotRecord(executeQuery.getLong(idColumn), executeQuery.getLong(printerIdColumn), executeQuery.isNull(amsUnitIdColumn) ? null : executeQuery.getLong(amsUnitIdColumn), (int) executeQuery.getLong(slotIndexColumn), executeQuery.getText(kindColumn), executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn));
                        }
                        return slotRecord;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Same open-position lookup as findOpenPosition, but keyed by slot_id: returns the
                // position in this slot with to_ts NULL that started last, or null.
                case 18: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "SELECT * FROM spool_positions WHERE slot_id = ? AND to_ts IS NULL ORDER BY from_ts DESC LIMIT 1";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    ModelInfo modelInfo = null;
                    try {
                        executeQuery.bindLong(1, key);
                        int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
                        int spoolIdColumn = ColumnIndexes.indexOf(executeQuery, "spool_id");
                        int slotIdColumn = ColumnIndexes.indexOf(executeQuery, "slot_id");
                        int fromTsColumn = ColumnIndexes.indexOf(executeQuery, "from_ts");
                        int toTsColumn = ColumnIndexes.indexOf(executeQuery, "to_ts");
                        int extraJsonColumn = ColumnIndexes.indexOf(executeQuery, "extra_json");
                        if (executeQuery.step()) {
                            modelInfo = new ModelInfo(executeQuery.getLong(idColumn), executeQuery.getLong(spoolIdColumn), executeQuery.isNull(slotIdColumn) ? null : executeQuery.getLong(slotIdColumn), executeQuery.getLong(fromTsColumn), executeQuery.isNull(toTsColumn) ? null : executeQuery.getLong(toTsColumn), executeQuery.isNull(extraJsonColumn) ? null : executeQuery.getText(extraJsonColumn));
                        }
                        return modelInfo;
                    } finally {
                        executeQuery.close();
                    }
                }
                // Ids 19, 20, 21 and 23 to 27 pass the argument to the private helpers above,
                // which cast it to DatabaseConnection.
                case 19:
                    return findOpenPosition(arg);
                case 20:
                    return listUsageByJob(arg);
                case 21:
                    return listUsageBySpool(arg);
                // Deletes the spool row with this key and returns Unit; rows in spool_usage,
                // spool_readings or spool_positions that name it are not touched here.
                case 22: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    String sql = "DELETE FROM spools WHERE id = ?";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        executeQuery.step();
                        return Unit.INSTANCE;
                    } finally {
                        executeQuery.close();
                    }
                }
                case 23:
                    return listReadingsBySpool(arg);
                case 24:
                    return findSpool(arg);
                case 25:
                    return listPositionsBySpool(arg);
                case 26:
                    return deleteUsageByJob(arg);
                case 27:
                    return findLastPositionBySlot(arg);
                // Reached by id 28 and above and by every negative id: lists workspec rows
                // enqueued at or after the key whose state is 2, 3 or 5, newest enqueue first, as
                // EntityKind objects.
                default: {
                    long key = this.key;
                    DatabaseConnection driver = (DatabaseConnection) arg;
                    // The state filter compares stored integers; they become WorkInfoState values
                    // only when each row is mapped below.
                    String sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                    driver.getClass();
                    QueryStatement executeQuery = driver.prepare(sql);
                    try {
                        executeQuery.bindLong(1, key);
                        int idColumn = ColumnIndexes.indexOf(executeQuery, "id");
                        int stateColumn = ColumnIndexes.indexOf(executeQuery, "state");
                        int workerClassNameColumn = ColumnIndexes.indexOf(executeQuery, "worker_class_name");
                        int inputMergerClassNameColumn = ColumnIndexes.indexOf(executeQuery, "input_merger_class_name");
                        int inputColumn = ColumnIndexes.indexOf(executeQuery, "input");
                        int outputColumn = ColumnIndexes.indexOf(executeQuery, "output");
                        int initialDelayColumn = ColumnIndexes.indexOf(executeQuery, "initial_delay");
                        int intervalDurationColumn = ColumnIndexes.indexOf(executeQuery, "interval_duration");
                        int flexDurationColumn = ColumnIndexes.indexOf(executeQuery, "flex_duration");
                        int runAttemptCountColumn = ColumnIndexes.indexOf(executeQuery, "run_attempt_count");
                        int backoffPolicyColumn = ColumnIndexes.indexOf(executeQuery, "backoff_policy");
                        int backoffDelayDurationColumn = ColumnIndexes.indexOf(executeQuery, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = ColumnIndexes.indexOf(executeQuery, "last_enqueue_time");
                        int minimumRetentionDurationColumn = ColumnIndexes.indexOf(executeQuery, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = ColumnIndexes.indexOf(executeQuery, "schedule_requested_at");
                        int runInForegroundColumn = ColumnIndexes.indexOf(executeQuery, "run_in_foreground");
                        int outOfQuotaPolicyColumn = ColumnIndexes.indexOf(executeQuery, "out_of_quota_policy");
                        int periodCountColumn = ColumnIndexes.indexOf(executeQuery, "period_count");
                        int generationColumn = ColumnIndexes.indexOf(executeQuery, "generation");
                        int nextScheduleTimeOverrideColumn = ColumnIndexes.indexOf(executeQuery, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = ColumnIndexes.indexOf(executeQuery, "next_schedule_time_override_generation");
                        int stopReasonColumn = ColumnIndexes.indexOf(executeQuery, "stop_reason");
                        int traceTagColumn = ColumnIndexes.indexOf(executeQuery, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = ColumnIndexes.indexOf(executeQuery, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = ColumnIndexes.indexOf(executeQuery, "required_network_type");
                        int requiredNetworkRequestColumn = ColumnIndexes.indexOf(executeQuery, "required_network_request");
                        int requiresChargingColumn = ColumnIndexes.indexOf(executeQuery, "requires_charging");
                        int requiresDeviceIdleColumn = ColumnIndexes.indexOf(executeQuery, "requires_device_idle");
                        int requiresBatteryNotLowColumn = ColumnIndexes.indexOf(executeQuery, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = ColumnIndexes.indexOf(executeQuery, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = ColumnIndexes.indexOf(executeQuery, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = ColumnIndexes.indexOf(executeQuery, "trigger_max_content_delay");
                        int contentUriTriggersColumn = ColumnIndexes.indexOf(executeQuery, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // Each row maps to one EntityKind; the state, backoff policy, out-of-quota
                        // policy and network type integers go through ConverterUtils, and the blob
                        // columns are decoded separately.
                        while (executeQuery.step()) {
                            String id = executeQuery.getText(idColumn);
                            WorkInfoState workInfoState = ConverterUtils.intToState((int) executeQuery.getLong(stateColumn));
                            String workerClassName = executeQuery.getText(workerClassNameColumn);
                            String inputMergerClassName = executeQuery.getText(inputMergerClassNameColumn);
                            // input and output are stored as blobs and turned into Data by
                            // ByteArrayPools.fromByteArray.
                            byte[] blob = executeQuery.getBlob(inputColumn);
                            Data data = Data.EMPTY;
                            Data input = ByteArrayPools.fromByteArray(blob);
                            Data output = ByteArrayPools.fromByteArray(executeQuery.getBlob(outputColumn));
                            long initialDelay = executeQuery.getLong(initialDelayColumn);
                            long intervalDuration = executeQuery.getLong(intervalDurationColumn);
                            long flexDuration = executeQuery.getLong(flexDurationColumn);
                            int runAttemptCount = (int) executeQuery.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = ConverterUtils.intToBackoffPolicy((int) executeQuery.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = executeQuery.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = executeQuery.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = executeQuery.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = executeQuery.getLong(scheduleRequestedAtColumn);
                            // Integer flags become booleans by a non-zero test after narrowing to
                            // int.
                            boolean runInForeground = ((int) executeQuery.getLong(runInForegroundColumn)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = ConverterUtils.intToOutOfQuotaPolicy((int) executeQuery.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) executeQuery.getLong(periodCountColumn);
                            int generation = (int) executeQuery.getLong(generationColumn);
                            long nextScheduleTimeOverride = executeQuery.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) executeQuery.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) executeQuery.getLong(stopReasonColumn);
                            String traceTag = executeQuery.isNull(traceTagColumn) ? null : executeQuery.getText(traceTagColumn);
                            // backoff_on_system_interruptions has three outcomes: SQL NULL stays
                            // null, 0 gives FALSE and any other value gives TRUE.
                            Boolean backoffOnSystemInterruptions = executeQuery.isNull(backoffOnSystemInterruptionsColumn) ? null : ((int) executeQuery.getLong(backoffOnSystemInterruptionsColumn)) != 0 ? Boolean.TRUE : Boolean.FALSE;
                            NetworkType networkType = ConverterUtils.intToNetworkType((int) executeQuery.getLong(requiredNetworkTypeColumn));
                            // The network request blob is decoded by ConverterUtils; it and the
                            // constraint columns read next are gathered into one Constraints
                            // object rather than passed to EntityKind one by one.
                            NetworkRequest2 networkRequest = ConverterUtils.byteArrayToNetworkRequest(executeQuery.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) executeQuery.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) executeQuery.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) executeQuery.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) executeQuery.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = executeQuery.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = executeQuery.getLong(triggerMaxContentDelayColumn);
                            // content_uri_triggers is decoded from its blob into a LinkedHashSet.
                            LinkedHashSet contentUriTriggers = ConverterUtils.byteArrayToContentUriTriggers(executeQuery.getBlob(contentUriTriggersColumn));
                            // Constraints takes the network request before the network type; the
                            // remaining EntityKind arguments follow the order of the values read
                            // above.
                            arrayList.add(new EntityKind(id, workInfoState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        executeQuery.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached at run time; it lets the
            // compiler see the catch block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query helpers without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast checks nothing and the original Throwable, with
        // its class and stack trace, is thrown as is; at the call site T is inferred as
        // RuntimeException, which lets invoke declare no checked exceptions.
        throw (T) thrown;
    }
}
