/*
 * An immutable holder of one printer's connection details. Every instance carries port 990 because
 * the field is fixed at construction rather than taken as a constructor argument.
 */
package unnamed;

/** What reaching a printer needs: its id, host, serial and access code; FTPS uses implicit TLS on port 990. */
public final class PrinterInfo {
    public final String id;
    public final String host;
    public final String serial;
    public final String accessCode;
    public final int port = 990;

    public PrinterInfo(String id, String host, String serial, String accessCode) {
        this.id = id;
        this.host = host;
        this.serial = serial;
        this.accessCode = accessCode;
    }
}
