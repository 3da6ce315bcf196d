package unnamed;

/** Where a printer's telemetry is written: events, jobs, AMS units, slot sessions, samples, snapshots. */
public interface TelemetryStore {
    SpoolRecordStore database();

    void record(EventRecord record);

    void recordConnection(long printerId, String state, long timestamp);

    void recordHeartbeat(long printerId, long timestamp);

    long insertJob(PrintJob job);

    void save(PrintJob job);

    Iterable listTrays(long printerId);

    long insertSlot(AmsTraySlot slot);

    void updateSlot(AmsTraySlot slot);

    SlotUsage openSlotSession(int slotIndex, long printerId, Long trayId, String source);

    void saveFirmware(long printerId, String code, String family, String json);

    void saveSnapshotRecord(SnapshotRecord record);

    void storeRecord(PrinterSnapshotRecord record);
}
