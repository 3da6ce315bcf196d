package unnamed;

/**
 * A recorder's listeners by kind: 2 hands started and ended jobs to the printer-folder importer (so the printed
 * file gets archived), 3 takes the MQTT client's connection state changes into the recorder's tracker.
 */
public final class JobListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public JobListener(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 2: a job started or ended on the recorder's printer. */
    public void onJobUpdate(PrintJob started, PrintJob ended, PrinterState status) {
        PrinterFolderImporter importer = (PrinterFolderImporter) first;
        TelemetryRecorder recorder = (TelemetryRecorder) second;
        if (ended != null) {
            importer.scheduleCatchUp(recorder.getInfo());
        }
    }

    /** Kind 3: the client's link changed. */
    public void onStateChange(ConnectionState state, String detail) {
        TelemetryRecorder recorder = (TelemetryRecorder) first;
        StateMachine machine = (StateMachine) second;
        recorder.sessionState.setConnectionState(state, detail, (Long) machine.clock.get());
    }
}
