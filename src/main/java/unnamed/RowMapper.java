/*
 * One callback class whose behavior is picked by the kind byte set at construction; invoke
 * switches on that kind. Several kinds only cast their argument and return Unit. Kinds 1 and 5
 * pack two numbers from a list into an offset or a size. Kinds 16 and 17 run a query inside
 * Blocking.run through a RowMapper of kind 20 or 19. Kinds 21 and 22 build rows from a Cursor, and
 * kinds 25 and 26 format text. Kinds 10 and 11 update task state, and the default releases a
 * holder's state. An argument of the wrong type for the chosen kind fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class RowMapper implements Callback2 {
    public final byte kind;

    public RowMapper(byte kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored, and kind 6 is always chosen.
     */
    public RowMapper(int ignored, Tag tag) {
        this.kind = (byte) 6;
    }

    public final Object invoke(Object scope) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0, 4, 6, 7, 8, 9, 27 and 28 only cast their argument and return Unit.
            case 0:
                Probe probe = (Probe) scope;
                return result;
            case 1:
                List args = (List) scope;
                // The first two list elements become the two IntOffset arguments, for example [3,
                // 7] gives new IntOffset(3, 7); a list with fewer than two elements throws.
                return new IntOffset(((Number) args.get(0)).intValue(), ((Number) args.get(1)).intValue());
            case 2:
                // Kinds 2 and 3 unbox the Integer, so null throws NullPointerException, but its
                // value is not used: kind 2 returns the shared empty list and kind 3 returns -1.
                Integer value = ((Integer) scope);
                value.intValue();
                return EmptyListHolder.EMPTY;
            case 3:
                Integer value2 = ((Integer) scope);
                value2.intValue();
                return -1;
            case 4:
                Probe probe2 = (Probe) scope;
                return result;
            case 5:
                List pair = (List) scope;
                // Works like kind 1 but builds an IntSize, so [4, 9] gives new IntSize(4, 9).
                return new IntSize(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            case 6:
                ResultHolder holder = (ResultHolder) scope;
                return result;
            case 7:
                Token token = (Token) scope;
                return result;
            case 8:
                List list = (List) scope;
                return result;
            case 9:
                Snapshot parent = (Snapshot) scope;
                return result;
            case 10:
                TaskHandle task = (TaskHandle) scope;
                // Only an active task whose state is not closed is changed. If the owner already
                // has a result, the state is finished as it is. With no callback, the pending
                // value, error and callback are cleared before finishing. Otherwise the value and
                // error are cleared, the state is attached to the task, and the callback is kept
                // as pending without finishing.
                if (task.isActive() && !task.state.closed) {
                    Callback2 callback = task.owner.getCallback();
                    if (task.owner.getResult() != null) {
                        task.state.finish();
                        return result;
                    } else if (callback == null) {
                        task.state.pendingValue = null;
                        task.state.pendingError = null;
                        task.state.pendingCallback = null;
                        task.state.finish();
                        return result;
                    } else {
                        task.state.pendingValue = null;
                        task.state.pendingError = null;
                        task.state.attachTo(task, 9223372034707292159L, 0L);
                        task.state.pendingCallback = callback;
                    }
                }
                return result;
            case 11:
                TaskHandle task2 = (TaskHandle) scope;
                if (task2.isActive()) {
                    // For an active task with a key, the buffer registered under that key is
                    // looked up. If one is found, the listener hears of the removal before the
                    // buffer is removed from the state and released.
                    NodeKey key = task2.key;
                    if (key != null) {
                        ObjectBuffer buffer = null;
                        ObjectMap registry = task2.state.registry;
                        if (registry != null) {
                            buffer = (ObjectBuffer) registry.get(key);
                        }
                        if (buffer != null) {
                            if (task2.state.listener != null) {
                                task2.state.listener.onRemoved(key);
                            }
                            task2.state.removeBuffer(buffer);
                            buffer.release();
                        }
                    }
                    return result;
                }
                return result;
            // Kind 12 unboxes the Long, so null throws, and returns Unit.
            case 12:
                ((Long) scope).longValue();
                return result;
            case 13:
                // Kinds 13 and 14 return a reading's timestamp and id; a null argument fails at
                // getClass.
                SpoolReadingEntity datum = (SpoolReadingEntity) scope;
                datum.getClass();
                return datum.timestamp;
            case 14:
                SpoolReadingEntity datum2 = (SpoolReadingEntity) scope;
                datum2.getClass();
                return datum2.id;
            case 15:
                rz1 toggle = (rz1) scope;
                toggle.getClass();
                toggle.c = true;
                toggle.b = false;
                return result;
            case 16:
                ImportContext buffer2 = (ImportContext) scope;
                buffer2.getClass();
                // Kinds 16 and 17 take the database from the import context and run a kind 20 or
                // kind 19 mapper through Blocking.run with the flags true and false, returning the
                // list that mapper produces.
                DatabaseHolder2 db = (DatabaseHolder2) buffer2.database.holder;
                db.getClass();
                RoomDatabase nodes = db.db;
                RowMapper block = new RowMapper((byte) 20);
                return (List) Blocking.run(nodes, true, false, block);
            case 17:
                ImportContext buffer3 = (ImportContext) scope;
                buffer3.getClass();
                DatabaseHolder2 db2 = (DatabaseHolder2) buffer3.database.holder;
                RoomDatabase nodes2 = db2.db;
                RowMapper block2 = new RowMapper((byte) 19);
                return (List) Blocking.run(nodes2, true, false, block2);
            case 18:
                // Formats one byte as two lowercase hex digits, for example (byte) 10 gives 0a;
                // Formatter treats a negative Byte as unsigned, so (byte) -1 gives ff.
                Object[] arr = new Object[1];
                Byte octet = (Byte) scope;
                arr[0] = octet;
                octet.byteValue();
                return String.format("%02x", Arrays.copyOf(arr, 1));
            case 19:
                DatabaseConnection dbContext = (DatabaseConnection) scope;
                dbContext.getClass();
                // Reads every row of models in id order. Column positions are looked up by name
                // once, before the loop, and the statement is closed in finally even if a read
                // throws.
                QueryStatement query = dbContext.query("SELECT * FROM models ORDER BY id");
                try {
                    int idIndex = ColumnIndexes.indexOf(query, "id");
                    int titleIndex = ColumnIndexes.indexOf(query, "title");
                    int designerIndex = ColumnIndexes.indexOf(query, "designer");
                    int sourceUrlIndex = ColumnIndexes.indexOf(query, "source_url");
                    int designIdIndex = ColumnIndexes.indexOf(query, "design_id");
                    int tagsJsonIndex = ColumnIndexes.indexOf(query, "tags_json");
                    int noteIndex = ColumnIndexes.indexOf(query, "note");
                    int createdAtIndex = ColumnIndexes.indexOf(query, "created_at");
                    int descriptionIndex = ColumnIndexes.indexOf(query, "description");
                    int licenseIndex = ColumnIndexes.indexOf(query, "license");
                    int extraJsonIndex = ColumnIndexes.indexOf(query, "extra_json");
                    ArrayList<ModelRecord> records = new ArrayList<>();
                    while (query.step()) {
                        // id, title and created_at are read without a NULL check; every other
                        // column becomes null when the stored value is SQL NULL.
                        long id = query.getLong(idIndex);
                        String title = query.getString(titleIndex);
                        String designer = query.isNull(designerIndex) ? null : query.getString(designerIndex);
                        String sourceUrl = query.isNull(sourceUrlIndex) ? null : query.getString(sourceUrlIndex);
                        String designId = query.isNull(designIdIndex) ? null : query.getString(designIdIndex);
                        String tagsJson = query.isNull(tagsJsonIndex) ? null : query.getString(tagsJsonIndex);
                        String note = query.isNull(noteIndex) ? null : query.getString(noteIndex);
                        long createdAt = query.getLong(createdAtIndex);
                        String description = query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex);
                        String license = query.isNull(licenseIndex) ? null : query.getString(licenseIndex);
                        String extraJson = query.isNull(extraJsonIndex) ? null : query.getString(extraJsonIndex);
                        records.add(new ModelRecord(id, title, designer, sourceUrl, designId, tagsJson, note, createdAt, description, license, extraJson));
                    }
                    return (List<ModelRecord>) records;
                } finally {
                    query.close();
                }
            case 20:
                DatabaseConnection dbContext2 = (DatabaseConnection) scope;
                dbContext2.getClass();
                // Selects plates whose glb_state matches the bound value pending, ordered by
                // model_file_id and then index. The bound limit of 1 means at most one row comes
                // back, and index is quoted because it is an SQL keyword.
                QueryStatement query2 = dbContext2.query("SELECT * FROM plates WHERE glb_state = ? ORDER BY model_file_id, `index` LIMIT ?");
                try {
                    query2.bindString(1, "pending");
                    query2.bindLong(2, 1L);
                    int modelFileIdIndex = ColumnIndexes.indexOf(query2, "model_file_id");
                    int indexIndex = ColumnIndexes.indexOf(query2, "index");
                    int thumbnailPathIndex = ColumnIndexes.indexOf(query2, "thumbnail_path");
                    int glbPathIndex = ColumnIndexes.indexOf(query2, "glb_path");
                    int estTimeIndex = ColumnIndexes.indexOf(query2, "est_time_s");
                    int filamentsJsonIndex = ColumnIndexes.indexOf(query2, "filaments_json");
                    int weightIndex = ColumnIndexes.indexOf(query2, "weight_g");
                    int objectsJsonIndex = ColumnIndexes.indexOf(query2, "objects_json");
                    int glbStateIndex = ColumnIndexes.indexOf(query2, "glb_state");
                    int extraJsonIndex2 = ColumnIndexes.indexOf(query2, "extra_json");
                    ArrayList<PlateEntity> entities = new ArrayList<>();
                    while (query2.step()) {
                        long modelFileId = query2.getLong(modelFileIdIndex);
                        // index is read as a long and narrowed to int, while est_time_s and
                        // weight_g are boxed so that NULL stays distinct from zero.
                        int index = (int) query2.getLong(indexIndex);
                        String thumbnailPath = query2.isNull(thumbnailPathIndex) ? null : query2.getString(thumbnailPathIndex);
                        String glbPath = query2.isNull(glbPathIndex) ? null : query2.getString(glbPathIndex);
                        Long estTimeSeconds = query2.isNull(estTimeIndex) ? null : query2.getLong(estTimeIndex);
                        String filamentsJson = query2.isNull(filamentsJsonIndex) ? null : query2.getString(filamentsJsonIndex);
                        Double weightGrams = query2.isNull(weightIndex) ? null : query2.getDouble(weightIndex);
                        String objectsJson = query2.isNull(objectsJsonIndex) ? null : query2.getString(objectsJsonIndex);
                        String state = query2.isNull(glbStateIndex) ? null : query2.getString(glbStateIndex);
                        entities.add(new PlateEntity(modelFileId, index, thumbnailPath, glbPath, estTimeSeconds, filamentsJson, weightGrams, objectsJson, state, query2.isNull(extraJsonIndex2) ? null : query2.getString(extraJsonIndex2)));
                    }
                    return (List<PlateEntity>) entities;
                } finally {
                    query2.close();
                }
            case 21:
                Cursor cursor = (Cursor) scope;
                cursor.getClass();
                // Reads a job by column position: columns 0 to 3 are required, column 4 becomes 0
                // when NULL, and the last argument is true exactly when column 5 is not NULL.
                return new JobEntity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3), !cursor.isNull(4) ? cursor.getLong(4) : 0L, !cursor.isNull(5));
            case 22:
                Cursor cursor2 = (Cursor) scope;
                cursor2.getClass();
                // Columns 2 and 3 become boxed doubles, or null when the column is NULL.
                return new JobUsageRow(cursor2.getLong(0), cursor2.getLong(1), cursor2.isNull(2) ? null : Double.valueOf(cursor2.getDouble(2)), !cursor2.isNull(3) ? Double.valueOf(cursor2.getDouble(3)) : null);
            case 23:
                ImportResult importResult = (ImportResult) scope;
                importResult.getClass();
                // Kinds 23 and 24 return an import result's max and min, cast to Comparable.
                return (Comparable) importResult.max;
            case 24:
                ImportResult importResult2 = (ImportResult) scope;
                importResult2.getClass();
                return (Comparable) importResult2.min;
            case 25:
                Range location = (Range) scope;
                // Renders the range in half-open form, for example start 2 and end 5 gives [2, 5).
                return StringFormat.format("[", location.start, ", ", location.end, ")");
            case 26:
                Map.Entry entry = (Map.Entry) scope;
                entry.getClass();
                Object value3 = entry.getValue();
                // Each entry becomes an indented "name = value" line. A byte array value goes
                // through HexEncoder with a comma separator and 56 as its last argument; any other
                // value goes through String.valueOf, so null prints as null.
                return "  " + ((Attribute) entry.getKey()).name + " = " + (value3 instanceof byte[] ? HexEncoder.encode((byte[]) value3, ", ", null, 56) : String.valueOf(entry.getValue()));
            case 27:
                Emitter emitter2 = (Emitter) scope;
                return result;
            case 28:
                Emitter emitter4 = (Emitter) scope;
                return result;
            default:
                // Any kind not handled above releases the holder's state if it has one.
                HolderState holderState = ((ClearableHolder) scope).state;
                if (holderState != null) {
                    holderState.release();
                }
                return result;
        }
    }
}
