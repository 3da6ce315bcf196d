/*
 * Supplies the transaction runner and the PrintJob-to-SessionInfo conversion that TelemetryStore's
 * default methods rely on.
 */
package unnamed;

/** The store behind the telemetry holder: the operations of TelemetryStore plus the transaction runner. */
public abstract class TelemetryBackend implements TelemetryStore {
    /** Runs spool blocks in transactions (a DispatcherImpl). */
    public final Object dispatcher;

    protected TelemetryBackend(Object dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public TxRunner getDispatcher() {
        // The dispatcher is kept as Object and cast on every call, so anything other than a
        // DispatcherImpl fails here with ClassCastException.
        return (DispatcherImpl) dispatcher;
    }

    /** The jobs row of a job, as the store takes it. */
    public static SessionInfo toSession(PrintJob job) {
        // This is a positional copy, so the argument order must match SessionInfo's constructor.
        return new SessionInfo(job.id, job.printerId, job.modelFileId, job.plateIndex, job.startedAt, job.endedAt,
                job.name, job.gcodeFile, job.result, job.durationS, job.estDurationS, job.totalLayers, job.lastLayer,
                job.hmsCount, job.note, job.taskKey, job.startEstimated, job.extraJson);
    }
}
