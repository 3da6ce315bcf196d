package unnamed;

/** A telemetry sample as the store takes it (see PrinterSnapshotRecord). */
public interface ListenerSpec {
}
