/*
 * Runs one of many small operations, chosen by a type byte, each using the single stored string.
 * Most branches treat the invoke argument as a database connection. They prepare one SQL
 * statement, bind the string to its only placeholder, read the rows into a list, an entity or a
 * scalar, and close the statement in a finally block. A few branches instead hand the string to an
 * emitter, a state factory or a setter, or merge it with a text piece. Case 5 builds a second
 * instance with type 6 and runs it through Blocking.execute, so those two branches must stay in
 * step. Any Throwable from any branch leaves invoke through rethrow unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;

/**
 * Each instance holds one fixed operation, and invoke can run it any number of times. Every
 * database branch calls prepareStatement on each call and closes what it gets before returning, so
 * no statement outlives a call.
 */
public final class WorkDatabaseQuery implements Callback2 {
    /**
     * Chooses the branch in invoke. Values 0 to 26 each have their own case. Every other byte
     * value, including negative ones, falls through to the default tag query.
     */
    public final byte type;
    /**
     * The only input besides the invoke argument. SQL branches bind it as parameter 1, while the
     * emitter, state, setter and text branches use the string directly.
     */
    public final String argument;

    /**
     * The constructor takes the string before the type byte, so callers write new
     * WorkDatabaseQuery(id, (byte) 6) as case 5 does. Neither value is checked here, so a bad type
     * or string only shows up when invoke runs.
     */
    public WorkDatabaseQuery(String str, byte b) {
        this.type = b;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                // Reached for any type without its own case. It returns the distinct tags of the
                // work spec whose id is the stored string, as an ArrayList that is empty when
                // there are none.
                default: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    String sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                    // Dereferences the connection, so a null argument fails here with
                    // NullPointerException before any statement exists. The same call opens every
                    // SQL branch below.
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        // Parameter positions start at 1, while the column position used by
                        // getString below starts at 0. Every query branch follows this pairing.
                        statement.bindString(1, argument);
                        ArrayList result = new ArrayList();

                        // step moves to the next row and returns false once the rows run out, so
                        // the loop gathers every row. The finally block still closes the statement
                        // if a read throws partway through.
                        while (statement.step()) {
                            String tag = statement.getString(0);
                            result.add(tag);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                case 26:
                    // Delegates to queryIdStatePairs, which returns every work spec linked to the
                    // stored name together with its state.
                    return this.queryIdStatePairs(obj);
                case 25: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Deletes the work spec row with the stored id. An id that matches nothing
                    // changes no row, and the branch still returns Unit.
                    String sql = "DELETE FROM workspec WHERE id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        // A statement with no result rows is executed by one step call. Its
                        // boolean result is ignored because only the side effect matters.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 24: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // The increment happens inside the UPDATE itself rather than as a separate
                    // read and write, so one statement both reads and stores the counter.
                    String sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    int changes;
                    try {
                        statement.bindString(1, argument);
                        statement.step();
                        // The change count is taken inside the try, right after step and before
                        // close, so it belongs to this UPDATE and not to any later statement. The
                        // int is boxed to Integer when it is returned.
                        changes = ChangeCounter.count(connection);
                    } finally {
                        statement.close();
                    }

                    return changes;
                }
                case 23: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Returns the output data of every prerequisite of the stored work spec id,
                    // reached through the dependency table. No ORDER BY is given, so the order is
                    // whatever the database yields.
                    String sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        ArrayList result = new ArrayList();

                        while (statement.step()) {
                            // Each output blob goes through ClassUtils.toData before it is added,
                            // so the list holds converted Data values and not raw bytes.
                            Data output = ClassUtils.toData(statement.getBlob(0));
                            result.add(output);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                case 22: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Increments the period counter. Unlike cases 21 and 24, it returns Unit and
                    // does not report how many rows changed.
                    String sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 21: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Resets the attempt counter to zero. It returns the change count using the
                    // same read-before-close order as case 24.
                    String sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    int changes;
                    try {
                        statement.bindString(1, argument);
                        statement.step();
                        changes = ChangeCounter.count(connection);
                    } finally {
                        statement.close();
                    }

                    return changes;
                }
                case 20: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Moves the row to state 5 and sets stop_reason from the state the row had
                    // before. A row in state 1 gets stop_reason 1, and a row in any other state
                    // gets -256. SQL evaluates the SET expressions against the row as it was
                    // before the update, so the CASE sees the old state even though state is
                    // assigned in the same statement.
                    String sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    int changes;
                    try {
                        statement.bindString(1, argument);
                        statement.step();
                        changes = ChangeCounter.count(connection);
                    } finally {
                        statement.close();
                    }

                    return changes;
                }
                case 19: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // The subquery first maps the stored name to work spec ids through workname.
                    // Only ids whose state is not 2, 3 or 5 are kept.
                    String sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        ArrayList result = new ArrayList();

