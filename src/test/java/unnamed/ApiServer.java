/*
 * Gives tests a running capture service with its HTTP API. The constructor picks a free local port
 * and publishes it as the system property bt.apiPort. It then makes sure WorkManager is
 * initialized, creates and starts TelemetryService under Robolectric, and polls /api/health until
 * that answers 200. call sends one request and returns its status and body, and close destroys the
 * service, so each test uses one instance in try-with-resources.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import at.elsavo.bambutelemetry.service.TelemetryService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Tests' helper: starts the capture service as Android would and talks to its local HTTP API. */
final class ApiServer implements AutoCloseable {
    final int port;
    private final ServiceController<TelemetryService> service;

    /** A status and body as the server answered. */
    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    ApiServer() throws Exception {
        // Binding to port 0 lets the OS pick a free port. The socket is closed at once so the port
        // is free again when the service binds it.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        System.setProperty("bt.apiPort", String.valueOf(port));
        // What androidx.startup's provider does when the process starts.
        try {
            androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        }
        service = Robolectric.buildService(TelemetryService.class, new Intent()).create().startCommand(0, 1);
        // Up to 300 rounds, each first running pending main-looper tasks. Only a failed connection
        // sleeps 50 ms, so the rounds wait about 15 s in all when nothing answers; a non-200
        // answer retries at once.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (call("GET", "/api/health", null).status == 200) {
                    return;
                }
            } catch (java.io.IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("the API did not start on port " + port);
    }

    Answer call(String method, String path, String json) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // Error statuses (400 and up) carry their body on the error stream. That stream may be
        // null, which leaves the body empty rather than failing.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
            in.close();
        }
        return new Answer(status, body.toString(StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
        service.destroy();
        // Idling after destroy lets any main-looper tasks queued by the teardown run before the
        // next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
