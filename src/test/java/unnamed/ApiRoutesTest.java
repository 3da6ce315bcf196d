package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import at.elsavo.bambutelemetry.service.TelemetryService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The capture service's local API, through its running server: one test per job of the API. */
@RunWith(RobolectricTestRunner.class)
public class ApiRoutesTest {

    /** A status, the headers that matter here and the body, as the server answered. */
    private static final class Reply {
        int status;
        String location;
        java.util.List<String> cookies = Collections.emptyList();
        String body;
    }

    /** One request without following redirects; headers as name, value pairs. */
    private static Reply request(String url, String method, String json, String... headers) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        for (int i = 0; i < headers.length; i += 2) {
            c.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        Reply r = new Reply();
        r.status = c.getResponseCode();
        r.location = c.getHeaderField("Location");
        if (c.getHeaderFields().get("Set-Cookie") != null) {
            r.cookies = c.getHeaderFields().get("Set-Cookie");
        }
        InputStream in = r.status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
            in.close();
        }
        r.body = body.toString(StandardCharsets.UTF_8);
        return r;
    }

    /** A request line and one header sent as they are; the whole answer. */
    private static String raw(int port, String requestLine, String header) throws Exception {
        try (java.net.Socket socket = new java.net.Socket("127.0.0.1", port)) {
            socket.getOutputStream().write((requestLine + " HTTP/1.1\r\nHost: 127.0.0.1:" + port + "\r\n" + header
                    + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static long idOf(String json) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"id\":(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return Long.parseLong(m.group(1));
    }

    private static String token() {
        return new ApiTokenStore(() -> RuntimeEnvironment.getApplication().getFilesDir()).load();
    }

    /** A non-loopback IPv4 address of this machine, or null when it has none. */
    private static InetAddress lanAddress() throws Exception {
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (n.isUp() && !n.isLoopback()) {
                for (InetAddress a : Collections.list(n.getInetAddresses())) {
                    if (a instanceof Inet4Address) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void loginLogoutAndTheTokenCheck() throws Exception {
        try (ApiServer api = new ApiServer()) {
            String base = "http://127.0.0.1:" + api.port;
            String token = token();
            Reply ok = request(base + "/login?token=" + token + "&next=/api/jobs", "GET", null);
            assertEquals(302, ok.status);
            assertEquals("/api/jobs", ok.location);
            assertTrue(ok.cookies.toString(), ok.cookies.get(0).startsWith("bt_token=" + token));
            // A next that leaves the site goes home instead.
            assertEquals("/", request(base + "/login?token=" + token + "&next=//evil", "GET", null).location);
            Reply wrong = request(base + "/login?token=nope", "GET", null);
            assertEquals(401, wrong.status);
            assertTrue(wrong.body.contains("Token ungültig."));
            Reply out = request(base + "/logout", "GET", null);
            assertEquals(302, out.status);
            assertTrue(out.cookies.toString(), out.cookies.toString().contains("bt_token=;"));
            // State-changing requests from another site are refused, even from the device itself.
            // HttpURLConnection drops Origin and Sec-Fetch-* headers, so these go out over a plain socket.
            String crossSite = raw(api.port, "POST /api/printers", "Sec-Fetch-Site: cross-site");
            assertTrue(crossSite, crossSite.startsWith("HTTP/1.1 403 Forbidden"));
            assertTrue(crossSite, crossSite.endsWith("{\"error\":\"Anfrage von fremder Seite abgelehnt\"}"));
            assertTrue(raw(api.port, "DELETE /api/jobs/1", "Origin: http://evil.example").startsWith("HTTP/1.1 403"));
            assertTrue(raw(api.port, "DELETE /api/jobs/1", "Origin: http://127.0.0.1:" + api.port).startsWith("HTTP/1.1 404"));

            // Another device reaches the server only with LAN access on, and then needs the token.
            InetAddress lan = lanAddress();
            Assume.assumeNotNull(lan);
            ValueKind.graph.stores().setLanEnabled(true);
            try {
                String remote = "http://" + lan.getHostAddress() + ":" + api.port;
                Reply denied = null;
                for (int i = 0; i < 100 && denied == null; i++) {
                    try {
                        denied = request(remote + "/api/printers", "GET", null);
                    } catch (java.io.IOException notYet) {
                        Thread.sleep(100);
                    }
                }
                assertNotNull(denied);
                assertEquals(401, denied.status);
                assertEquals("{\"error\":\"Token fehlt oder ungültig\"}", denied.body);
                Reply page = request(remote + "/", "GET", null);
                assertEquals(401, page.status);
                assertTrue(page.body, page.body.startsWith("<!doctype html>"));
                assertEquals(200, request(remote + "/api/printers", "GET", null, "Authorization", "Bearer " + token).status);
                assertEquals(200, request(remote + "/api/printers", "GET", null, "Cookie", "bt_token=" + token).status);
                assertEquals(401, request(remote + "/api/printers", "GET", null, "Cookie", "bt_token=x" + token).status);
            } finally {
                ValueKind.graph.stores().setLanEnabled(false);
            }
        }
    }

    @Test
    public void servesThePageAndHealth() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ApiServer.Answer page = api.call("GET", "/", null);
            assertEquals(200, page.status);
            assertTrue(page.body, page.body.startsWith("<!doctype html>"));
            // The dashboard asset, not the fallback page: it reads the printers and their live states.
            assertTrue(page.body, page.body.contains("fetch(\"api/printers\")") && page.body.contains("new EventSource(\"api/live\")"));
            ApiServer.Answer health = api.call("GET", "/api/health", null);
            assertTrue(health.body, health.body.startsWith("{\"ok\":true,\"version\":"));
            assertTrue(health.body, health.body.contains("\"storage\":{\"freeBytes\":"));
        }
    }

    @Test
    public void printersAreCreatedReadUpdatedAndDeleted() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ApiServer.Answer created = api.call("POST", "/api/printers",
                    "{\"name\":\"Werkstatt\",\"ip\":\"127.0.0.5\",\"serial\":\"01p0test\",\"accessCode\":\"12345678\"}");
            assertEquals(201, created.status);
            assertTrue(created.body, created.body.contains("\"name\":\"Werkstatt\",\"serial\":\"01P0TEST\""));
            long id = idOf(created.body);
            ApiServer.Answer missing = api.call("POST", "/api/printers", "{\"name\":\"A\",\"ip\":\"h\"}");
            assertEquals(400, missing.status);
            assertEquals("accessCode fehlt", missing.body);
            ApiServer.Answer twice = api.call("POST", "/api/printers",
                    "{\"name\":\"B\",\"ip\":\"h\",\"serial\":\"01P0TEST\",\"accessCode\":\"1\"}");
            assertEquals(409, twice.status);
            assertEquals("Drucker mit dieser Seriennummer gibt es schon", twice.body);

            assertTrue(api.call("GET", "/api/printers", null).body.contains("\"id\":" + id + ",\"name\":\"Werkstatt\""));
            ApiServer.Answer one = api.call("GET", "/api/printers/" + id, null);
            assertTrue(one.body, one.body.contains("\"live\":{\"printerId\":" + id));
            ApiServer.Answer updated = api.call("PUT", "/api/printers/" + id, "{\"name\":\"Keller\"}");
            assertEquals(200, updated.status);
            assertTrue(updated.body, updated.body.contains("\"name\":\"Keller\""));
            ApiServer.Answer status = api.call("GET", "/api/printers/" + id + "/status", null);
            assertTrue(status.body, status.body.startsWith("{\"printerId\":" + id + ",\"name\":\"Keller\""));

            assertEquals(200, api.call("DELETE", "/api/printers/" + id, null).status);
            assertEquals(404, api.call("GET", "/api/printers/" + id, null).status);
        }
    }

    @Test
    public void recordedSamplesJobsEventsAndAmsAnswer() throws Exception {
        try (ApiServer api = new ApiServer()) {
            long printer = idOf(api.call("POST", "/api/printers",
                    "{\"name\":\"P\",\"ip\":\"127.0.0.5\",\"serial\":\"REC1\",\"accessCode\":\"1\"}").body);
            at.elsavo.bambutelemetry.db.AppDatabase db = ServiceLocator.get().database();
            long now = System.currentTimeMillis();
            RouteBuilder.CallHandler.exec(db, "INSERT INTO jobs (printer_id, name, started_at, ended_at, result) VALUES (?, 'wedge', ?, ?, 'finished')",
                    printer, now - 3_600_000L, now - 1_800_000L);
            long job = (Long) RouteBuilder.CallHandler.rows(db, "SELECT MAX(id) AS id FROM jobs").get(0).get("id");
            RouteBuilder.CallHandler.exec(db, "INSERT INTO samples (printer_id, ts, job_id, state, nozzle0_temp) VALUES (?, ?, ?, 'RUNNING', 221.5)",
                    printer, now - 3_000_000L, job);
            RouteBuilder.CallHandler.exec(db, "INSERT INTO events (printer_id, job_id, ts, type) VALUES (?, ?, ?, 'job_end')", printer, job, now - 1_800_000L);
            RouteBuilder.CallHandler.exec(db, "INSERT INTO ams_units (printer_id, ams_index, type, first_seen, last_seen) VALUES (?, 0, 'ams', ?, ?)", printer, now, now);
            long ams = (Long) RouteBuilder.CallHandler.rows(db, "SELECT MAX(id) AS id FROM ams_units").get(0).get("id");
            RouteBuilder.CallHandler.exec(db, "INSERT INTO ams_readings (printer_id, ams_unit_id, ts, humidity, temp) VALUES (?, ?, ?, 3, 24.5)", printer, ams, now - 60_000L);

            String samples = api.call("GET", "/api/samples?jobId=" + job + "&fields=nozzle0Temp", null).body;
            assertTrue(samples, samples.contains("221.5"));
            String jobs = api.call("GET", "/api/jobs?printerId=" + printer + "&result=finished&limit=1", null).body;
            assertTrue(jobs, jobs.startsWith("{\"total\":1,\"limit\":1,\"offset\":0,\"jobs\":[{\"id\":" + job));
            String one = api.call("GET", "/api/jobs/" + job, null).body;
            assertTrue(one, one.contains("\"type\":\"job_end\""));
            String events = api.call("GET", "/api/events?printerId=" + printer, null).body;
            assertTrue(events, events.startsWith("{\"total\":1,"));
            String units = api.call("GET", "/api/ams?printerId=" + printer, null).body;
            assertTrue(units, units.contains("\"latest\":{\"ts\":" + (now - 60_000L) + ",\"humidity\":3,\"temp\":24.5}"));
            String readings = api.call("GET", "/api/ams/" + ams + "/readings", null).body;
            assertTrue(readings, readings.contains("\"total\":1,"));

            // Deleting the job keeps its events and unlinks them.
            assertEquals(200, api.call("DELETE", "/api/jobs/" + job, null).status);
            assertEquals(404, api.call("GET", "/api/jobs/" + job, null).status);
            assertEquals(null, RouteBuilder.CallHandler.rows(db, "SELECT job_id FROM events WHERE printer_id = ?", printer).get(0).get("job_id"));
        }
    }

    @Test
    public void liveStreamSendsStatesThenLiveEvents() throws Exception {
        try (ApiServer api = new ApiServer()) {
            long printer = idOf(api.call("POST", "/api/printers",
                    "{\"name\":\"Live\",\"ip\":\"127.0.0.5\",\"serial\":\"LIVE1\",\"accessCode\":\"1\"}").body);
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + api.port + "/api/live?printerId=" + printer).openConnection();
            c.setReadTimeout(10_000);
            assertEquals("text/event-stream; charset=UTF-8", c.getContentType());
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            assertEquals("event: state", in.readLine());
            assertTrue(in.readLine().startsWith("data: {\"printerId\":" + printer + ",\"name\":\"Live\""));
            assertEquals("", in.readLine());
            // A change of the printer's live state is streamed as it happens.
            TelemetryService.activeController.state.setValue(
                    Collections.singletonMap(printer, new PrinterState2(4, printer, "Live", null)));
            assertEquals("event: state", in.readLine());
            assertTrue(in.readLine().startsWith("data: {\"printerId\":" + printer));
            c.disconnect();
        }
    }

    @Test
    public void unknownApiPathsAndBadParametersAreRefused() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ApiServer.Answer unknown = api.call("GET", "/api/nothing", null);
            assertEquals(404, unknown.status);
            assertEquals("{\"error\":\"Nicht gefunden\"}", unknown.body);
            ApiServer.Answer limit = api.call("GET", "/api/jobs?limit=abc", null);
            assertEquals(400, limit.status);
            assertEquals("limit: keine Zahl", limit.body);
            assertEquals("result: erlaubt finished, failed, cancelled, unknown, open", api.call("GET", "/api/jobs?result=weird", null).body);
            assertEquals("maxPoints: erlaubt 2\u201320000", api.call("GET", "/api/samples?maxPoints=1", null).body);
            assertEquals(400, api.call("GET", "/api/events?printerId=1,x", null).status);
        }
    }
}