                        while (statement.step()) {
                            String id = statement.getString(0);
                            result.add(id);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                case 18: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Returns the WorkInfoState of one work spec. The result is null both when no
                    // row has the id and when the state column is null.
                    String sql = "SELECT state FROM workspec WHERE id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    WorkInfoState state;
                    try {
                        statement.bindString(1, argument);
                        state = null;
                        if (statement.step()) {
                            Integer value;
                            // isNull is checked before reading because getLong returns a primitive
                            // and cannot carry a missing value. When the column is null, the
                            // Integer stays null and the conversion below is skipped.
                            if (statement.isNull(0)) {
                                value = null;
                            } else {
                                value = (int) statement.getLong(0);
                            }

                            if (value != null) {
                                // ConverterUtils.toWorkInfoState maps the stored int. Only one row
                                // is read, since the lookup is by id with =.
                                state = ConverterUtils.toWorkInfoState(value);
                            }
                        }
                    } finally {
                        statement.close();
                    }

                    return state;
                }
                case 17:
                    // Delegates to queryWorkSpec, which maps the full workspec row for the stored
                    // id, or returns null when there is none.
                    return this.queryWorkSpec(obj);
                case 16: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Removes the progress rows for the stored work spec id. Like the other DELETE
                    // branches, it returns Unit whether or not any rows existed.
                    String sql = "DELETE from WorkProgress where work_spec_id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 15: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Lists every name linked to the stored work spec id, in database order. There
                    // is no DISTINCT, unlike the default tag query.
                    String sql = "SELECT name FROM workname WHERE work_spec_id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        ArrayList result = new ArrayList();

                        while (statement.step()) {
                            String name = statement.getString(0);
                            result.add(name);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                case 14: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Removes the SystemIdInfo rows for the stored work spec id and returns Unit.
                    String sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }

