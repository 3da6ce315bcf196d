/*
 * Works the printer dialog on the main screen through tagged input fields and German button
 * labels, checking both the messages shown and what PrinterRepository stores. ConnectionTest and
 * PrinterDiscovery are called directly. The connection test runs against an address where nothing
 * listens. The search runs against a local TLS server whose self-signed certificate carries a
 * serial. WorkManager is started before every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Screens.click;
import static unnamed.Screens.find;
import static unnamed.Screens.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import at.elsavo.bambutelemetry.ui.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The printer dialog on the main screen, the connection test and the printer search. */
@RunWith(RobolectricTestRunner.class)
public class PrinterDialogTest {

    @Before
    public void startWorkManager() {
        Screens.startWorkManager();
    }

    @Test
    public void addEditAndDeleteWithValidation() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The repository is read directly to check stored values the list does not show, such as
        // the serial's case and the access code.
        PrinterRepository repository = (PrinterRepository) ServiceLocator.get().printerRepository.getValue();

        click(root, "Drucker hinzufügen");
        // Saving the empty form reports the missing name first. Later saves each fail on one
        // remaining field until the form is complete.
        click(root, "Speichern");
        assertNotNull(find(root, "Name fehlt"));
        type(root, "printer-name", "Werkstatt");
        type(root, "printer-ip", "192.168.1.50");
        type(root, "printer-serial", "01p00c000000001");
        type(root, "printer-code", "1234");
        click(root, "Speichern");
        // A four-character access code is refused, and the form asks for eight characters.
        assertNotNull(find(root, "Access Code: 8 Zeichen"));
        type(root, "printer-code", "12345678");
        click(root, "Speichern");
        waitFor(() -> find(root, "Werkstatt · 192.168.1.50") != null);
        PrinterEntity saved = repository.all().get(0);
        // The serial typed in lower case is stored in upper case.
        assertEquals("01P00C000000001", saved.serial);
        assertEquals("12345678", repository.accessCode(saved.id));

        click(root, "Bearbeiten");
        type(root, "printer-name", "Halle");
        // An idle sampling interval of 0 s lies outside 1–3600 s and blocks the save.
        type(root, "printer-idle-s", "0");
        click(root, "Speichern");
        assertNotNull(find(root, "Abtastung im Leerlauf: 1–3600 s"));
        type(root, "printer-idle-s", "30");
        click(root, "Speichern");
        waitFor(() -> find(root, "Halle · 192.168.1.50") != null);
        assertEquals(Integer.valueOf(30), repository.all().get(0).sampleIdleS);
        // The access code field left empty keeps the stored code.
        assertEquals("12345678", repository.accessCode(saved.id));

        click(root, "Bearbeiten");
        // Löschen is offered inside the edit dialog, and the row disappears once the deletion has
        // gone through.
        click(root, "Löschen");
        waitFor(() -> find(root, "Halle · 192.168.1.50") == null);
        assertTrue(repository.all().isEmpty());
    }

    @Test
    public void connectionTestReportsTheFailure() {
        ServiceLocator.registry.init(RuntimeEnvironment.getApplication());
        // Nothing listens on this address: the client's connect fails and the test says why.
        PrinterInput input = new PrinterInput("P", "127.0.0.254", "01P00C000000001", "12345678", true, null, null);
        String outcome = ConnectionTest.run(input, "12345678", 0L,
                (PrinterRepository) ServiceLocator.get().printerRepository.getValue());
        // The failure comes back as a text, not an exception: a fixed prefix followed by the
        // reason.
        assertTrue(outcome, outcome.startsWith("Verbindung fehlgeschlagen: "));
    }

    @Test
    public void searchFindsAPrinterCertificateOn8883() throws Exception {
        // Only the unique temporary name is wanted. keytool refuses an existing empty file as a
        // keystore, so the file is deleted first.
        File keystore = File.createTempFile("printer", ".p12");
        keystore.delete();
        // The JDK's keytool creates an RSA key pair with a 30-day self-signed certificate whose CN
        // is the serial. It stores them in a PKCS12 file protected by the password "secret".
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "printer", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=01P00C000000001",
                "-keystore", keystore.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        // Reading the merged output before waitFor keeps keytool from blocking on a full pipe.
        // Exit code 0 means the store was written.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are set, so the server presents its certificate and asks for no client
        // certificate.
        tls.init(keys.getKeyManagers(), null, null);
        try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket()) {
            // The server listens on 8883 at the first address given to discovery. The second
            // address has no listener and must be left out of the results.
            server.bind(new InetSocketAddress("127.0.0.250", 8883));
            // accept blocks, so it runs on its own daemon thread, which does not keep the JVM
            // alive if no probe connects. Any error during the handshake is ignored.
            Thread accept = new Thread(() -> {
                try (SSLSocket client = (SSLSocket) server.accept()) {
                    client.startHandshake();
                } catch (Exception ignored) {
                    // the probe closes after the handshake
                }
            });
            accept.setDaemon(true);
            accept.start();
            List<DiscoveredPrinter> found = PrinterDiscovery.discover(List.of("127.0.0.250", "127.0.0.251"));
            assertEquals(1, found.size());
            assertEquals("127.0.0.250", found.get(0).host);
            // The serial is read from the certificate's CN, and P1S follows from its 01P prefix,
            // as PrinterModel.MODEL_CODES maps it.
            assertEquals("01P00C000000001", found.get(0).serial);
            assertEquals("P1S", found.get(0).modelCode);
        } finally {
            keystore.delete();
        }
    }

    /**
     * Fills the EditText tagged with tag, then idles the main looper so the dialog's text
     * listeners have run before the next click. A missing field fails with the tag as the message.
     */
    private static void type(View root, String tag, String value) {
        View field = root.findViewWithTag(tag);
        assertNotNull(tag, field);
        ((EditText) field).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
