package unnamed;

/** The HMS tracker's event sink of a printer-state tracker (kind 15): each event is stored for the printer. */
public final class PrinterStateCallback implements Callback2 {
    public final PrinterStateTracker tracker;
    public final byte kind;

    public PrinterStateCallback(PrinterStateTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        tracker.store.record((EventRecord) event);
        return kotlin.Unit.INSTANCE;
    }
}
