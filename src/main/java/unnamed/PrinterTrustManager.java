/*
 * Plugs a per-printer pinning check into the JDK's X509TrustManager interface. checkServerTrusted
 * reads the stored pin for the printer and lets FtpsTrustManager verify the chain against serial
 * and that pin. Only after that check passes does it store the leaf certificate's SHA-256 when
 * none was pinned.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts one printer's self-signed MQTT certificate, trust on first use: a pinned SHA-256
 * (printers.cert_sha256) must match; with none pinned, the subject CN must be the printer's serial,
 * and that certificate is then pinned.
 */
public final class PrinterTrustManager implements X509TrustManager {
    public final String printerId;
    public final String serial;
    public final Timer certificates;

    public PrinterTrustManager(String printerId, String serial, Timer certificates) {
        this.printerId = printerId;
        this.serial = serial;
        this.certificates = certificates;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // printerId must be numeric text; otherwise parseLong throws NumberFormatException before
        // any certificate is looked at.
        long id = Long.parseLong(printerId);
        String pinned = certificates.pinned(id);
        new FtpsTrustManager(serial, pinned).checkServerTrusted(chain, authType);
        // Pinning comes after the delegate check, so a rejected chain throws first and never
        // becomes the pin.
        if (pinned == null) {
            certificates.pin(id, FtpsTrustManager.sha256Hex(chain[0].getEncoded()));
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Nur Server-Zertifikate werden geprüft");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
