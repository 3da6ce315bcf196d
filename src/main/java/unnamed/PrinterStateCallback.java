/*
 * Answers the default locale's language code, for example "de" under a German locale. It reads the
 * locale again on every produce call, so a changed device locale applies to the next lookup.
 */
package unnamed;

/**
 * A printer-state tracker's callback (kind 15): the HMS tracker's language source, giving the device's language
 * code for message lookups.
 */
public final class PrinterStateCallback extends ValueThunk {
    public final PrinterStateTracker tracker;

    public PrinterStateCallback(PrinterStateTracker tracker, byte kind) {
        super(null, kind);
        this.tracker = tracker;
    }

    /** The language code HMS messages are looked up in (the device's language). */
    @Override
    public Object produce() {
        return java.util.Locale.getDefault().getLanguage();
    }
}
