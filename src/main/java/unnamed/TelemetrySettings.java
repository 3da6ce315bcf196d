/*
 * Holds one printer's connection settings in immutable fields. Nothing here checks or fills in
 * values.
 */
package unnamed;

/** A printer's capture settings: id, label, host name, access code, serial, TLS, model and timings. */
public final class TelemetrySettings {
    public final long id;
    public final String label;
    public final String name;
    public final String accessCode;
    public final String serial;
    public final boolean secure;
    public final PrinterModel model;
    /**
     * Boxed Integer, so an unset reconnect or timeout period is null rather than 0.
     */
    public final Integer reconnectSeconds;
    public final Integer timeoutSeconds;

    public TelemetrySettings(long id, String label, String name, String accessCode, String serial, boolean secure, PrinterModel model, Integer reconnectSeconds, Integer timeoutSeconds) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.accessCode = accessCode;
        this.serial = serial;
        this.secure = secure;
        this.model = model;
        this.reconnectSeconds = reconnectSeconds;
        this.timeoutSeconds = timeoutSeconds;
    }
}
