/*
 * Holds a printer's address and source settings and builds clients from them. create makes a trust
 * manager bound to the printer's serial and to the stored fingerprint from the source settings. It
 * then passes the host, the access code and that trust manager to a new client.
 */
package unnamed;

/**
 * What an FTPS client for one printer needs: its address and the settings that decide the
 * certificate check.
 */
public final class FtpsClientFactory {
    public final String host;
    public final int port;
    public final SourceConfig source;

    public FtpsClientFactory(String host, int port, SourceConfig source) {
        this.host = host;
        this.port = port;
        this.source = source;
    }

    /** A new, unconnected client logging in with the printer's access code. */
    public FtpsClient create(PrinterInfo printer) {
        FtpsTrustManager trust = new FtpsTrustManager(printer.serial, source.ftpsCertSha256());
        return new FtpsClient(host, printer.accessCode, trust);
    }
}
