/*
 * Runs one of thirty small bodies chosen by a byte tag, each applied to a single long captured at
 * construction. Most bodies prepare an SQL statement on a DatabaseConnection, bind the long as the
 * only parameter, map the rows into record objects and close the statement. The rest act on a
 * RequestScope, JobHandle, Emitter, record or ImportContext. The input object's type is set by the
 * tag, so a caller must pair each tag with the matching argument. Tags 20 and 22 build new
 * instances of this same class with tags 28 and 29 and run them through Blocking.run, so the class
 * feeds its own queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// A single class backing many small lambdas: classId picks which body runs, key is the captured id.
public final class DatabaseQueries implements NodeFactory {
   /**
    * Tag that selects the switch branch in invoke. Values 0 through 28 have their own case, and
    * every other byte value, 29 included, runs the default query on jobs without a model file.
    */
   public final byte classId;
   /**
    * The single value each branch works with. The query branches bind it as the SQL parameter,
    * tags 12 and 13 compare it to record ids, and other branches pass it to ImportContext or to
    * the callback. The default branch uses it as a lower bound on started_at.
    */
   public final long key;

   /**
    * Takes the key first and the tag second, the reverse of the field order, so calls such as new
    * DatabaseQueries(fileId, (byte)28) read key then tag. Both fields are final and unchanged
    * after this.
    */
   public DatabaseQueries(long key, byte classId) {
      this.classId = classId;
      this.key = key;
   }

   @Override
   public final Object invoke(Object input) {
      // The whole switch sits inside one try, so any exception reaches the catch at the end and is
      // rethrown as is. That includes the ClassCastException from giving a branch the wrong input
      // type.
      try {
         // Copies the fields into locals once; their values cannot change since the fields are
         // final. unit is read here for every tag even though only tags 8, 9 and 25 return it.
         byte classId = this.classId;
         SuspendResult unit = SuspendResult.unit;
         long key = this.key;
         switch(classId) {
            case 0: {
               DatabaseConnection db = (DatabaseConnection)input;
               // All rows for the printer in key, removed or not, ordered by id. Compare tag 1,
               // which keeps only rows whose removed_at is NULL and orders them differently.
               QueryStatement statement = db.prepareStatement("SELECT * FROM ams_units WHERE printer_id = ? ORDER BY id");

               ArrayList<AmsTraySlot> units;
               // The try starts right after prepareStatement, so the finally block closes the
               // statement whether binding, column lookup or row reading throws. If
               // prepareStatement itself throws, there is no statement to close and the exception
               // goes straight to the outer catch.
               try {
                  // Parameter positions are 1-based, so the single ? in the SQL is position 1.
                  statement.bindLong(1, key);
                  // Column positions are resolved by name once, before the loop, and reused for
                  // every row. This way the mapping does not depend on the column order that
                  // SELECT * returns.
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int amsIndexCol = ColumnIndexes.indexOf(statement, "ams_index");
                  int typeCol = ColumnIndexes.indexOf(statement, "type");
                  int serialCol = ColumnIndexes.indexOf(statement, "serial");
                  int firstSeenCol = ColumnIndexes.indexOf(statement, "first_seen");
                  int lastSeenCol = ColumnIndexes.indexOf(statement, "last_seen");
                  int removedAtCol = ColumnIndexes.indexOf(statement, "removed_at");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  // A fresh list is made on every call, so no two invocations share the returned
                  // list.
                  units = new ArrayList<>();

                  // step advances to the next row and returns false when none remain. With no
                  // matching rows the loop body never runs and an empty list is returned, never
                  // null.
                  while(statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     // The stored integer is narrowed to int, which keeps only its low 32 bits; a
                     // stored 4294967297 would read as 1.
                     int amsIndex = (int)statement.getLong(amsIndexCol);
                     String type = statement.getString(typeCol);
                     // Nullable columns are tested with isNull before reading, so SQL NULL becomes
                     // Java null. Columns such as type are read directly without that test.
                     String serial = statement.isNull(serialCol) ? null : statement.getString(serialCol);
                     long firstSeen = statement.getLong(firstSeenCol);
                     long lastSeen = statement.getLong(lastSeenCol);
                     // removedAt is a boxed Long so that NULL is kept as null instead of being
                     // turned into a number.
                     Long removedAt = statement.isNull(removedAtCol) ? null : statement.getLong(removedAtCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // The AmsTraySlot constructor takes the values in this exact positional
                     // order. Swapping two longs such as firstSeen and lastSeen would still
                     // compile but store them in the wrong fields.
                     units.add(new AmsTraySlot(id, printerId, amsIndex, type, serial, firstSeen, lastSeen, removedAt, extraJson));
                  }
               } finally {
                  // Closing in finally frees the statement on both the normal path and after an
                  // exception from inside the try.
                  statement.close();
               }

               return units;
            }
            case 1: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Keeps only units whose removed_at is NULL and orders them by ams_index. Callers
               // that index into this list therefore get units in ams_index order rather than id
               // order.
               QueryStatement statement = db.prepareStatement("SELECT * FROM ams_units WHERE printer_id = ? AND removed_at IS NULL ORDER BY ams_index");

               ArrayList<AmsTraySlot> units;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int amsIndexCol = ColumnIndexes.indexOf(statement, "ams_index");
                  int typeCol = ColumnIndexes.indexOf(statement, "type");
                  int serialCol = ColumnIndexes.indexOf(statement, "serial");
                  int firstSeenCol = ColumnIndexes.indexOf(statement, "first_seen");
                  int lastSeenCol = ColumnIndexes.indexOf(statement, "last_seen");
                  int removedAtCol = ColumnIndexes.indexOf(statement, "removed_at");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  units = new ArrayList<>();

                  // Same row mapping as tag 0. A change to the AmsTraySlot constructor or to the
                  // ams_units columns has to be made alike in tags 0, 1 and 6.
                  while(statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     int amsIndex = (int)statement.getLong(amsIndexCol);
                     String type = statement.getString(typeCol);
                     String serial = statement.isNull(serialCol) ? null : statement.getString(serialCol);
                     long firstSeen = statement.getLong(firstSeenCol);
                     long lastSeen = statement.getLong(lastSeenCol);
                     Long removedAt = statement.isNull(removedAtCol) ? null : statement.getLong(removedAtCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     units.add(new AmsTraySlot(id, printerId, amsIndex, type, serial, firstSeen, lastSeen, removedAt, extraJson));
                  }
               } finally {
                  statement.close();
               }

               return units;
            }
            case 2: {
               // The input must be a RequestScope for this tag. Any other type throws
               // ClassCastException, which the outer catch passes on.
               RequestScope scope = (RequestScope)input;
               // The upper 32 bits of the packed size hold the width as float bits.
               float radius = Float.intBitsToFloat((int)(scope.params.packedSize() >> 32)) / 2.0F;
               // Halving the width gives the radius, so a packed width of 48.0 yields 24.0. The
               // same radius value goes both to ShapeBuilder.build and to the DrawStep.
               ShapeData shape = ShapeBuilder.build(scope, radius);
               // The action carries the constant 5 together with key. Whatever scope.onDraw
               // returns becomes the result of invoke for this tag.
               KeyedAction action = new KeyedAction.Of(5, key);
               return scope.onDraw(new DrawStep(radius, shape, action));
            }
            case 3: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Looks up one slot by its id. Only the first row is read, and with no match the
               // branch returns null rather than throwing.
               QueryStatement statement = db.prepareStatement("SELECT * FROM slots WHERE id = ?");

               SlotRecord slot;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int amsUnitIdCol = ColumnIndexes.indexOf(statement, "ams_unit_id");
                  int slotIndexCol = ColumnIndexes.indexOf(statement, "slot_index");
                  int kindCol = ColumnIndexes.indexOf(statement, "kind");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  // A single step instead of a loop, so at most one row is consumed; false means
                  // no slot has this id.
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     // ams_unit_id may be NULL, which maps to a null Long. slot_index is narrowed
                     // to int like the other index columns.
                     Long amsUnitId = statement.isNull(amsUnitIdCol) ? null : statement.getLong(amsUnitIdCol);
                     int slotIndex = (int)statement.getLong(slotIndexCol);
                     String kind = statement.getString(kindCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // kind is read without a NULL check, unlike amsUnitId and extraJson.
                     slot = new SlotRecord(id, printerId, amsUnitId, slotIndex, kind, extraJson);
                  } else {
                     slot = null;
                  }
               } finally {
                  statement.close();
               }

               return slot;
            }
            case 4: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Picks the newest snapshot for the printer: ORDER BY ts DESC with LIMIT 1 leaves
               // at most one row, the one with the largest ts. If several rows share that ts, the
               // query does not determine which one is returned.
               QueryStatement statement = db.prepareStatement("SELECT * FROM snapshots WHERE printer_id = ? ORDER BY ts DESC LIMIT 1");

               SnapshotRecord snapshot;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int tsCol = ColumnIndexes.indexOf(statement, "ts");
                  int jobIdCol = ColumnIndexes.indexOf(statement, "job_id");
                  int reasonCol = ColumnIndexes.indexOf(statement, "reason");
                  int jsonCol = ColumnIndexes.indexOf(statement, "json");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     long ts = statement.getLong(tsCol);
                     // jobId may be NULL, while reason and json are read without a NULL check.
                     Long jobId = statement.isNull(jobIdCol) ? null : statement.getLong(jobIdCol);
                     String reason = statement.getString(reasonCol);
                     String json = statement.getString(jsonCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // With no snapshot for this printer the else branch leaves snapshot null, and
                     // that null is the branch result.
                     snapshot = new SnapshotRecord(id, printerId, ts, jobId, reason, json, extraJson);
                  } else {
                     snapshot = null;
                  }
               } finally {
                  statement.close();
               }

               return snapshot;
            }
            case 5: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Latest reading for the AMS unit in key, chosen by largest ts in the same way as
               // the snapshot query.
               QueryStatement statement = db.prepareStatement("SELECT * FROM ams_readings WHERE ams_unit_id = ? ORDER BY ts DESC LIMIT 1");

               AmsReadingRecord reading;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int amsUnitIdCol = ColumnIndexes.indexOf(statement, "ams_unit_id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int tsCol = ColumnIndexes.indexOf(statement, "ts");
                  int humidityCol = ColumnIndexes.indexOf(statement, "humidity");
                  int tempCol = ColumnIndexes.indexOf(statement, "temp");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     long amsUnitId = statement.getLong(amsUnitIdCol);
                     long printerId = statement.getLong(printerIdCol);
                     long ts = statement.getLong(tsCol);
                     // humidity is narrowed to int and boxed, and temp is read as a double. Each
                     // becomes null on its own when its column is NULL, so a reading may carry
                     // either value without the other.
                     Integer humidity = statement.isNull(humidityCol) ? null : (int)statement.getLong(humidityCol);
                     Double temp = statement.isNull(tempCol) ? null : statement.getDouble(tempCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     reading = new AmsReadingRecord(id, amsUnitId, printerId, ts, humidity, temp, extraJson);
                  } else {
                     reading = null;
                  }
               } finally {
                  statement.close();
               }

               return reading;
            }
            case 6: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Fetches one ams_units row by its own id rather than by printer. The row mapping
               // matches tags 0 and 1.
               QueryStatement statement = db.prepareStatement("SELECT * FROM ams_units WHERE id = ?");

               AmsTraySlot unitRecord;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int amsIndexCol = ColumnIndexes.indexOf(statement, "ams_index");
                  int typeCol = ColumnIndexes.indexOf(statement, "type");
                  int serialCol = ColumnIndexes.indexOf(statement, "serial");
                  int firstSeenCol = ColumnIndexes.indexOf(statement, "first_seen");
                  int lastSeenCol = ColumnIndexes.indexOf(statement, "last_seen");
                  int removedAtCol = ColumnIndexes.indexOf(statement, "removed_at");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  // No match leaves unitRecord null, so callers of this tag must handle a null
                  // result.
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     int amsIndex = (int)statement.getLong(amsIndexCol);
                     String type = statement.getString(typeCol);
                     String serial = statement.isNull(serialCol) ? null : statement.getString(serialCol);
                     long firstSeen = statement.getLong(firstSeenCol);
                     long lastSeen = statement.getLong(lastSeenCol);
                     Long removedAt = statement.isNull(removedAtCol) ? null : statement.getLong(removedAtCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     unitRecord = new AmsTraySlot(id, printerId, amsIndex, type, serial, firstSeen, lastSeen, removedAt, extraJson);
                  } else {
                     unitRecord = null;
                  }
               } finally {
                  statement.close();
               }

               return unitRecord;
            }
            case 7: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Loads all events of one job in time order. id breaks ties between equal ts
               // values, so rows with the same timestamp come back in a deterministic order.
               QueryStatement statement = db.prepareStatement("SELECT * FROM events WHERE job_id = ? ORDER BY ts, id");

               ArrayList<EventRecord> events;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int tsCol = ColumnIndexes.indexOf(statement, "ts");
                  int jobIdCol = ColumnIndexes.indexOf(statement, "job_id");
                  int typeCol = ColumnIndexes.indexOf(statement, "type");
                  int codeCol = ColumnIndexes.indexOf(statement, "code");
                  int detailJsonCol = ColumnIndexes.indexOf(statement, "detail_json");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  events = new ArrayList<>();

                  while(statement.step()) {
                     long id = statement.getLong(idCol);
                     // Here printer_id is nullable, so printerId is a boxed Long. Every other
                     // table read in this class takes printer_id with a plain getLong.
                     Long printerId = statement.isNull(printerIdCol) ? null : statement.getLong(printerIdCol);
                     long ts = statement.getLong(tsCol);
                     // The query only matches rows whose job_id equals key, and a NULL job_id
                     // never satisfies = in SQL. So in this branch jobId always equals key, even
                     // though the mapping tests for NULL.
                     Long jobId = statement.isNull(jobIdCol) ? null : statement.getLong(jobIdCol);
                     String type = statement.getString(typeCol);
                     String code = statement.isNull(codeCol) ? null : statement.getString(codeCol);
                     String detailJson = statement.isNull(detailJsonCol) ? null : statement.getString(detailJsonCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // Each row becomes one EventRecord appended in query order, so the list keeps
                     // the ts, id ordering.
                     events.add(new EventRecord(id, printerId, ts, jobId, type, code, detailJson, extraJson));
                  }
               } finally {
                  statement.close();
               }

               return events;
            }
            case 8: {
               // The input must be a JobHandle.
               JobHandle handle = (JobHandle)input;
               // Both the callback and the job are read from the handle and checked. If either is
               // null the branch does nothing and still returns unit.
               nh1 callback = handle.callback;
               if (callback != null) {
                  ResultSink job = handle.job;
                  if (job != null) {
                     Object result;
                     // Any throwable from the callback, errors included, is caught and wrapped in
                     // a FailureResult. So whenever both fields are present, job.complete is
                     // called once, with either the callback's value or the failure.
                     try {
                        result = callback.invoke(key);
                     } catch (Throwable e) {
                        result = new FailureResult(e);
                     }
                     // complete is called outside the inner try. An exception thrown by complete
                     // itself is therefore not wrapped and escapes to the outer catch.
                     job.complete(result);
                  }
               }
               return unit;
            }
            case 9: {
               Emitter emitter = (Emitter)input;
               // Builds a FlowRequest from constant values (Cursor mode, Middle priority, flag
               // true) plus the key, and emits it under the selectionHandleInfo handle. The branch
               // returns only unit.
               Dispatcher3 handleKey = SelectionHandles.selectionHandleInfo;
               Priority priority = Priority.Middle;
               ReadMode mode = ReadMode.Cursor;
               // Reads this.key again instead of the local copy; both hold the same value since
               // the field is final.
               long requestKey = this.key;
               emitter.emit(handleKey, new FlowRequest(mode, requestKey, priority, true));
               return unit;
            }
            case 10: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Finds the printer's open job: ended_at IS NULL selects unfinished rows, and
               // started_at DESC with LIMIT 1 picks the most recently started one. Returns null if
               // the printer has none.
               QueryStatement statement = db.prepareStatement("SELECT * FROM jobs WHERE printer_id = ? AND ended_at IS NULL ORDER BY started_at DESC LIMIT 1");

               SessionInfo job;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int modelFileIdCol = ColumnIndexes.indexOf(statement, "model_file_id");
                  int plateIndexCol = ColumnIndexes.indexOf(statement, "plate_index");
                  int startedAtCol = ColumnIndexes.indexOf(statement, "started_at");
                  int endedAtCol = ColumnIndexes.indexOf(statement, "ended_at");
                  int nameCol = ColumnIndexes.indexOf(statement, "name");
                  int gcodeFileCol = ColumnIndexes.indexOf(statement, "gcode_file");
                  int resultCol = ColumnIndexes.indexOf(statement, "result");
                  int durationCol = ColumnIndexes.indexOf(statement, "duration_s");
                  int estDurationCol = ColumnIndexes.indexOf(statement, "est_duration_s");
                  int totalLayersCol = ColumnIndexes.indexOf(statement, "total_layers");
                  int lastLayerCol = ColumnIndexes.indexOf(statement, "last_layer");
                  int hmsCountCol = ColumnIndexes.indexOf(statement, "hms_count");
                  int noteCol = ColumnIndexes.indexOf(statement, "note");
                  int taskKeyCol = ColumnIndexes.indexOf(statement, "task_key");
                  int startEstimatedCol = ColumnIndexes.indexOf(statement, "start_estimated");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  // This jobs mapping is repeated line for line in tags 11 and 28 and in the
                  // default branch. Any change to the jobs columns or to the SessionInfo
                  // constructor must touch all four.
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     Long modelFileId = statement.isNull(modelFileIdCol) ? null : statement.getLong(modelFileIdCol);
                     Integer plateIndex = statement.isNull(plateIndexCol) ? null : (int)statement.getLong(plateIndexCol);
                     long startedAt = statement.getLong(startedAtCol);
                     Long endedAt = statement.isNull(endedAtCol) ? null : statement.getLong(endedAtCol);
                     String name = statement.isNull(nameCol) ? null : statement.getString(nameCol);
                     String gcodeFile = statement.isNull(gcodeFileCol) ? null : statement.getString(gcodeFileCol);
                     String result = statement.isNull(resultCol) ? null : statement.getString(resultCol);
                     Long duration = statement.isNull(durationCol) ? null : statement.getLong(durationCol);
                     Long estDuration = statement.isNull(estDurationCol) ? null : statement.getLong(estDurationCol);
                     Integer totalLayers = statement.isNull(totalLayersCol) ? null : (int)statement.getLong(totalLayersCol);
                     Integer lastLayer = statement.isNull(lastLayerCol) ? null : (int)statement.getLong(lastLayerCol);
                     // hms_count is read without a NULL check and narrowed to int.
                     int hmsCount = (int)statement.getLong(hmsCountCol);
                     String note = statement.isNull(noteCol) ? null : statement.getString(noteCol);
                     String taskKey = statement.isNull(taskKeyCol) ? null : statement.getString(taskKeyCol);
                     // start_estimated is stored as an integer flag. After narrowing to int, 0
                     // maps to false and any other value maps to true.
                     boolean startEstimated = (int)statement.getLong(startEstimatedCol) != 0;
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // SessionInfo takes eighteen positional arguments, several of them of the
                     // same boxed type. Arguments in the wrong order would still compile, so the
                     // order must match the constructor exactly.
                     job = new SessionInfo(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, duration, estDuration, totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
                  } else {
                     job = null;
                  }
               } finally {
                  statement.close();
               }

               return job;
            }
            case 11: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Fetches one job by its primary id, with the same mapping as tag 10. Returns null
               // when no row matches.
               QueryStatement statement = db.prepareStatement("SELECT * FROM jobs WHERE id = ?");

               SessionInfo job;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int modelFileIdCol = ColumnIndexes.indexOf(statement, "model_file_id");
                  int plateIndexCol = ColumnIndexes.indexOf(statement, "plate_index");
                  int startedAtCol = ColumnIndexes.indexOf(statement, "started_at");
                  int endedAtCol = ColumnIndexes.indexOf(statement, "ended_at");
                  int nameCol = ColumnIndexes.indexOf(statement, "name");
                  int gcodeFileCol = ColumnIndexes.indexOf(statement, "gcode_file");
                  int resultCol = ColumnIndexes.indexOf(statement, "result");
                  int durationCol = ColumnIndexes.indexOf(statement, "duration_s");
                  int estDurationCol = ColumnIndexes.indexOf(statement, "est_duration_s");
                  int totalLayersCol = ColumnIndexes.indexOf(statement, "total_layers");
                  int lastLayerCol = ColumnIndexes.indexOf(statement, "last_layer");
                  int hmsCountCol = ColumnIndexes.indexOf(statement, "hms_count");
                  int noteCol = ColumnIndexes.indexOf(statement, "note");
                  int taskKeyCol = ColumnIndexes.indexOf(statement, "task_key");
                  int startEstimatedCol = ColumnIndexes.indexOf(statement, "start_estimated");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     Long modelFileId = statement.isNull(modelFileIdCol) ? null : statement.getLong(modelFileIdCol);
                     Integer plateIndex = statement.isNull(plateIndexCol) ? null : (int)statement.getLong(plateIndexCol);
                     long startedAt = statement.getLong(startedAtCol);
                     Long endedAt = statement.isNull(endedAtCol) ? null : statement.getLong(endedAtCol);
                     String name = statement.isNull(nameCol) ? null : statement.getString(nameCol);
                     String gcodeFile = statement.isNull(gcodeFileCol) ? null : statement.getString(gcodeFileCol);
                     String result = statement.isNull(resultCol) ? null : statement.getString(resultCol);
                     Long duration = statement.isNull(durationCol) ? null : statement.getLong(durationCol);
                     Long estDuration = statement.isNull(estDurationCol) ? null : statement.getLong(estDurationCol);
                     Integer totalLayers = statement.isNull(totalLayersCol) ? null : (int)statement.getLong(totalLayersCol);
                     Integer lastLayer = statement.isNull(lastLayerCol) ? null : (int)statement.getLong(lastLayerCol);
                     int hmsCount = (int)statement.getLong(hmsCountCol);
                     String note = statement.isNull(noteCol) ? null : statement.getString(noteCol);
                     String taskKey = statement.isNull(taskKeyCol) ? null : statement.getString(taskKeyCol);
                     boolean startEstimated = (int)statement.getLong(startEstimatedCol) != 0;
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     job = new SessionInfo(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, duration, estDuration, totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
                  } else {
                     job = null;
                  }
               } finally {
                  statement.close();
               }

               return job;
            }
            case 12: {
               // Predicate body that is true only when the record's id equals key. The primitive
               // boolean is autoboxed to Boolean as the Object result.
               PrintRecord record = (PrintRecord)input;
               return record.id == key;
            }
            case 13: {
               // Same id test as tag 12, applied to a PrintEntry instead of a PrintRecord.
               PrintEntry entry = (PrintEntry)input;
               return entry.id == key;
            }
            case 14: {
               // Tags 14, 15, 17, 19, 21, 23 and 24 only pass key to one method of the
               // ImportContext and return its result unchanged.
               ImportContext context = (ImportContext)input;
               return context.resolve(key);
            }
            case 15: {
               ImportContext context = (ImportContext)input;
               return context.modelFiles(key);
            }
            case 16: {
               ImportContext context = (ImportContext)input;
               // Runs a SpoolDbQuery built with key and byte 0 through Blocking.run on the
               // database reached via context.owner.db, and casts the result to ModelFileEntity. A
               // null result passes the cast as null; any other type throws ClassCastException
               // into the outer catch.
               return (ModelFileEntity)Blocking.run(((DatabaseHolder2)context.owner.db).db, true, false, new SpoolDbQuery(key, (byte)0));
            }
            case 17: {
               ImportContext context = (ImportContext)input;
               return context.lookup(key);
            }
            case 18: {
               ImportContext context = (ImportContext)input;
               // Same body as tag 16.
               return (ModelFileEntity)Blocking.run(((DatabaseHolder2)context.owner.db).db, true, false, new SpoolDbQuery(key, (byte)0));
            }
            case 19: {
               ImportContext context = (ImportContext)input;
               return context.lookup(key);
            }
            case 20: {
               ImportContext context = (ImportContext)input;
               // Loads the model files for key, gathers the jobs of each file, and sorts the
               // combined list.
               Iterable files = context.modelFiles(key);
               ArrayList jobs = new ArrayList<>();

               for (ModelFileEntity file : (Iterable<ModelFileEntity>)files) {
                  long fileId = file.id;
                  // For each file, a new DatabaseQueries with tag 28 runs the jobs-by-model-file
                  // query for that file id through Blocking.run, and its list is appended. With
                  // two files holding 3 and 2 jobs, jobs has 5 entries before sorting.
                  ListUtils.addAll(jobs, (List)Blocking.run(((DatabaseHolder2)context.owner.db).db, true, false, new DatabaseQueries(fileId, (byte)28)));
               }

               // Sorting runs once after all files are gathered, so the final order comes from the
               // FileNameComparator, not from the per-file started_at order. With no model files
               // the sorted result is empty.
               return CollectionSorter.sortedWith(jobs, new FileNameComparator((byte)28));
            }
            case 21: {
               ImportContext context = (ImportContext)input;
               return context.fetch(key);
            }
            case 22: {
               ImportContext context = (ImportContext)input;
               // Tag 29 has no case of its own, so the instance built here runs the default
               // branch. That returns jobs with no model file whose started_at is at least key.
               return (List)Blocking.run(((DatabaseHolder2)context.owner.db).db, true, false, new DatabaseQueries(key, (byte)29));
            }
            case 23: {
               ImportContext context = (ImportContext)input;
               return context.lookup(key);
            }
            case 24: {
               ImportContext context = (ImportContext)input;
               return context.fetch(key);
            }
            case 25: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Deletes the model row whose id is key. step runs the statement once and its
               // return value is ignored, so the branch returns unit whether or not a row was
               // removed.
               QueryStatement statement = db.prepareStatement("DELETE FROM models WHERE id = ?");

               try {
                  statement.bindLong(1, key);
                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            case 26: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Loads one model by id. title and created_at are read without NULL checks, the
               // other columns map NULL to null, and no match returns null.
               QueryStatement statement = db.prepareStatement("SELECT * FROM models WHERE id = ?");

               ModelRecord model;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int titleCol = ColumnIndexes.indexOf(statement, "title");
                  int designerCol = ColumnIndexes.indexOf(statement, "designer");
                  int sourceUrlCol = ColumnIndexes.indexOf(statement, "source_url");
                  int designIdCol = ColumnIndexes.indexOf(statement, "design_id");
                  int tagsJsonCol = ColumnIndexes.indexOf(statement, "tags_json");
                  int noteCol = ColumnIndexes.indexOf(statement, "note");
                  int createdAtCol = ColumnIndexes.indexOf(statement, "created_at");
                  int descriptionCol = ColumnIndexes.indexOf(statement, "description");
                  int licenseCol = ColumnIndexes.indexOf(statement, "license");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  if (statement.step()) {
                     long id = statement.getLong(idCol);
                     String title = statement.getString(titleCol);
                     String designer = statement.isNull(designerCol) ? null : statement.getString(designerCol);
                     String sourceUrl = statement.isNull(sourceUrlCol) ? null : statement.getString(sourceUrlCol);
                     String designId = statement.isNull(designIdCol) ? null : statement.getString(designIdCol);
                     String tagsJson = statement.isNull(tagsJsonCol) ? null : statement.getString(tagsJsonCol);
                     String note = statement.isNull(noteCol) ? null : statement.getString(noteCol);
                     long createdAt = statement.getLong(createdAtCol);
                     String description = statement.isNull(descriptionCol) ? null : statement.getString(descriptionCol);
                     String license = statement.isNull(licenseCol) ? null : statement.getString(licenseCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // ModelRecord takes its eleven values positionally, with seven of them
                     // Strings. The order here must match the constructor, or text fields would be
                     // stored under the wrong names.
                     model = new ModelRecord(id, title, designer, sourceUrl, designId, tagsJson, note, createdAt, description, license, extraJson);
                  } else {
                     model = null;
                  }
               } finally {
                  statement.close();
               }

               return model;
            }
            case 27: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Lists the files of the model in key in imported_at order, with id breaking ties
               // between equal import times.
               QueryStatement statement = db.prepareStatement("SELECT * FROM model_files WHERE model_id = ? ORDER BY imported_at, id");

               ArrayList<ModelFileEntity> files;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int modelIdCol = ColumnIndexes.indexOf(statement, "model_id");
                  int sha256Col = ColumnIndexes.indexOf(statement, "sha256");
                  int pathCol = ColumnIndexes.indexOf(statement, "path");
                  int sizeCol = ColumnIndexes.indexOf(statement, "size");
                  int projectNameCol = ColumnIndexes.indexOf(statement, "project_name");
                  int importedAtCol = ColumnIndexes.indexOf(statement, "imported_at");
                  int metaJsonCol = ColumnIndexes.indexOf(statement, "meta_json");
                  int projectKeyCol = ColumnIndexes.indexOf(statement, "project_key");
                  int sourceCol = ColumnIndexes.indexOf(statement, "source");
                  int originalNameCol = ColumnIndexes.indexOf(statement, "original_name");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  files = new ArrayList<>();

                  while(statement.step()) {
                     long id = statement.getLong(idCol);
                     long modelId = statement.getLong(modelIdCol);
                     String sha256 = statement.getString(sha256Col);
                     String path = statement.getString(pathCol);
                     // size is kept as a full long with no narrowing, unlike the index columns
                     // elsewhere in this class.
                     long size = statement.getLong(sizeCol);
                     String projectName = statement.isNull(projectNameCol) ? null : statement.getString(projectNameCol);
                     long importedAt = statement.getLong(importedAtCol);
                     String metaJson = statement.isNull(metaJsonCol) ? null : statement.getString(metaJsonCol);
                     String projectKey = statement.isNull(projectKeyCol) ? null : statement.getString(projectKeyCol);
                     String source = statement.isNull(sourceCol) ? null : statement.getString(sourceCol);
                     String originalName = statement.isNull(originalNameCol) ? null : statement.getString(originalNameCol);
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // sha256 and path are read without NULL checks, unlike the optional project,
                     // source and name columns.
                     ModelFileEntity file = new ModelFileEntity(id, modelId, sha256, path, size, projectName, importedAt, metaJson, projectKey, source, originalName, extraJson);
                     files.add(file);
                  }
               } finally {
                  statement.close();
               }

               return files;
            }
            case 28: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Lists all jobs linked to one model file, oldest first. Tag 20 creates an instance
               // with this tag for each file of a model.
               QueryStatement statement = db.prepareStatement("SELECT * FROM jobs WHERE model_file_id = ? ORDER BY started_at");

               ArrayList<SessionInfo> jobs;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int modelFileIdCol = ColumnIndexes.indexOf(statement, "model_file_id");
                  int plateIndexCol = ColumnIndexes.indexOf(statement, "plate_index");
                  int startedAtCol = ColumnIndexes.indexOf(statement, "started_at");
                  int endedAtCol = ColumnIndexes.indexOf(statement, "ended_at");
                  int nameCol = ColumnIndexes.indexOf(statement, "name");
                  int gcodeFileCol = ColumnIndexes.indexOf(statement, "gcode_file");
                  int resultCol = ColumnIndexes.indexOf(statement, "result");
                  int durationCol = ColumnIndexes.indexOf(statement, "duration_s");
                  int estDurationCol = ColumnIndexes.indexOf(statement, "est_duration_s");
                  int totalLayersCol = ColumnIndexes.indexOf(statement, "total_layers");
                  int lastLayerCol = ColumnIndexes.indexOf(statement, "last_layer");
                  int hmsCountCol = ColumnIndexes.indexOf(statement, "hms_count");
                  int noteCol = ColumnIndexes.indexOf(statement, "note");
                  int taskKeyCol = ColumnIndexes.indexOf(statement, "task_key");
                  int startEstimatedCol = ColumnIndexes.indexOf(statement, "start_estimated");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  jobs = new ArrayList<>();

                  while(statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     Long modelFileId = statement.isNull(modelFileIdCol) ? null : statement.getLong(modelFileIdCol);
                     Integer plateIndex = statement.isNull(plateIndexCol) ? null : (int)statement.getLong(plateIndexCol);
                     long startedAt = statement.getLong(startedAtCol);
                     Long endedAt = statement.isNull(endedAtCol) ? null : statement.getLong(endedAtCol);
                     String name = statement.isNull(nameCol) ? null : statement.getString(nameCol);
                     String gcodeFile = statement.isNull(gcodeFileCol) ? null : statement.getString(gcodeFileCol);
                     String result = statement.isNull(resultCol) ? null : statement.getString(resultCol);
                     Long duration = statement.isNull(durationCol) ? null : statement.getLong(durationCol);
                     Long estDuration = statement.isNull(estDurationCol) ? null : statement.getLong(estDurationCol);
                     Integer totalLayers = statement.isNull(totalLayersCol) ? null : (int)statement.getLong(totalLayersCol);
                     Integer lastLayer = statement.isNull(lastLayerCol) ? null : (int)statement.getLong(lastLayerCol);
                     int hmsCount = (int)statement.getLong(hmsCountCol);
                     String note = statement.isNull(noteCol) ? null : statement.getString(noteCol);
                     String taskKey = statement.isNull(taskKeyCol) ? null : statement.getString(taskKeyCol);
                     boolean startEstimated = (int)statement.getLong(startEstimatedCol) != 0;
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // Each row's SessionInfo is appended in started_at order. An empty list comes
                     // back when the file has no jobs.
                     SessionInfo job = new SessionInfo(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, duration, estDuration, totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
                     jobs.add(job);
                  }
               } finally {
                  statement.close();
               }

               return jobs;
            }
            default: {
               DatabaseConnection db = (DatabaseConnection)input;
               // Reached for tag 29 and for any tag without its own case. Returns jobs not linked
               // to a model file that started at or after key, newest first. Here key is a
               // started_at bound, not an id: with key 1000, a job that started at 1000 is
               // included and one at 999 is not.
               QueryStatement statement = db.prepareStatement("SELECT * FROM jobs WHERE model_file_id IS NULL AND started_at >= ? ORDER BY started_at DESC");

               ArrayList<SessionInfo> jobs;
               try {
                  statement.bindLong(1, key);
                  int idCol = ColumnIndexes.indexOf(statement, "id");
                  int printerIdCol = ColumnIndexes.indexOf(statement, "printer_id");
                  int modelFileIdCol = ColumnIndexes.indexOf(statement, "model_file_id");
                  int plateIndexCol = ColumnIndexes.indexOf(statement, "plate_index");
                  int startedAtCol = ColumnIndexes.indexOf(statement, "started_at");
                  int endedAtCol = ColumnIndexes.indexOf(statement, "ended_at");
                  int nameCol = ColumnIndexes.indexOf(statement, "name");
                  int gcodeFileCol = ColumnIndexes.indexOf(statement, "gcode_file");
                  int resultCol = ColumnIndexes.indexOf(statement, "result");
                  int durationCol = ColumnIndexes.indexOf(statement, "duration_s");
                  int estDurationCol = ColumnIndexes.indexOf(statement, "est_duration_s");
                  int totalLayersCol = ColumnIndexes.indexOf(statement, "total_layers");
                  int lastLayerCol = ColumnIndexes.indexOf(statement, "last_layer");
                  int hmsCountCol = ColumnIndexes.indexOf(statement, "hms_count");
                  int noteCol = ColumnIndexes.indexOf(statement, "note");
                  int taskKeyCol = ColumnIndexes.indexOf(statement, "task_key");
                  int startEstimatedCol = ColumnIndexes.indexOf(statement, "start_estimated");
                  int extraJsonCol = ColumnIndexes.indexOf(statement, "extra_json");
                  jobs = new ArrayList<>();

                  while(statement.step()) {
                     long id = statement.getLong(idCol);
                     long printerId = statement.getLong(printerIdCol);
                     Long modelFileId = statement.isNull(modelFileIdCol) ? null : statement.getLong(modelFileIdCol);
                     Integer plateIndex = statement.isNull(plateIndexCol) ? null : (int)statement.getLong(plateIndexCol);
                     long startedAt = statement.getLong(startedAtCol);
                     Long endedAt = statement.isNull(endedAtCol) ? null : statement.getLong(endedAtCol);
                     String name = statement.isNull(nameCol) ? null : statement.getString(nameCol);
                     String gcodeFile = statement.isNull(gcodeFileCol) ? null : statement.getString(gcodeFileCol);
                     String result = statement.isNull(resultCol) ? null : statement.getString(resultCol);
                     Long duration = statement.isNull(durationCol) ? null : statement.getLong(durationCol);
                     Long estDuration = statement.isNull(estDurationCol) ? null : statement.getLong(estDurationCol);
                     Integer totalLayers = statement.isNull(totalLayersCol) ? null : (int)statement.getLong(totalLayersCol);
                     Integer lastLayer = statement.isNull(lastLayerCol) ? null : (int)statement.getLong(lastLayerCol);
                     int hmsCount = (int)statement.getLong(hmsCountCol);
                     String note = statement.isNull(noteCol) ? null : statement.getString(noteCol);
                     String taskKey = statement.isNull(taskKeyCol) ? null : statement.getString(taskKeyCol);
                     boolean startEstimated = (int)statement.getLong(startEstimatedCol) != 0;
                     String extraJson = statement.isNull(extraJsonCol) ? null : statement.getString(extraJsonCol);
                     // Same SessionInfo mapping as the other jobs branches. Here modelFileId is
                     // always null, because the query keeps only rows where model_file_id IS NULL.
                     SessionInfo job = new SessionInfo(id, printerId, modelFileId, plateIndex, startedAt, endedAt, name, gcodeFile, result, duration, estDuration, totalLayers, lastLayer, hmsCount, note, taskKey, startEstimated, extraJson);
                     jobs.add(job);
                  }
               } finally {
                  statement.close();
               }

               return jobs;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally. Writing throw before the call only lets the compiler
         // see that invoke ends here, while the original throwable, checked or not, propagates
         // without wrapping.
         throw rethrow(thrown);
      }
   }

   // Rethrows any checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast happens at run time and the throwable
      // leaves as its real type. At the call site T is inferred as RuntimeException, which is why
      // invoke needs no throws clause.
      throw (T)thrown;
   }
}
