/*
 * An X509TrustManager for a single printer that judges only the first certificate of the server
 * chain. With a stored fingerprint, it compares the SHA-256 of that certificate's encoded bytes,
 * ignoring case. Without one, it requires the subject's CN to equal the serial exactly. Client
 * checks always fail, and no issuers are advertised.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts one printer's self-signed certificate: when its SHA-256 is known (printers.cert_sha256)
 * only that certificate, otherwise one whose subject CN is the printer's serial.
 */
public final class FtpsTrustManager implements X509TrustManager {
    public final String serial;
    public final String certSha256;

    public FtpsTrustManager(String serial, String certSha256) {
        this.serial = serial;
        this.certSha256 = certSha256;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Drucker sendet kein Zertifikat");
        }
        X509Certificate leaf = chain[0];
        if (certSha256 != null) {
            // The hash covers only the leaf's encoded bytes, and because the comparison ignores
            // case, a stored fingerprint in either case matches.
            if (!sha256Hex(leaf.getEncoded()).equalsIgnoreCase(certSha256)) {
                throw new CertificateException("Zertifikat passt nicht zum gespeicherten Fingerabdruck");
            }
            return;
        }
        // Matches CN at the start of the RFC 2253 name or after a comma. For example,
        // "CN=ABC123,O=X" yields ABC123; only the first match is compared.
        Matcher cn = Pattern.compile("(?:^|,)CN=([^,]+)").matcher(leaf.getSubjectX500Principal().getName());
        if (!cn.find() || !cn.group(1).equals(serial)) {
            throw new CertificateException("Zertifikat passt nicht zur Seriennummer " + serial);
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

    /** Lower-case hex SHA-256 of the given bytes. */
    public static String sha256Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                // Each byte is masked to 0..255 and printed as two lowercase hex digits, giving 64
                // characters for the digest.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
