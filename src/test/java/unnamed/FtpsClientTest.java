/*
 * Tests the FTPS client without a live printer. Most tests swap the client's reader and output for
 * in-memory streams so that command bytes and reply parsing can be checked exactly. Passive mode
 * uses a real local server socket as the data port, and the trust manager is checked against a
 * fixed self-signed certificate using the expected serial and an optional pinned fingerprint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.junit.Test;

public class FtpsClientTest {
    /**
     * Swapping reader and output takes the socket out of the test: replies come from the string
     * and sent commands collect in the buffer.
     */
    private static FtpsClient clientWithReplies(String replies, ByteArrayOutputStream sent) {
        FtpsClient client = new FtpsClient("127.0.0.1", "12345678", new FtpsTrustManager("01P00A000000000", null));
        client.reader = new BufferedReader(new StringReader(replies));
        client.output = sent;
        return client;
    }

    @Test
    public void sendsCommandLinesAndParsesSingleAndMultiLineReplies() throws Exception {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        FtpsClient client = clientWithReplies("213 1234\r\n211-Features:\r\n PASV\r\n211 End\r\n", sent);

        // sendCommand writes one command line and then reads exactly one reply, split into its
        // numeric code and the text after it.
        FloatList size = client.sendCommand(FtpCommand.SIZE, "/a.gcode.3mf");
        assertEquals(213, size.first);
        assertEquals("1234", size.second);
        FloatList multi = client.readReply();
        assertEquals(211, multi.first);
        // For a multi-line reply, the text starts after "211-". The following lines are joined
        // with newlines, and the closing line is kept whole, code included.
        assertEquals("Features:\n PASV\n211 End", multi.second);
        // readReply only reads, so the buffer holds just the SIZE command.
        assertEquals("SIZE /a.gcode.3mf\r\n", sent.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void refusesLineBreaksInCommands() {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        FtpsClient client = clientWithReplies("250 ok\r\n", sent);
        try {
            // The argument carries CRLF and a second command. The client must throw before writing
            // anything, which the empty buffer proves.
            client.sendCommand(FtpCommand.RETR, "/a\r\nDELE /a");
            fail("CRLF must be refused");
        } catch (ReadOnlyViolationException expected) {
            assertEquals(0, sent.size());
        }
    }

    @Test
    public void passiveModeConnectsToReplyPortOnControlHostAndChecksTransferReply() throws Exception {
        try (ServerSocket data = new ServerSocket(0)) {
            data.setSoTimeout(5000);
            int port = data.getLocalPort();
            // The address in the reply is ignored; only p1 * 256 + p2 counts.
            String replies = "227 Entering Passive Mode (10,9,8,7," + (port >> 8) + "," + (port & 255) + ")\r\n550 No such file\r\n";
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            FtpsClient client = clientWithReplies(replies, sent);
            try {
                // The replies feed PASV first and then a 550 to RETR, which must surface as
                // FtpReplyException carrying that reply.
                client.retrieveData(FtpCommand.RETR, "/missing.3mf", new StreamFunction((byte) 12));
                fail("550 must fail the transfer");
            } catch (FtpReplyException e) {
                assertEquals(550, e.reply.first);
            }
            // The data connection was opened even though the transfer failed, so accept finds it;
            // the five-second timeout keeps a missing connection from hanging the test.
            try (Socket accepted = data.accept()) {
                assertTrue(accepted.isConnected());
            }
            assertEquals("PASV\r\nRETR /missing.3mf\r\n", sent.toString(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void parsesListLines() {
        // The name is everything after the time field, spaces included. The size is the fifth
        // field, and a leading '-' in the mode marks a file.
        FtpEntry file = FtpsClient.ENTRY_PARSER.parseListLine("-rw-r--r--   1 user group   123456 Dec 15 03:00 Benchy v2.gcode.3mf");
        assertEquals("Benchy v2.gcode.3mf", file.name);
        assertEquals(123456L, file.size);
        assertTrue(file.isFile);
        FtpEntry dir = FtpsClient.ENTRY_PARSER.parseListLine("drwxr-xr-x 1 user group 0 Jan 1 2024 cache");
        assertFalse(dir.isFile);
        // A line that is not an entry, such as the "total" header, gives null.
        assertNull(FtpsClient.ENTRY_PARSER.parseListLine("total 0"));
    }

    /** A self-signed printer certificate with subject CN=01P00A123456789. */
    private static final String PRINTER_CERT =
            "MIIBTTCB9KADAgECAgkAmaWM6Un2anwwCgYIKoZIzj0EAwIwGjEYMBYGA1UEAxMP" +
            "MDFQMDBBMTIzNDU2Nzg5MCAXDTI2MTIxNTAzNTAzNFoYDzIxMjYxMTIxMDM1MDM0" +
            "WjAaMRgwFgYDVQQDEw8wMVAwMEExMjM0NTY3ODkwWTATBgcqhkjOPQIBBggqhkjO" +
            "PQMBBwNCAARaubVW2p/EGuhc8bkxgbHd/QfhNLZi4ZivYtKHVsCrMAQDkewZaoYh" +
            "/7WnG2002KN1G8DPajbpcw39mmAq1iFpoyEwHzAdBgNVHQ4EFgQUJmKIT4bcuKhs" +
            "HH+szMRTX1ba//YwCgYIKoZIzj0EAwIDSAAwRQIhAMDhuwCQQyodLu5BiccmgpSj" +
            "XBrU9Q/iY/4+XVMDRK/KAiAGz9LuQURXj2FQJCCHQwOIQB/PA+4E5zi5Hitm8q+x" +
            "OQ==";

    @Test
    public void trustsPrinterCertificateBySerialOrPinnedFingerprint() throws Exception {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(PRINTER_CERT)));
        X509Certificate[] chain = {cert};
        // Accepted with no pin because the expected serial equals the certificate's CN.
        new FtpsTrustManager("01P00A123456789", null).checkServerTrusted(chain, "ECDHE_ECDSA");
        // The serial does not match, but the pinned SHA-256 of the encoded certificate does, so
        // the certificate is still accepted.
        new FtpsTrustManager("OTHERSERIAL0", FtpsTrustManager.sha256Hex(cert.getEncoded())).checkServerTrusted(chain, "ECDHE_ECDSA");
        assertRejected(new FtpsTrustManager("01P00A999999999", null), chain);
        // The serial matches but the pin differs in its first byte, and the certificate is
        // rejected, so a pin that is given has to match whatever the serial says.
        assertRejected(new FtpsTrustManager("01P00A123456789", "00" + FtpsTrustManager.sha256Hex(cert.getEncoded()).substring(2)), chain);
    }

    /**
     * Passes only when checkServerTrusted throws CertificateException.
     */
    private static void assertRejected(FtpsTrustManager trustManager, X509Certificate[] chain) {
        try {
            trustManager.checkServerTrusted(chain, "ECDHE_ECDSA");
            fail("certificate must be rejected");
        } catch (CertificateException expected) {
        }
    }
}
