/*
 * Implements TelemetryStore on the app's SQLite database. Each operation builds ContentValues or a
 * query and runs it through database.perform, via write for changes and read for queries, passing
 * the lambda the connection's SQLiteDatabase. The two per-report buffers share one lock. flush
 * swaps them out and writes everything in a single perform call.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the capture's telemetry into the app database: events, jobs, AMS units and readings, slots,
 * snapshots, firmware and link state. Samples and the last-message time come at every report, so they are
 * kept in memory and written together by flush (every five seconds while capture runs).
 */
public final class TelemetryRepository extends TelemetryBackend {
    public final AppDatabase database;
    /** The raw_files access (a TelemetryDao). */
    public final Object dao;
    /**
     * This list is also the single lock for both buffers: setWindow and flush synchronize on it
     * even when they touch only pendingHeartbeats.
     */
    private final List<PrinterSnapshotRecord> pendingSamples = new ArrayList<>();
    /**
     * Holds one timestamp per printer id. A newer heartbeat replaces the older one, so a flush
     * writes only the latest per printer, in first-seen order since the previous flush.
     */
    private final Map<Long, Long> pendingHeartbeats = new LinkedHashMap<>();

    public TelemetryRepository(AppDatabase database) {
        super(new DispatcherImpl(database));
        this.database = database;
        this.dao = new TelemetryDao(database);
    }

    /**
     * All writes go through this one perform form, which TaskAdapter also uses for segment writes.
     * read differs only in its two flags, and callers cast the Object result back to what their
     * lambda returned.
     */
    private Object write(Function<SQLiteDatabase, Object> body) {
        return database.perform(false, true, conn -> body.apply(((DatabaseConnection) conn).database));
    }

    private Object read(Function<SQLiteDatabase, Object> body) {
        return database.perform(true, false, conn -> body.apply(((DatabaseConnection) conn).database));
    }

    private interface Function<A, R> {
        R apply(A a);
    }

