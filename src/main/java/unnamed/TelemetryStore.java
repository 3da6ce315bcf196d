/*
 * Declares the telemetry operations and a second set of default names, each forwarding to exactly
 * one of them. The defaults also convert between PrintJob and SessionInfo and wrap readings in
 * InterceptorSpec. As a result, implementations handle only SessionInfo, SinkSpec, ListenerSpec
 * and InterceptorSpec. TelemetryRepository implements all of this over SQLite through
 * TelemetryBackend.
 */
package unnamed;

import java.util.List;

/**
 * Where a printer's telemetry is written: events, connection and heartbeat, AMS units, slots, jobs, samples,
 * AMS readings, firmware and snapshots. The printer-state tracker calls the same operations under its own
 * names (the default methods below).
 */
public interface TelemetryStore {
    /** Finds or creates the slot row (printer, AMS unit or none, slot index, kind) and returns its id. */
    long writeEntry(int slotIndex, long printerId, Long amsUnitId, String kind);

    /** Stores the model code, family and firmware list (JSON) of a printer. */
    void recordEvent(long printerId, String modelCode, String family, String firmwareJson);

    /** Stores one telemetry sample. */
    void addListener(ListenerSpec sample);

    /** Records that a message came in from the printer. */
    void setWindow(long printerId, long timestamp);

    /** Stores one event. */
    void addHandler(EventRecord event);

    /** Updates a job row. */
    void setLimit(SessionInfo job);

    /** Stores a state snapshot. */
    void setTrailers(SnapshotRecord snapshot);

    /** Inserts a job row and returns its id. */
    long getSize(SessionInfo job);

    /** Ends every job still open (no end time). */
    void flush();

    /** The AMS units of a printer that are not removed. */
    List getSegments(long printerId);

    /** Inserts an AMS unit and returns its id. */
    long measure(SinkSpec unit);

    /** Stores one AMS reading. */
    void setInterceptor(InterceptorSpec reading);

    /** Updates an AMS unit. */
    void setSink(SinkSpec unit);

    /** The open job of a printer (no end time), or null. */
    SessionInfo getChunk(long printerId);

    /** Records a link state change of a printer. */
    void writeRecord(long printerId, String state, long timestamp);

    /** Runs blocks against the spool records in a transaction. */
    TxRunner getDispatcher();

    /**
     * Returns the transaction runner, not the SQLite database.
     */
    default TxRunner database() {
        return getDispatcher();
    }

    default void record(EventRecord event) {
        addHandler(event);
    }

    default void recordConnection(long printerId, String state, long timestamp) {
        writeRecord(printerId, state, timestamp);
    }

    default void recordHeartbeat(long printerId, long timestamp) {
        setWindow(printerId, timestamp);
    }

    /**
     * The List of units comes back as an Iterable, so callers using this name can only iterate it.
     */
    default Iterable listTrays(long printerId) {
        return getSegments(printerId);
    }

    /**
     * Compiles only because AmsTraySlot is a SinkSpec; TelemetryRepository casts it back.
     */
    default long insertSlot(AmsTraySlot unit) {
        return measure(unit);
    }

    default void updateSlot(AmsTraySlot unit) {
        setSink(unit);
    }

    default long openSlotSession(int slotIndex, long printerId, Long amsUnitId, String kind) {
        return writeEntry(slotIndex, printerId, amsUnitId, kind);
    }

    default void saveFirmware(long printerId, String modelCode, String family, String firmwareJson) {
        recordEvent(printerId, modelCode, family, firmwareJson);
    }

    default void saveSnapshotRecord(SnapshotRecord snapshot) {
        setTrailers(snapshot);
    }

    default void storeRecord(PrinterSnapshotRecord sample) {
        addListener(sample);
    }

    /**
     * The reading is wrapped in a fresh InterceptorSpec, which setInterceptor unwraps again.
     */
    default void recordHumidity(AmsReadingRecord reading) {
        setInterceptor(new InterceptorSpec(reading));
    }

    /**
     * toSession copies every field. In TelemetryRepository the carried id is ignored on insert and
     * the database assigns one.
     */
    default long insertJob(PrintJob job) {
        return getSize(TelemetryBackend.toSession(job));
    }

    default void save(PrintJob job) {
        setLimit(TelemetryBackend.toSession(job));
    }

    /** The printer's open job (restored at the start of capture), or null. */
    default PrintJob findLatestReport(long printerId) {
        SessionInfo s = getChunk(printerId);
        // Fields are passed positionally, mirroring toSession, so the two conversions must change
        // together. A null from getChunk stays null.
        return s == null ? null : new PrintJob(s.id, s.printerId, s.modelFileId, s.plateIndex, s.startedAt, s.endedAt,
                s.name, s.gcodeFile, s.result, s.duration, s.estDuration, s.totalLayers, s.lastLayer, s.hmsCount, s.note,
                s.taskKey, s.startEstimated, s.extraJson);
    }
}
