package unnamed;

/** What reaching a printer over FTPS needs: its id, host, access code and serial; FTPS uses implicit TLS on port 990. */
public final class PrinterInfo {
    public final String id;
    public final String host;
    public final String accessCode;
    public final String serial;
    public final int port = 990;

    public PrinterInfo(String id, String host, String accessCode, String serial) {
        this.id = id;
        this.host = host;
        this.accessCode = accessCode;
        this.serial = serial;
    }
}