    private static String[] args(Object... values) {
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Every argument becomes text through String.valueOf, so printer id 42L binds as "42".
            // A null would bind as the text "null", which is why writeEntry leaves a null unit id
            // out of its list.
            out[i] = String.valueOf(values[i]);
        }
        return out;
    }

    private static void put(ContentValues v, String key, Object value) {
        // A null is stored as an explicit NULL, so an update overwrites the column instead of
        // leaving it unchanged.
        if (value == null) {
            v.putNull(key);
        } else if (value instanceof Integer) {
            v.put(key, (Integer) value);
        } else if (value instanceof Long) {
            v.put(key, (Long) value);
        } else if (value instanceof Double) {
            v.put(key, (Double) value);
        } else if (value instanceof Boolean) {
            // Booleans are stored as 1 or 0; getChunk reads start_estimated back by testing for
            // non-zero.
            v.put(key, ((Boolean) value) ? 1 : 0);
        } else {
            // Any other type, including String and Float, is stored as its toString text.
            v.put(key, value.toString());
        }
    }

    /** Stores one event. */
    public void insertEvent(EventRecord event) {
        addHandler(event);
    }

    /** Stores one event (insertEvent under the name the maintenance loop calls). */
    public void record(EventRecord event) {
        addHandler(event);
    }

    @Override
    public void addHandler(EventRecord event) {
        ContentValues v = new ContentValues();
        put(v, "printer_id", event.printerId);
        put(v, "job_id", event.jobId);
        put(v, "ts", event.ts);
        put(v, "type", event.type);
        put(v, "code", event.code);
        put(v, "detail_json", event.detailJson);
        put(v, "extra_json", event.extraJson);
        // insertOrThrow throws on a failed insert, such as a constraint violation, instead of
        // returning -1, so the error reaches the caller.
        write(db -> db.insertOrThrow("events", null, v));
    }

    @Override
    public long writeEntry(int slotIndex, long printerId, Long amsUnitId, String kind) {
        return (Long) write(db -> {
            // A NULL unit id needs IS NULL, because "= ?" never matches NULL in SQL. This is how a
            // slot with no AMS unit is found again.
            String where = "printer_id = ? AND slot_index = ? AND kind = ? AND "
                    + (amsUnitId == null ? "ams_unit_id IS NULL" : "ams_unit_id = ?");
            // The argument list must match the placeholders: three without a unit, four with one,
            // and the unit id last to match the end of the clause.
            String[] whereArgs = amsUnitId == null ? args(printerId, slotIndex, kind)
                    : args(printerId, slotIndex, kind, amsUnitId);
            // If duplicates exist, ORDER BY id picks the oldest row, so the same id keeps being
            // returned.
            try (Cursor c = db.rawQuery("SELECT id FROM slots WHERE " + where + " ORDER BY id LIMIT 1", whereArgs)) {
                if (c.moveToFirst()) {
                    return c.getLong(0);
                }
            }
            // Reached only when no row matched. The new row id is boxed as Long for the caller's
            // cast.
            ContentValues v = new ContentValues();
            put(v, "printer_id", printerId);
            put(v, "ams_unit_id", amsUnitId);
            put(v, "slot_index", slotIndex);
            put(v, "kind", kind);
            return db.insertOrThrow("slots", null, v);
        });
    }

    @Override
    public void recordEvent(long printerId, String modelCode, String family, String firmwareJson) {
        ContentValues v = new ContentValues();
        put(v, "model", modelCode);
        put(v, "family", family);
        put(v, "firmware_json", firmwareJson);
        // Only model, family and firmware_json are set. An unknown id updates no rows and raises
        // no error.
        write(db -> db.update("printers", v, "id = ?", args(printerId)));
    }

    @Override
    public void addListener(ListenerSpec sample) {
        synchronized (pendingSamples) {
            // Any ListenerSpec that is not a PrinterSnapshotRecord fails here with
            // ClassCastException.
            pendingSamples.add((PrinterSnapshotRecord) sample);
        }
    }

    @Override
    public void setWindow(long printerId, long timestamp) {
        synchronized (pendingSamples) {
            pendingHeartbeats.put(printerId, timestamp);
        }
    }

    /**
     * No id column is set: an insert gets a new row id from the database, and an update matches on
     * job.id in its where clause.
     */
    private static ContentValues jobValues(SessionInfo job) {
        ContentValues v = new ContentValues();
        put(v, "printer_id", job.printerId);
        put(v, "task_key", job.taskKey);
        put(v, "name", job.name);
        put(v, "gcode_file", job.gcodeFile);
        put(v, "model_file_id", job.modelFileId);
        put(v, "plate_index", job.plateIndex);
        put(v, "started_at", job.startedAt);
        put(v, "start_estimated", job.startEstimated);
        put(v, "ended_at", job.endedAt);
        put(v, "duration_s", job.duration);
        put(v, "est_duration_s", job.estDuration);
        put(v, "result", job.result);
        put(v, "total_layers", job.totalLayers);
        put(v, "last_layer", job.lastLayer);
        put(v, "hms_count", job.hmsCount);
        put(v, "note", job.note);
        put(v, "extra_json", job.extraJson);
        return v;
    }

    @Override
    public void setLimit(SessionInfo job) {
        ContentValues v = jobValues(job);
        // Every column is rewritten from the job, so a null field clears the stored value.
        write(db -> db.update("jobs", v, "id = ?", args(job.id)));
    }

    @Override
    public long getSize(SessionInfo job) {
        ContentValues v = jobValues(job);
        return (Long) write(db -> db.insertOrThrow("jobs", null, v));
    }

    @Override
    public void setTrailers(SnapshotRecord snapshot) {
        ContentValues v = new ContentValues();
        put(v, "printer_id", snapshot.printerId);
        put(v, "ts", snapshot.timestamp);
        put(v, "job_id", snapshot.printJobId);
        put(v, "reason", snapshot.reason);
        put(v, "json", snapshot.stateJson);
        put(v, "extra_json", snapshot.extraJson);
        write(db -> db.insertOrThrow("snapshots", null, v));
    }

    @Override
    public void flush() {
        List<PrinterSnapshotRecord> samples;
        Map<Long, Long> heartbeats;
        synchronized (pendingSamples) {
            // When both buffers are empty, no database call is made.
            if (pendingSamples.isEmpty() && pendingHeartbeats.isEmpty()) {
                return;
            }
            // Copying and clearing happen inside the lock and the database write outside it.
            // Reports that arrive during the write go into the fresh buffers for the next flush
            // instead of blocking on the lock.
            samples = new ArrayList<>(pendingSamples);
            heartbeats = new LinkedHashMap<>(pendingHeartbeats);
            pendingSamples.clear();
            pendingHeartbeats.clear();
        }
        write(db -> {
            for (PrinterSnapshotRecord s : samples) {
                ContentValues v = new ContentValues();
                put(v, "printer_id", s.printerId);
                put(v, "ts", s.timestamp);
                put(v, "job_id", s.jobId);
                // Some field and column names differ: phase goes to state, the nozzle2 fields go
                // to the nozzle1 columns, and rawJson goes to extra_json.
                put(v, "state", s.phase);
                put(v, "nozzle0_temp", s.nozzleTemp);
                put(v, "nozzle0_target", s.nozzleTarget);
                put(v, "nozzle1_temp", s.nozzle2Temp);
                put(v, "nozzle1_target", s.nozzle2Target);
                put(v, "active_nozzle", s.activeNozzle);
                put(v, "bed_temp", s.bedTemp);
                put(v, "bed_target", s.bedTarget);
                put(v, "chamber_temp", s.chamberTemp);
                put(v, "chamber_target", s.chamberTarget);
                put(v, "progress_pct", s.progressPct);
                put(v, "layer", s.layer);
                put(v, "total_layers", s.totalLayers);
                put(v, "remaining_min", s.remainingMin);
                put(v, "speed_level", s.speedLevel);
                put(v, "fan_part_pct", s.partFanPct);
                put(v, "fan_aux_pct", s.auxFanPct);
                put(v, "fan_chamber_pct", s.chamberFanPct);
                put(v, "fan_heatbreak_pct", s.heatbreakFanPct);
                put(v, "wifi_dbm", s.wifiDbm);
                put(v, "extra_json", s.rawJson);
                db.insertOrThrow("samples", null, v);
            }
            for (Map.Entry<Long, Long> e : heartbeats.entrySet()) {
                ContentValues v = new ContentValues();
                put(v, "last_message_at", e.getValue());
                db.update("printers", v, "id = ?", args(e.getKey()));
            }
            return null;
        });
    }

    @Override
    public List getSegments(long printerId) {
        return (List) read(db -> {
            List<AmsTraySlot> units = new ArrayList<>();
            // Units with removed_at set are left out, and ordering by ams_index returns units in
            // unit order.
            try (Cursor c = db.rawQuery("SELECT id, printer_id, ams_index, type, serial, first_seen, last_seen, "
                    + "removed_at, extra_json FROM ams_units WHERE printer_id = ? AND removed_at IS NULL ORDER BY ams_index",
                    args(printerId))) {
                while (c.moveToNext()) {
                    // Positions follow the SELECT list. The nullable columns (serial, removed_at,
                    // extra_json) are tested with isNull first, so a NULL becomes a Java null
                    // rather than whatever the typed getter returns.
                    units.add(new AmsTraySlot(c.getLong(0), c.getLong(1), c.getInt(2), c.getString(3),
                            c.isNull(4) ? null : c.getString(4), c.getLong(5), c.getLong(6),
                            c.isNull(7) ? null : c.getLong(7), c.isNull(8) ? null : c.getString(8)));
                }
            }
            return units;
        });
    }

    private static ContentValues unitValues(AmsTraySlot unit) {
        ContentValues v = new ContentValues();
        put(v, "printer_id", unit.printerId);
        put(v, "ams_index", unit.index);
        put(v, "type", unit.type);
        put(v, "serial", unit.serial);
        put(v, "first_seen", unit.firstSeen);
        put(v, "last_seen", unit.lastSeen);
        put(v, "removed_at", unit.removedAt);
        put(v, "extra_json", unit.extraJson);
        return v;
    }

    @Override
    public long measure(SinkSpec unit) {
        // Both AMS unit methods cast SinkSpec to AmsTraySlot and share unitValues, so insert and
        // update write the same set of columns.
        ContentValues v = unitValues((AmsTraySlot) unit);
        return (Long) write(db -> db.insertOrThrow("ams_units", null, v));
    }

    @Override
    public void setSink(SinkSpec unit) {
        AmsTraySlot slot = (AmsTraySlot) unit;
        ContentValues v = unitValues(slot);
        // The update matches on slot.id, so the unit must carry the id that measure returned.
        write(db -> db.update("ams_units", v, "id = ?", args(slot.id)));
    }

    @Override
    public void setInterceptor(InterceptorSpec reading) {
        AmsReadingRecord r = reading.reading;
        ContentValues v = new ContentValues();
        put(v, "printer_id", r.printerId);
        put(v, "ams_unit_id", r.amsUnitId);
        put(v, "ts", r.ts);
        put(v, "humidity", r.humidity);
        put(v, "temp", r.temp);
        put(v, "extra_json", r.extraJson);
        write(db -> db.insertOrThrow("ams_readings", null, v));
    }

    @Override
    public SessionInfo getChunk(long printerId) {
        return (SessionInfo) read(db -> {
            // An open job has ended_at NULL. If several are open, the latest started_at wins, and
            // id DESC breaks ties between equal start times.
            try (Cursor c = db.rawQuery("SELECT id, printer_id, model_file_id, plate_index, started_at, ended_at, name, "
                    + "gcode_file, result, duration_s, est_duration_s, total_layers, last_layer, hms_count, note, task_key, "
                    + "start_estimated, extra_json FROM jobs WHERE printer_id = ? AND ended_at IS NULL "
                    + "ORDER BY started_at DESC, id DESC LIMIT 1", args(printerId))) {
                if (!c.moveToFirst()) {
                    return null;
                }
                // Two columns take defaults instead of null: a NULL hms_count reads as 0, and
                // start_estimated is true only when it is non-NULL and non-zero.
                return new SessionInfo(c.getLong(0), c.getLong(1), c.isNull(2) ? null : c.getLong(2),
                        c.isNull(3) ? null : c.getInt(3), c.getLong(4), c.isNull(5) ? null : c.getLong(5),
                        c.isNull(6) ? null : c.getString(6), c.isNull(7) ? null : c.getString(7),
                        c.isNull(8) ? null : c.getString(8), c.isNull(9) ? null : c.getLong(9),
                        c.isNull(10) ? null : c.getLong(10), c.isNull(11) ? null : c.getInt(11),
                        c.isNull(12) ? null : c.getInt(12), c.isNull(13) ? 0 : c.getInt(13),
                        c.isNull(14) ? null : c.getString(14), c.isNull(15) ? null : c.getString(15),
                        !c.isNull(16) && c.getInt(16) != 0, c.isNull(17) ? null : c.getString(17));
            }
        });
    }

    @Override
    public void writeRecord(long printerId, String state, long timestamp) {
        ContentValues v = new ContentValues();
        put(v, "link_state", state);
        put(v, "link_changed_at", timestamp);
        write(db -> db.update("printers", v, "id = ?", args(printerId)));
    }
}