                case 13: {
                    // Here the stored string is the text gathered so far and obj is the next
                    // piece. The branch builds and returns the combined string and leaves the
                    // field unchanged, so the caller must keep the result.
                    String accumulated = this.argument;
                    String text = (String) obj;
                    // A whole text replaces the accumulated one if it is not shorter; other chunks are appended.
                    if (StringUtils.isWholeText(text)) {
                        // Example: with "abc" gathered and a piece "xy" that isWholeText accepts,
                        // the result stays "abc" because 2 < 3. An accepted piece "wxyz" gives
                        // "wxyz". A piece "d" that it rejects gives "abcd". With an empty gathered
                        // string, any accepted piece replaces it.
                        if (text.length() >= accumulated.length()) {
                            accumulated = text;
                        }
                    } else {
                        accumulated = accumulated.concat(text);
                    }

                    return accumulated;
                }
                case 12: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Looks up a spool by tray_uuid. ORDER BY id LIMIT 1 picks the lowest id when
                    // several rows share the value, so repeated calls return the same row.
                    String sql = "SELECT * FROM spools WHERE tray_uuid = ? ORDER BY id LIMIT 1";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    PrintRecord record;
                    try {
                        statement.bindString(1, argument);
                        // Column positions are looked up by name once, before stepping. The
                        // mapping below therefore does not depend on the column order that SELECT
                        // * happens to yield.
                        int idIndex = ColumnIndexes.columnIndex(statement, "id");
                        int trayUuidIndex = ColumnIndexes.columnIndex(statement, "tray_uuid");
                        int tagUidIndex = ColumnIndexes.columnIndex(statement, "tag_uid");
                        int brandIndex = ColumnIndexes.columnIndex(statement, "brand");
                        int materialIndex = ColumnIndexes.columnIndex(statement, "material");
                        int subTypeIndex = ColumnIndexes.columnIndex(statement, "sub_type");
                        int colorHexIndex = ColumnIndexes.columnIndex(statement, "color_hex");
                        int colorsJsonIndex = ColumnIndexes.columnIndex(statement, "colors_json");
                        int presetIdIndex = ColumnIndexes.columnIndex(statement, "preset_id");
                        int diameterIndex = ColumnIndexes.columnIndex(statement, "diameter");
                        int nominalIndex = ColumnIndexes.columnIndex(statement, "nominal_g");
                        int emptySpoolIndex = ColumnIndexes.columnIndex(statement, "empty_spool_g");
                        int priceIndex = ColumnIndexes.columnIndex(statement, "price");
                        int boughtAtIndex = ColumnIndexes.columnIndex(statement, "bought_at");
                        int statusIndex = ColumnIndexes.columnIndex(statement, "status");
                        int currentSlotIdIndex = ColumnIndexes.columnIndex(statement, "current_slot_id");
                        int firstSeenIndex = ColumnIndexes.columnIndex(statement, "first_seen");
                        int lastSeenIndex = ColumnIndexes.columnIndex(statement, "last_seen");
                        int confirmedIndex = ColumnIndexes.columnIndex(statement, "confirmed");
                        int extraJsonIndex = ColumnIndexes.columnIndex(statement, "extra_json");
                        record = null;
                        // At most one row is read. With no match, record stays null and null is
                        // returned.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String trayUuid;
                            // Nullable columns are checked with isNull and become boxed nulls. id,
                            // status, first_seen, last_seen and confirmed are read directly with
                            // no null check.
                            if (statement.isNull(trayUuidIndex)) {
                                trayUuid = null;
                            } else {
                                trayUuid = statement.getString(trayUuidIndex);
                            }

                            String tagUid;
                            if (statement.isNull(tagUidIndex)) {
                                tagUid = null;
                            } else {
                                tagUid = statement.getString(tagUidIndex);
                            }

                            String brand;
                            if (statement.isNull(brandIndex)) {
                                brand = null;
                            } else {
                                brand = statement.getString(brandIndex);
                            }

                            String material;
                            if (statement.isNull(materialIndex)) {
                                material = null;
                            } else {
                                material = statement.getString(materialIndex);
                            }

                            String subType;
                            if (statement.isNull(subTypeIndex)) {
                                subType = null;
                            } else {
                                subType = statement.getString(subTypeIndex);
                            }

                            String colorHex;
                            if (statement.isNull(colorHexIndex)) {
                                colorHex = null;
                            } else {
                                colorHex = statement.getString(colorHexIndex);
                            }

                            String colorsJson;
                            if (statement.isNull(colorsJsonIndex)) {
                                colorsJson = null;
                            } else {
                                colorsJson = statement.getString(colorsJsonIndex);
                            }

                            String presetId;
                            if (statement.isNull(presetIdIndex)) {
                                presetId = null;
                            } else {
                                presetId = statement.getString(presetIdIndex);
                            }

                            Double diameter;
                            if (statement.isNull(diameterIndex)) {
                                diameter = null;
                            } else {
                                diameter = statement.getDouble(diameterIndex);
                            }

                            Double nominal;
                            if (statement.isNull(nominalIndex)) {
                                nominal = null;
                            } else {
                                nominal = statement.getDouble(nominalIndex);
                            }

                            Double emptySpool;
                            if (statement.isNull(emptySpoolIndex)) {
                                emptySpool = null;
                            } else {
                                emptySpool = statement.getDouble(emptySpoolIndex);
                            }

                            Double price;
                            if (statement.isNull(priceIndex)) {
                                price = null;
                            } else {
                                price = statement.getDouble(priceIndex);
                            }

                            Long boughtAt;
                            if (statement.isNull(boughtAtIndex)) {
                                boughtAt = null;
                            } else {
                                boughtAt = statement.getLong(boughtAtIndex);
                            }

                            // status is read with getString and no isNull check, unlike the other
                            // text columns around it.
                            String status = statement.getString(statusIndex);
                            Long currentSlotId;
                            if (statement.isNull(currentSlotIdIndex)) {
                                currentSlotId = null;
                            } else {
                                currentSlotId = statement.getLong(currentSlotIdIndex);
                            }

                            long firstSeen = statement.getLong(firstSeenIndex);
                            long lastSeen = statement.getLong(lastSeenIndex);
                            // confirmed is stored as an integer. Any nonzero value, such as 1 or
                            // 2, maps to true, and 0 maps to false.
                            boolean confirmed = (int) statement.getLong(confirmedIndex) != 0;
                            String extraJson;
                            if (statement.isNull(extraJsonIndex)) {
                                extraJson = null;
                            } else {
                                extraJson = statement.getString(extraJsonIndex);
                            }

                            // The constructor arguments follow the order of the index lookups
                            // above. Swapping two of the same type, such as brand and material or
                            // nominal and emptySpool, would compile and silently mix up fields.
                            record = new PrintRecord(id, trayUuid, tagUid, brand, material, subType, colorHex, colorsJson, presetId, diameter, nominal, emptySpool, price, boughtAt, status, currentSlotId, firstSeen, lastSeen, confirmed, extraJson);
                        }
                    } finally {
                        statement.close();
                    }

                    return record;
                }
                case 11: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Uses the same mapping as case 12 but matches on tag_uid. A change to the
                    // PrintRecord mapping has to be made in both branches.
                    String sql = "SELECT * FROM spools WHERE tag_uid = ? ORDER BY id LIMIT 1";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    PrintRecord record;
                    try {
                        statement.bindString(1, argument);
                        int idIndex = ColumnIndexes.columnIndex(statement, "id");
                        int trayUuidIndex = ColumnIndexes.columnIndex(statement, "tray_uuid");
                        int tagUidIndex = ColumnIndexes.columnIndex(statement, "tag_uid");
                        int brandIndex = ColumnIndexes.columnIndex(statement, "brand");
                        int materialIndex = ColumnIndexes.columnIndex(statement, "material");
                        int subTypeIndex = ColumnIndexes.columnIndex(statement, "sub_type");
                        int colorHexIndex = ColumnIndexes.columnIndex(statement, "color_hex");
                        int colorsJsonIndex = ColumnIndexes.columnIndex(statement, "colors_json");
                        int presetIdIndex = ColumnIndexes.columnIndex(statement, "preset_id");
                        int diameterIndex = ColumnIndexes.columnIndex(statement, "diameter");
                        int nominalIndex = ColumnIndexes.columnIndex(statement, "nominal_g");
                        int emptySpoolIndex = ColumnIndexes.columnIndex(statement, "empty_spool_g");
                        int priceIndex = ColumnIndexes.columnIndex(statement, "price");
                        int boughtAtIndex = ColumnIndexes.columnIndex(statement, "bought_at");
                        int statusIndex = ColumnIndexes.columnIndex(statement, "status");
                        int currentSlotIdIndex = ColumnIndexes.columnIndex(statement, "current_slot_id");
                        int firstSeenIndex = ColumnIndexes.columnIndex(statement, "first_seen");
                        int lastSeenIndex = ColumnIndexes.columnIndex(statement, "last_seen");
                        int confirmedIndex = ColumnIndexes.columnIndex(statement, "confirmed");
                        int extraJsonIndex = ColumnIndexes.columnIndex(statement, "extra_json");
                        record = null;
                        // As in case 12, only the lowest-id row is mapped, and the result is null
                        // when no spool has this tag_uid.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String trayUuid;
                            if (statement.isNull(trayUuidIndex)) {
                                trayUuid = null;
                            } else {
                                trayUuid = statement.getString(trayUuidIndex);
                            }

                            String tagUid;
                            if (statement.isNull(tagUidIndex)) {
                                tagUid = null;
                            } else {
                                tagUid = statement.getString(tagUidIndex);
                            }

                            String brand;
                            if (statement.isNull(brandIndex)) {
                                brand = null;
                            } else {
                                brand = statement.getString(brandIndex);
                            }

                            String material;
                            if (statement.isNull(materialIndex)) {
                                material = null;
                            } else {
                                material = statement.getString(materialIndex);
                            }

                            String subType;
                            if (statement.isNull(subTypeIndex)) {
                                subType = null;
                            } else {
                                subType = statement.getString(subTypeIndex);
                            }

                            String colorHex;
                            if (statement.isNull(colorHexIndex)) {
                                colorHex = null;
                            } else {
                                colorHex = statement.getString(colorHexIndex);
                            }

                            String colorsJson;
                            if (statement.isNull(colorsJsonIndex)) {
                                colorsJson = null;
                            } else {
                                colorsJson = statement.getString(colorsJsonIndex);
                            }

                            String presetId;
                            if (statement.isNull(presetIdIndex)) {
                                presetId = null;
                            } else {
                                presetId = statement.getString(presetIdIndex);
                            }

                            Double diameter;
                            if (statement.isNull(diameterIndex)) {
                                diameter = null;
                            } else {
                                diameter = statement.getDouble(diameterIndex);
                            }

                            Double nominal;
                            if (statement.isNull(nominalIndex)) {
                                nominal = null;
                            } else {
                                nominal = statement.getDouble(nominalIndex);
                            }

                            Double emptySpool;
                            if (statement.isNull(emptySpoolIndex)) {
                                emptySpool = null;
                            } else {
                                emptySpool = statement.getDouble(emptySpoolIndex);
                            }

                            Double price;
                            if (statement.isNull(priceIndex)) {
                                price = null;
                            } else {
                                price = statement.getDouble(priceIndex);
                            }

                            Long boughtAt;
                            if (statement.isNull(boughtAtIndex)) {
                                boughtAt = null;
                            } else {
                                boughtAt = statement.getLong(boughtAtIndex);
                            }

                            String status = statement.getString(statusIndex);
                            Long currentSlotId;
                            if (statement.isNull(currentSlotIdIndex)) {
                                currentSlotId = null;
                            } else {
                                currentSlotId = statement.getLong(currentSlotIdIndex);
                            }

                            long firstSeen = statement.getLong(firstSeenIndex);
                            long lastSeen = statement.getLong(lastSeenIndex);
                            boolean confirmed = (int) statement.getLong(confirmedIndex) != 0;
                            String extraJson;
                            if (statement.isNull(extraJsonIndex)) {
                                extraJson = null;
                            } else {
                                extraJson = statement.getString(extraJsonIndex);
                            }

                            record = new PrintRecord(id, trayUuid, tagUid, brand, material, subType, colorHex, colorsJson, presetId, diameter, nominal, emptySpool, price, boughtAt, status, currentSlotId, firstSeen, lastSeen, confirmed, extraJson);
                        }
                    } finally {
                        statement.close();
                    }

                    return record;
                }
                case 10: {
                    // Emits the stored string wrapped in a one-element list under
                    // SettingKeyConstants.key. Case 1 emits a bare string under textKey instead.
                    Emitter emitter = (Emitter) obj;
                    SettingKey[] keys = SettingKeys.keys;
                    emitter.emit(SettingKeyConstants.key, Lists.singletonList(this.argument));
                    return Unit.INSTANCE;
                }
                case 9: {
                    PrinterState2 state = (PrinterState2) obj;
                    // Returns whatever PrinterState2.create builds from the given state and the
                    // stored string. The other arguments are passed as nulls and zeros, followed
                    // by a final int. This branch does not write to the input state itself.
                    return PrinterState2.create(state, this.argument, null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, 0x7FFD);
                }
                case 8: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Reads one long preference by key. The result is null both when the key is
                    // absent and when long_value is null, so a caller cannot tell these two cases
                    // apart.
                    String sql = "SELECT long_value FROM Preference where `key`=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    Long value;
                    try {
                        statement.bindString(1, argument);
                        value = null;
                        if (statement.step()) {
                            Long longValue;
                            if (statement.isNull(0)) {
                                longValue = null;
                            } else {
                                longValue = statement.getLong(0);
                            }

                            value = longValue;
                        }
                    } finally {
                        statement.close();
                    }

                    return value;
                }
                case 7: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Picks the most recently imported model file for the stored project key. id
                    // DESC breaks ties when two rows share imported_at, so the row with the larger
                    // id wins.
                    String sql = "SELECT * FROM model_files WHERE project_key = ? ORDER BY imported_at DESC, id DESC LIMIT 1";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    ModelFileEntity entity;
                    try {
                        statement.bindString(1, argument);
                        int idIndex = ColumnIndexes.columnIndex(statement, "id");
                        int modelIdIndex = ColumnIndexes.columnIndex(statement, "model_id");
                        int sha256Index = ColumnIndexes.columnIndex(statement, "sha256");
                        int pathIndex = ColumnIndexes.columnIndex(statement, "path");
                        int sizeIndex = ColumnIndexes.columnIndex(statement, "size");
                        int projectNameIndex = ColumnIndexes.columnIndex(statement, "project_name");
                        int importedAtIndex = ColumnIndexes.columnIndex(statement, "imported_at");
                        int metaJsonIndex = ColumnIndexes.columnIndex(statement, "meta_json");
                        int projectKeyIndex = ColumnIndexes.columnIndex(statement, "project_key");
                        int sourceIndex = ColumnIndexes.columnIndex(statement, "source");
                        int originalNameIndex = ColumnIndexes.columnIndex(statement, "original_name");
                        int extraJsonIndex = ColumnIndexes.columnIndex(statement, "extra_json");
                        entity = null;
                        if (statement.step()) {
                            // model_id, sha256, path, size and imported_at are read without null
                            // checks. project_name, meta_json, project_key, source, original_name
                            // and extra_json may come back as null.
                            long id = statement.getLong(idIndex);
                            long modelId = statement.getLong(modelIdIndex);
                            String sha256 = statement.getString(sha256Index);
                            String path = statement.getString(pathIndex);
                            long size = statement.getLong(sizeIndex);
                            String projectName;
                            if (statement.isNull(projectNameIndex)) {
                                projectName = null;
                            } else {
                                projectName = statement.getString(projectNameIndex);
                            }

                            long importedAt = statement.getLong(importedAtIndex);
                            String metaJson;
                            if (statement.isNull(metaJsonIndex)) {
                                metaJson = null;
                            } else {
                                metaJson = statement.getString(metaJsonIndex);
                            }

                            String projectKey;
                            if (statement.isNull(projectKeyIndex)) {
                                projectKey = null;
                            } else {
                                projectKey = statement.getString(projectKeyIndex);
                            }

                            String source;
                            if (statement.isNull(sourceIndex)) {
                                source = null;
                            } else {
                                source = statement.getString(sourceIndex);
                            }

                            String originalName;
                            if (statement.isNull(originalNameIndex)) {
                                originalName = null;
                            } else {
                                originalName = statement.getString(originalNameIndex);
                            }

                            String extraJson;
                            if (statement.isNull(extraJsonIndex)) {
                                extraJson = null;
                            } else {
                                extraJson = statement.getString(extraJsonIndex);
                            }

                            // The argument order matches the index lookups above. Case 6 repeats
                            // this mapping, so any change has to be made in both places.
                            entity = new ModelFileEntity(id, modelId, sha256, path, size, projectName, importedAt, metaJson, projectKey, source, originalName, extraJson);
                        }
                    } finally {
                        statement.close();
                    }

                    return entity;
                }
                case 6: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Looks up a model file by sha256 with no ORDER BY or LIMIT. step is called
                    // only once, so if several rows match, only the first one the database returns
                    // is mapped.
                    String sql = "SELECT * FROM model_files WHERE sha256 = ?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    ModelFileEntity entity;
                    try {
                        statement.bindString(1, argument);
                        int idIndex = ColumnIndexes.columnIndex(statement, "id");
                        int modelIdIndex = ColumnIndexes.columnIndex(statement, "model_id");
                        int sha256Index = ColumnIndexes.columnIndex(statement, "sha256");
                        int pathIndex = ColumnIndexes.columnIndex(statement, "path");
                        int sizeIndex = ColumnIndexes.columnIndex(statement, "size");
                        int projectNameIndex = ColumnIndexes.columnIndex(statement, "project_name");
                        int importedAtIndex = ColumnIndexes.columnIndex(statement, "imported_at");
                        int metaJsonIndex = ColumnIndexes.columnIndex(statement, "meta_json");
                        int projectKeyIndex = ColumnIndexes.columnIndex(statement, "project_key");
                        int sourceIndex = ColumnIndexes.columnIndex(statement, "source");
                        int originalNameIndex = ColumnIndexes.columnIndex(statement, "original_name");
                        int extraJsonIndex = ColumnIndexes.columnIndex(statement, "extra_json");
                        entity = null;
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long modelId = statement.getLong(modelIdIndex);
                            String sha256 = statement.getString(sha256Index);
                            String path = statement.getString(pathIndex);
                            long size = statement.getLong(sizeIndex);
                            String projectName;
                            if (statement.isNull(projectNameIndex)) {
                                projectName = null;
                            } else {
                                projectName = statement.getString(projectNameIndex);
                            }

                            long importedAt = statement.getLong(importedAtIndex);
                            String metaJson;
                            if (statement.isNull(metaJsonIndex)) {
                                metaJson = null;
                            } else {
                                metaJson = statement.getString(metaJsonIndex);
                            }

                            String projectKey;
                            if (statement.isNull(projectKeyIndex)) {
                                projectKey = null;
                            } else {
                                projectKey = statement.getString(projectKeyIndex);
                            }

                            String source;
                            if (statement.isNull(sourceIndex)) {
                                source = null;
                            } else {
                                source = statement.getString(sourceIndex);
                            }

                            String originalName;
                            if (statement.isNull(originalNameIndex)) {
                                originalName = null;
                            } else {
                                originalName = statement.getString(originalNameIndex);
                            }

                            String extraJson;
                            if (statement.isNull(extraJsonIndex)) {
                                extraJson = null;
                            } else {
                                extraJson = statement.getString(extraJsonIndex);
                            }

                            entity = new ModelFileEntity(id, modelId, sha256, path, size, projectName, importedAt, metaJson, projectKey, source, originalName, extraJson);
                        }
                    } finally {
                        statement.close();
                    }

                    return entity;
                }
                case 5: {
                    ImportContext importContext = (ImportContext) obj;
                    String argument = this.argument;
                    // Takes the ModelFileDao from the import context's holder and runs a type 6
                    // query with the same string through Blocking.execute on that DAO's database.
                    // The cast accepts null, which case 6 returns when no row has this hash.
                    ModelFileDao dao = (ModelFileDao) importContext.context.holder;
                    return (ModelFileEntity) Blocking.execute(dao.database, true, false, new WorkDatabaseQuery(argument, (byte) 6));
                }
                case 4: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // COUNT(*)=0 yields 1 when the stored work spec has no prerequisite outside
                    // state 2, including when it has no prerequisites at all, and 0 otherwise.
                    // Example: two prerequisites both in state 2 give a count of 0, so the branch
                    // returns true. One prerequisite in state 1 gives a count of 1, so it returns
                    // false.
                    String sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        // An aggregate without GROUP BY always yields one row. The final return
                        // false is therefore reached when the SQL value is 0.
                        if (statement.step()) {
                            boolean flag;
                            if (((int) statement.getLong(0)) != 0) {
                                flag = true;
                            } else {
                                flag = false;
                            }

                            if (flag) {
                                return true;
                            }
                        }
                    } finally {
                        statement.close();
                    }

                    return false;
                }
                case 3: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Lists the work specs that depend on the stored id. This is the reverse of
                    // case 23, which walks from a work spec to its prerequisites.
                    String sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        ArrayList result = new ArrayList();

                        while (statement.step()) {
                            String workSpecId = statement.getString(0);
                            result.add(workSpecId);
                        }

                        return result;
                    } finally {
                        statement.close();
                    }
                }

                case 2: {
                    String argument = this.argument;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Returns true when at least one work spec lists the stored id as a
                    // prerequisite. The comparison is done in SQL, so Java only checks for a
                    // nonzero value.
                    String sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    connection.getClass();
                    QueryStatement statement = connection.prepareStatement(sql);

                    try {
                        statement.bindString(1, argument);
                        if (statement.step()) {
                            boolean flag;
                            if (((int) statement.getLong(0)) != 0) {
                                flag = true;
                            } else {
                                flag = false;
                            }

                            if (flag) {
                                return true;
                            }
                        }
                    } finally {
                        statement.close();
                    }

                    return false;
                }
                case 1: {
                    Emitter emitter = (Emitter) obj;
                    SettingKey[] keys = SettingKeys.keys;
                    // Emits the stored string itself under textKey and returns Unit. No database
                    // is involved.
                    ItemKey itemKey = SettingKeyConstants.textKey;
                    emitter.emit(itemKey, this.argument);
                    return Unit.INSTANCE;
                }
                case 0: {
                    // Writes the stored string into the setter's value field. getClass
                    // dereferences the setter first, so a null obj fails before the write.
                    WorkSpecSetter setter = (WorkSpecSetter) obj;
                    setter.getClass();
                    setter.value = this.argument;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves invoke unchanged. rethrow is declared to
            // return RuntimeException only so that this throw statement compiles; it never
            // actually returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the single workspec row with the stored id into an EntityKind. It looks up 33 column
     * positions by name and returns null when no row matches.
     */
    private final Object queryWorkSpec(Object rawConnection) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) rawConnection;
        String sql = "SELECT * FROM workspec WHERE id=?";
        connection.getClass();
        QueryStatement statement = connection.prepareStatement(sql);

        EntityKind workSpec;
        try {
            statement.bindString(1, argument);
            int idIndex = ColumnIndexes.columnIndex(statement, "id");
            int stateIndex = ColumnIndexes.columnIndex(statement, "state");
            int workerClassNameIndex = ColumnIndexes.columnIndex(statement, "worker_class_name");
            int inputMergerClassNameIndex = ColumnIndexes.columnIndex(statement, "input_merger_class_name");
            int inputIndex = ColumnIndexes.columnIndex(statement, "input");
            int outputIndex = ColumnIndexes.columnIndex(statement, "output");
            int initialDelayIndex = ColumnIndexes.columnIndex(statement, "initial_delay");
            int intervalDurationIndex = ColumnIndexes.columnIndex(statement, "interval_duration");
            int flexDurationIndex = ColumnIndexes.columnIndex(statement, "flex_duration");
            int runAttemptCountIndex = ColumnIndexes.columnIndex(statement, "run_attempt_count");
            int backoffPolicyIndex = ColumnIndexes.columnIndex(statement, "backoff_policy");
            int backoffDelayDurationIndex = ColumnIndexes.columnIndex(statement, "backoff_delay_duration");
            int lastEnqueueTimeIndex = ColumnIndexes.columnIndex(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = ColumnIndexes.columnIndex(statement, "minimum_retention_duration");
            int scheduleRequestedAtIndex = ColumnIndexes.columnIndex(statement, "schedule_requested_at");
            int runInForegroundIndex = ColumnIndexes.columnIndex(statement, "run_in_foreground");
            int outOfQuotaPolicyIndex = ColumnIndexes.columnIndex(statement, "out_of_quota_policy");
            int periodCountIndex = ColumnIndexes.columnIndex(statement, "period_count");
            int generationIndex = ColumnIndexes.columnIndex(statement, "generation");
            int nextScheduleTimeOverrideIndex = ColumnIndexes.columnIndex(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationIndex = ColumnIndexes.columnIndex(statement, "next_schedule_time_override_generation");
            int stopReasonIndex = ColumnIndexes.columnIndex(statement, "stop_reason");
            int traceTagIndex = ColumnIndexes.columnIndex(statement, "trace_tag");
            int backoffOnSystemInterruptionsIndex = ColumnIndexes.columnIndex(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeIndex = ColumnIndexes.columnIndex(statement, "required_network_type");
            int requiredNetworkRequestIndex = ColumnIndexes.columnIndex(statement, "required_network_request");
            int requiresChargingIndex = ColumnIndexes.columnIndex(statement, "requires_charging");
            int requiresDeviceIdleIndex = ColumnIndexes.columnIndex(statement, "requires_device_idle");
            int requiresBatteryNotLowIndex = ColumnIndexes.columnIndex(statement, "requires_battery_not_low");
            int requiresStorageNotLowIndex = ColumnIndexes.columnIndex(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayIndex = ColumnIndexes.columnIndex(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayIndex = ColumnIndexes.columnIndex(statement, "trigger_max_content_delay");
            int contentUriTriggersIndex = ColumnIndexes.columnIndex(statement, "content_uri_triggers");
            workSpec = null;
            if (statement.step()) {
                String id = statement.getString(idIndex);
                // Columns stored as ints are converted by ConverterUtils, each with its own
                // converter: state, backoff_policy, out_of_quota_policy and required_network_type.
                WorkInfoState state = ConverterUtils.toWorkInfoState((int) statement.getLong(stateIndex));
                String workerClassName = statement.getString(workerClassNameIndex);
                String inputMergerClassName = statement.getString(inputMergerClassNameIndex);
                // Both the input and output blobs go through ClassUtils.toData. The output blob is
                // held in a local first but converted the same way.
                Data input = ClassUtils.toData(statement.getBlob(inputIndex));
                byte[] outputBlob = statement.getBlob(outputIndex);
                Data output = ClassUtils.toData(outputBlob);
                long initialDelay = statement.getLong(initialDelayIndex);
                long intervalDuration = statement.getLong(intervalDurationIndex);
                long flexDuration = statement.getLong(flexDurationIndex);
                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                BackoffPolicy backoffPolicy = ConverterUtils.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = ConverterUtils.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                int periodCount = (int) statement.getLong(periodCountIndex);
                int generation = (int) statement.getLong(generationIndex);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                int stopReason = (int) statement.getLong(stopReasonIndex);
                String traceTag;
                if (statement.isNull(traceTagIndex)) {
                    traceTag = null;
                } else {
                    traceTag = statement.getString(traceTagIndex);
                }

                // backoff_on_system_interruptions has three outcomes: null stays null, 0 becomes
                // false, and any other int, for example 1, becomes true. The other boolean columns
                // are read without isNull and map only to true or false.
                Integer interruptionsValue;
                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                    interruptionsValue = null;
                } else {
                    interruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                }

                Boolean backoffOnSystemInterruptions;
                if (interruptionsValue != null) {
                    backoffOnSystemInterruptions = interruptionsValue.intValue() != 0;
                } else {
                    backoffOnSystemInterruptions = null;
                }

                NetworkType networkType = ConverterUtils.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                // The network request and the content URI triggers are stored as blobs.
                // ConverterUtils decodes them before they are placed in Constraints.
                NetworkRequest2 networkRequest = ConverterUtils.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                LinkedHashSet contentUriTriggers = ConverterUtils.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                // The nine constraint columns are first gathered into one Constraints value, which
                // EntityKind then receives in place of the separate columns.
                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                // The argument order must match the EntityKind constructor. Several neighbours
                // share a type, such as the long durations and the int counters, so a swap would
                // compile unnoticed.
                workSpec = new EntityKind(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
            }
        } finally {
            statement.close();
        }

        return workSpec;
    }

    /**
     * Returns one IdAndState for each work spec linked to the stored name, in any state. Case 19
     * differs: it skips states 2, 3 and 5 and returns only ids.
     */
    private final Object queryIdStatePairs(Object rawConnection) throws Exception {
        String argument = this.argument;
        DatabaseConnection connection = (DatabaseConnection) rawConnection;
        String sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
        connection.getClass();
        QueryStatement statement = connection.prepareStatement(sql);

        try {
            statement.bindString(1, argument);
            ArrayList result = new ArrayList();

            while (statement.step()) {
                // Columns are read by positions 0 and 1 because the SELECT names id and state
                // explicitly. Each pair's fields are filled after construction.
                String id = statement.getString(0);
                WorkInfoState state = ConverterUtils.toWorkInfoState((int) statement.getLong(1));
                IdAndState pair = new IdAndState();
                pair.itemId = id;
                pair.itemState = state;
                result.add(pair);
            }

            return result;
        } finally {
            statement.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, and the cast is erased at runtime, so the original
        // Throwable object is thrown as is, keeping its type and stack trace.
        throw (T) thrown;
    }
}
