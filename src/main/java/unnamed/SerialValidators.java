/*
 * Keeps the shared, precompiled serial checks as static fields.
 */
package unnamed;

/** The serial checks the app uses. */
public final class SerialValidators {
    /** A printer serial: 10 to 20 digits or capital letters (as in the report topic device/<serial>/report). */
    public static final SerialMatcher printerSerial = new SerialMatcher("[0-9A-Z]{10,20}");

    /**
     * Private, because only the static validators are used.
     */
    private SerialValidators() {
    }
}
