/*
 * Serves two callbacks through one invoke, picked by kind. One bumps the recorder's shared
 * dropped-event counter; the other maps a PrinterState2 to a copy in the connecting state.
 */
package unnamed;

/**
 * A recorder's callbacks by kind: 0 counts an event the full buffer dropped (the channel's undelivered-element
 * handler), 1 marks the printer's live state as connecting when the recorder starts.
 */
public final class EventCallback implements Callback2 {
    public final TelemetryRecorder recorder;
    public final byte kind;

    public EventCallback(TelemetryRecorder recorder, byte kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 0 takes the state branch, and value must then be a PrinterState2.
        if (kind == 0) {
            // incrementAndGet keeps the count right when several threads drop events at once;
            // value is not read here.
            recorder.droppedEvents.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        }
        // Only the connection state changes (bit 3 clear); every other field is kept.
        return PrinterState2.create((PrinterState2) value, null, null, ConnectionState.CONNECTING, null, null, null,
                null, null, null, null, null, 0L, 0L, null, 0x7FF7);
    }
}
