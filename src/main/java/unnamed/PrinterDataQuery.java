/*
 * Runs one database operation chosen by mode on the connection passed to invoke. For mode 5, and
 * for any value that matches no case, it instead merges two spools through the SpoolRepository
 * passed in its place. Modes 0, 3 and 4 step a SELECT and map each row into an AmsReadingRecord or
 * PrintJob list; modes 1 and 2 delete rows in a window and return how many changed. Each prepared
 * statement is closed in a finally block, so it is released on return and on exception. The merge
 * reuses the three long fields as source spool id, target spool id and a seen time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrinterDataQuery implements Callback2 {
    /**
     * Selects the branch in invoke: 0 to 4 are the statements below and every other value runs the
     * spool merge, so the caller must pass the object type that branch casts to.
     */
    public final byte mode;

    /**
     * For the query and delete modes, unitId is bound as the first parameter, then startTs and
     * endTs as the second and third, in that order.
     */
    public PrinterDataQuery(long unitId, long startTs, long endTs, byte mode) {
        this.mode = mode;
        this.unitId = unitId;
        this.startTs = startTs;
        this.endTs = endTs;
    }

    /**
     * Always sets mode 5, so invoke runs the merge with unitId as the source spool, startTs as the
     * target spool and endTs as the seen time.
     */
    public PrinterDataQuery(long unitId, long startTs, long endTs, SpoolRecordStore store) {
        this.mode = (byte) 5;
        this.unitId = unitId;
        this.startTs = startTs;
        this.endTs = endTs;
    }

    public final long unitId;
    public final long startTs;
    public final long endTs;

    @Override
    public final Object invoke(Object caller) {
        switch (mode) {
            case 0: {
                DatabaseConnection db = (DatabaseConnection) caller;
                // BETWEEN includes both ends of the window, so readings stamped exactly startTs or
                // endTs are returned, in ts order.
                QueryStatement stmt = db.prepare("SELECT * FROM ams_readings WHERE ams_unit_id = ? AND ts BETWEEN ? AND ? ORDER BY ts");
                try {
                    stmt.bindLong(1, unitId);
                    stmt.bindLong(2, startTs);
                    stmt.bindLong(3, endTs);
                    // Column positions are looked up by name once before the loop, because SELECT
                    // * leaves the column order to the table definition.
                    int idCol = ColumnIndexes.indexOf(stmt, "id");
                    int amsUnitCol = ColumnIndexes.indexOf(stmt, "ams_unit_id");
                    int printerCol = ColumnIndexes.indexOf(stmt, "printer_id");
                    int tsCol = ColumnIndexes.indexOf(stmt, "ts");
                    int humidityCol = ColumnIndexes.indexOf(stmt, "humidity");
                    int tempCol = ColumnIndexes.indexOf(stmt, "temp");
                    int extraJsonCol = ColumnIndexes.indexOf(stmt, "extra_json");
                    ArrayList rows = new ArrayList();
                    while (stmt.step()) {
                        long id = stmt.getLong(idCol);
                        long amsUnitId = stmt.getLong(amsUnitCol);
                        long printerId = stmt.getLong(printerCol);
                        long ts = stmt.getLong(tsCol);
                        // Nullable columns are tested with isNull first, so a SQL NULL becomes a
                        // Java null rather than 0. Humidity is read as a long and narrowed to int.
                        Integer humidity = !stmt.isNull(humidityCol) ? Integer.valueOf((int) stmt.getLong(humidityCol)) : null;
                        Double temp = !stmt.isNull(tempCol) ? Double.valueOf(stmt.getDouble(tempCol)) : null;
                        String extraJson = !stmt.isNull(extraJsonCol) ? stmt.getString(extraJsonCol) : null;
                        AmsReadingRecord entry = new AmsReadingRecord(id, amsUnitId, printerId, ts, humidity, temp, extraJson);
                        rows.add(entry);
                    }
                    // When no rows match, the result is an empty list, not null.
                    return (Object) rows;
                } finally {
                    stmt.close();
                }
            }
            case 1: {
                DatabaseConnection db = (DatabaseConnection) caller;
                // Here unitId is matched against printer_id, and the window is inclusive at both
                // ends.
                QueryStatement stmt = db.prepare("DELETE FROM samples WHERE printer_id = ? AND ts BETWEEN ? AND ?");
                try {
                    stmt.bindLong(1, unitId);
                    stmt.bindLong(2, startTs);
                    stmt.bindLong(3, endTs);
                    // A single step executes the DELETE. countChanges then gives the change count
                    // the connection reports, for example Integer 3 when three samples fell in the
                    // window and 0 when none matched.
                    stmt.step();
                    return (Object) Integer.valueOf(ChangeCounter.countChanges(db));
                } finally {
                    stmt.close();
                }
            }
            case 2: {
                DatabaseConnection db = (DatabaseConnection) caller;
                QueryStatement stmt = db.prepare("DELETE FROM ams_readings WHERE printer_id = ? AND ts BETWEEN ? AND ?");
                try {
                    stmt.bindLong(1, unitId);
                    stmt.bindLong(2, startTs);
                    stmt.bindLong(3, endTs);
                    // Works like the samples delete but on ams_readings, again keyed by
                    // printer_id.
                    stmt.step();
                    return (Object) Integer.valueOf(ChangeCounter.countChanges(db));
                } finally {
                    stmt.close();
                }
            }
            case 3: {
                DatabaseConnection db = (DatabaseConnection) caller;
                // Only finished jobs are returned: ended_at must be set and started_at must fall
                // inside the inclusive window. id breaks ties between jobs that start at the same
                // time.
                QueryStatement stmt = db.prepare("SELECT * FROM jobs WHERE printer_id = ? AND started_at BETWEEN ? AND ? AND ended_at IS NOT NULL ORDER BY started_at, id");
                try {
                    stmt.bindLong(1, unitId);
                    stmt.bindLong(2, startTs);
                    stmt.bindLong(3, endTs);
                    int idCol = ColumnIndexes.indexOf(stmt, "id");
                    int printerCol = ColumnIndexes.indexOf(stmt, "printer_id");
                    int modelFileCol = ColumnIndexes.indexOf(stmt, "model_file_id");
                    int plateIndexCol = ColumnIndexes.indexOf(stmt, "plate_index");
                    int startedAtCol = ColumnIndexes.indexOf(stmt, "started_at");
                    int endedAtCol = ColumnIndexes.indexOf(stmt, "ended_at");
                    int nameCol = ColumnIndexes.indexOf(stmt, "name");
                    int gcodeFileCol = ColumnIndexes.indexOf(stmt, "gcode_file");
                    int resultCol = ColumnIndexes.indexOf(stmt, "result");
                    int durationCol = ColumnIndexes.indexOf(stmt, "duration_s");
                    int estDurationCol = ColumnIndexes.indexOf(stmt, "est_duration_s");
                    int totalLayersCol = ColumnIndexes.indexOf(stmt, "total_layers");
                    int lastLayerCol = ColumnIndexes.indexOf(stmt, "last_layer");
                    int hmsCountCol = ColumnIndexes.indexOf(stmt, "hms_count");
                    int noteCol = ColumnIndexes.indexOf(stmt, "note");
                    int taskKeyCol = ColumnIndexes.indexOf(stmt, "task_key");
                    int startEstimatedCol = ColumnIndexes.indexOf(stmt, "start_estimated");
                    int extraJsonCol = ColumnIndexes.indexOf(stmt, "extra_json");
                    ArrayList rows = new ArrayList();
                    while (stmt.step()) {
                        long id = stmt.getLong(idCol);
                        long printerId = stmt.getLong(printerCol);
                        // Optional job fields map SQL NULL to Java null. plate_index, total_layers
                        // and last_layer are narrowed from long to int.
                        Long modelFileId = !stmt.isNull(modelFileCol) ? Long.valueOf(stmt.getLong(modelFileCol)) : null;
                        Integer plateIndex = !stmt.isNull(plateIndexCol) ? Integer.valueOf((int) stmt.getLong(plateIndexCol)) : null;
                        long startedAt = stmt.getLong(startedAtCol);
                        Long endedAt = !stmt.isNull(endedAtCol) ? Long.valueOf(stmt.getLong(endedAtCol)) : null;
                        String name = !stmt.isNull(nameCol) ? stmt.getString(nameCol) : null;
                        String gcodeFile = !stmt.isNull(gcodeFileCol) ? stmt.getString(gcodeFileCol) : null;
                        String result = !stmt.isNull(resultCol) ? stmt.getString(resultCol) : null;
                        Long durationS = !stmt.isNull(durationCol) ? Long.valueOf(stmt.getLong(durationCol)) : null;
                        Long estDurationS = !stmt.isNull(estDurationCol) ? Long.valueOf(stmt.getLong(estDurationCol)) : null;
                        Integer totalLayers = !stmt.isNull(totalLayersCol) ? Integer.valueOf((int) stmt.getLong(totalLayersCol)) : null;
                        Integer lastLayer = !stmt.isNull(lastLayerCol) ? Integer.valueOf((int) stmt.getLong(lastLayerCol)) : null;
                        // hms_count and start_estimated are read without an isNull check.
                        // start_estimated is true for any nonzero value.
                        int hmsCount = (int) stmt.getLong(hmsCountCol);
                        String note = !stmt.isNull(noteCol) ? stmt.getString(noteCol) : null;
                        String taskKey = !stmt.isNull(taskKeyCol) ? stmt.getString(taskKeyCol) : null;
                        boolean startEstimated = ((int) stmt.getLong(startEstimatedCol)) != 0;
                        String extraJson = !stmt.isNull(extraJsonCol) ? stmt.getString(extraJsonCol) : null;
                        PrintJob entry = new PrintJob(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, durationS, estDurationS, totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
                        rows.add(entry);
                    }
                    return (Object) rows;
                } finally {
                    stmt.close();
                }
            }
            case 4: {
                DatabaseConnection db = (DatabaseConnection) caller;
                // Selects jobs whose started_at is at most startTs and that are either still open
                // (ended_at NULL) or ended at or after endTs. With startTs = endTs = 100, a job
                // from 90 to 120 matches, as does one started at 90 with no end; a job from 90 to
                // 95 does not match, nor does one starting at 110.
                QueryStatement stmt = db.prepare("SELECT * FROM jobs WHERE printer_id = ? AND started_at <= ? AND (ended_at IS NULL OR ended_at >= ?) ORDER BY started_at");
                try {
                    stmt.bindLong(1, unitId);
                    stmt.bindLong(2, startTs);
                    stmt.bindLong(3, endTs);
                    int idCol = ColumnIndexes.indexOf(stmt, "id");
                    int printerCol = ColumnIndexes.indexOf(stmt, "printer_id");
                    int modelFileCol = ColumnIndexes.indexOf(stmt, "model_file_id");
                    int plateIndexCol = ColumnIndexes.indexOf(stmt, "plate_index");
                    int startedAtCol = ColumnIndexes.indexOf(stmt, "started_at");
                    int endedAtCol = ColumnIndexes.indexOf(stmt, "ended_at");
                    int nameCol = ColumnIndexes.indexOf(stmt, "name");
                    int gcodeFileCol = ColumnIndexes.indexOf(stmt, "gcode_file");
                    int resultCol = ColumnIndexes.indexOf(stmt, "result");
                    int durationCol = ColumnIndexes.indexOf(stmt, "duration_s");
                    int estDurationCol = ColumnIndexes.indexOf(stmt, "est_duration_s");
                    int totalLayersCol = ColumnIndexes.indexOf(stmt, "total_layers");
                    int lastLayerCol = ColumnIndexes.indexOf(stmt, "last_layer");
                    int hmsCountCol = ColumnIndexes.indexOf(stmt, "hms_count");
                    int noteCol = ColumnIndexes.indexOf(stmt, "note");
                    int taskKeyCol = ColumnIndexes.indexOf(stmt, "task_key");
                    int startEstimatedCol = ColumnIndexes.indexOf(stmt, "start_estimated");
                    int extraJsonCol = ColumnIndexes.indexOf(stmt, "extra_json");
                    ArrayList rows = new ArrayList();
                    // Rows map exactly as in mode 3, except that running jobs can appear here,
                    // with endedAt null.
                    while (stmt.step()) {
                        long id = stmt.getLong(idCol);
                        long printerId = stmt.getLong(printerCol);
                        Long modelFileId = !stmt.isNull(modelFileCol) ? Long.valueOf(stmt.getLong(modelFileCol)) : null;
                        Integer plateIndex = !stmt.isNull(plateIndexCol) ? Integer.valueOf((int) stmt.getLong(plateIndexCol)) : null;
                        long startedAt = stmt.getLong(startedAtCol);
                        Long endedAt = !stmt.isNull(endedAtCol) ? Long.valueOf(stmt.getLong(endedAtCol)) : null;
                        String name = !stmt.isNull(nameCol) ? stmt.getString(nameCol) : null;
                        String gcodeFile = !stmt.isNull(gcodeFileCol) ? stmt.getString(gcodeFileCol) : null;
                        String result = !stmt.isNull(resultCol) ? stmt.getString(resultCol) : null;
                        Long durationS = !stmt.isNull(durationCol) ? Long.valueOf(stmt.getLong(durationCol)) : null;
                        Long estDurationS = !stmt.isNull(estDurationCol) ? Long.valueOf(stmt.getLong(estDurationCol)) : null;
                        Integer totalLayers = !stmt.isNull(totalLayersCol) ? Integer.valueOf((int) stmt.getLong(totalLayersCol)) : null;
                        Integer lastLayer = !stmt.isNull(lastLayerCol) ? Integer.valueOf((int) stmt.getLong(lastLayerCol)) : null;
                        int hmsCount = (int) stmt.getLong(hmsCountCol);
                        String note = !stmt.isNull(noteCol) ? stmt.getString(noteCol) : null;
                        String taskKey = !stmt.isNull(taskKeyCol) ? stmt.getString(taskKeyCol) : null;
                        boolean startEstimated = ((int) stmt.getLong(startEstimatedCol)) != 0;
                        String extraJson = !stmt.isNull(extraJsonCol) ? stmt.getString(extraJsonCol) : null;
                        PrintJob entry = new PrintJob(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, durationS, estDurationS, totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
                        rows.add(entry);
                    }
                    return (Object) rows;
                } finally {
                    stmt.close();
                }
            }
            default: {
                SpoolRepository repo = (SpoolRepository) caller;
                // Merging a spool into itself is refused. After each Preconditions2 failure call,
                // the branch returns null without changing the repository.
                if (unitId == startTs) {
                    Preconditions2.fail("Gleiche Spule");
                    return (Object) null;
                }
                // The source is looked up before the target, so if both are missing the first
                // reported id is the source's.
                PrintRecord src = repo.find(unitId);
                if (src == null) {
                    Preconditions2.failMissing(Strings.format(unitId, "Spule ", " fehlt"));
                    return (Object) null;
                }
                String srcRfid = src.rfid;
                long srcId = src.id;
                PrintRecord dst = repo.find(startTs);
                if (dst == null) {
                    Preconditions2.failMissing(Strings.format(startTs, "Spule ", " fehlt"));
                    return (Object) null;
                }
                long dstId = dst.id;
                String dstRfid = dst.rfid;
                // RFIDs conflict only when both are set and differ, so a spool without an RFID
                // passes this check with any spool.
                if (srcRfid != null && dstRfid != null && !srcRfid.equals(dstRfid)) {
                    Preconditions2.fail("Verschiedene RFID-Spulen");
                    return (Object) null;
                }
                // The merge is refused when findModel returns a model for both spools, so at most
                // one of src_model and dst_model is non-null past this check.
                ModelInfo src_model = repo.findModel(srcId);
                ModelInfo dst_model = repo.findModel(dstId);
                if (src_model != null && dst_model != null) {
                    Preconditions2.fail("Beide Spulen liegen gerade in einem Slot");
                    return (Object) null;
                }
                // Point every reference to the source spool at the target spool.
                switch (repo.kind) {
                    // Kind 0 keeps slot data in three in-memory lists on SlotTable. Each list is
                    // rewritten in place by an IdReplacer built from srcId and dstId.
                    case 0: {
                        SlotTable slotTable = (SlotTable) repo.owner;
                        ((ArrayList) slotTable.pending).replaceAll(new IdReplacer(srcId, dstId, (byte) 0));
                        ((ArrayList) slotTable.loaded).replaceAll(new IdReplacer(srcId, dstId, (byte) 1));
                        ((ArrayList) slotTable.archived).replaceAll(new IdReplacer(srcId, dstId, (byte) 2));
                        break;
                    }
                    // Other kinds submit three SlotCommand writes, each with the same target and
                    // source ids, to the slots database through Blocking.submit. These reference
                    // updates are submitted before the deletion of the source spool below.
                    default: {
                        PrinterSlots slots = (PrinterSlots) ((DaoProvider) repo.owner).secondary;
                        Blocking.submit(slots.database, false, true, new SlotCommand(dstId, srcId, (byte) 5));
                        Blocking.submit(slots.database, false, true, new SlotCommand(dstId, srcId, (byte) 6));
                        Blocking.submit(slots.database, false, true, new SlotCommand(dstId, srcId, (byte) 8));
                        break;
                    }
                }
                // Remove the source spool itself.
                switch (repo.kind) {
                    case 0: {
                        // Every entry that IdMatcher matches against srcId is dropped from the
                        // SlotTable's secondary list.
                        ListUtils.removeAll((ArrayList) ((SlotTable) repo.owner).secondary, new IdMatcher(srcId, (byte) 12));
                        break;
                    }
                    default: {
                        Blocking.submit(((PrinterSlots) ((DaoProvider) repo.owner).secondary).database, false, true, new SpoolDbQuery(srcId, (byte) 22));
                        break;
                    }
                }
                // Because at most one model survives the check above, dst_model ends up as
                // whichever spool's model exists, or null.
                if (src_model != null) {
                    dst_model = src_model;
                }
                // Each descriptive field keeps the target's value and falls back to the source
                // only where the target's is null. For example, a null target brand with a set
                // source brand gives the source brand.
                String mergedRfid = dstRfid != null ? dstRfid : srcRfid;
                String mergedTagUid = dst.tagUid != null ? dst.tagUid : src.tagUid;
                String mergedBrand = dst.brand != null ? dst.brand : src.brand;
                String str = dst.subType != null ? dst.subType : src.subType;
                String mergedColorsJson = dst.colorsJson != null ? dst.colorsJson : src.colorsJson;
                String mergedNotes = dst.notes != null ? dst.notes : src.notes;
                Double mergedDiameter = dst.diameter != null ? dst.diameter : src.diameter;
                Double mergedColorCode = dst.colorCode != null ? dst.colorCode : src.colorCode;
                Double mergedDuration = dst.duration != null ? dst.duration : src.duration;
                Double mergedLocation = dst.location != null ? dst.location : src.location;
                Long mergedTemp = dst.temp != null ? dst.temp : src.temp;
                // The seen times widen to cover both spools and endTs. Target 200 to 500, source
                // 100 to 700 and endTs 650 give 100 and 700.
                long mergedSlotId = Math.min(dst.firstSeenAt, src.firstSeenAt);
                long mergedSlotState = Math.max(dst.lastSeenAt, Math.max(src.lastSeenAt, endTs));
                String mergedAmsSlot;
                Long mergedAmsTray;
                // When a model exists, the record gets status active and that model's tray id.
                // Otherwise the target's status is kept and the tray is null.
                if (dst_model != null) {
                    mergedAmsSlot = "active";
                    mergedAmsTray = dst_model.amsTrayId;
                } else {
                    mergedAmsSlot = dst.status;
                    mergedAmsTray = null;
                }
                JsonMap parsedJson = null;
                // Any Throwable raised while parsing the target's extraJson is captured as a
                // FailureResult and treated as no JSON. Malformed JSON therefore falls back to an
                // empty map and does not abort the merge.
                if (dst.extraJson != null) {
                    Object parsed;
                    try {
                        parsed = JsonValues.asObject(JsonFormat.DEFAULT.parse(dst.extraJson));
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    parsedJson = (JsonMap) (parsed instanceof FailureResult ? null : parsed);
                }
                if (parsedJson == null) {
                    parsedJson = new JsonMap(EmptyMapHolder.INSTANCE);
                }
                Object previous = parsedJson.get("mergedFrom");
                // When mergedFrom is missing or is not a JsonList, the list starts empty.
                Collection mergedFrom = previous instanceof JsonList ? (JsonList) previous : null;
                if (mergedFrom == null) {
                    mergedFrom = EmptyListHolder.INSTANCE;
                }
                // The new mergedFrom list is built from the earlier entries plus srcId.
                ArrayList merged = CollectionSorter.sortedCopy(mergedFrom, JsonValues.of(srcId));
                JsonList mergedList = new JsonList(merged);
                Map withMerged;
                // An empty map becomes a single-entry map. Otherwise a LinkedHashMap copy keeps
                // the other keys in their order and overwrites mergedFrom.
                if (parsedJson.isEmpty()) {
                    withMerged = Collections.singletonMap("mergedFrom", mergedList);
                } else {
                    withMerged = new LinkedHashMap(parsedJson);
                    withMerged.put("mergedFrom", mergedList);
                }
                String mergedExtraJson = new JsonMap(withMerged).toString();
                // PrintRecord.copyWith builds the merged record from the target and the merged
                // values; the record is then saved and returned to the caller.
                PrintRecord merged_record = PrintRecord.copyWith(dst, 0L, mergedRfid, mergedTagUid, mergedBrand, null, str, null, mergedColorsJson, mergedNotes, mergedDiameter, mergedColorCode, mergedDuration, mergedLocation, mergedTemp, mergedAmsSlot, mergedAmsTray, mergedSlotId, mergedSlotState, mergedExtraJson, 81);
                repo.save(merged_record);
                return (Object) merged_record;
            }
        }
    }
}
