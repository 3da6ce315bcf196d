/*
 * Runs printer reports through the capture classes against a database built from AppDatabase with
 * its migrations, then reads the results back with plain SQL. report() builds one status message
 * whose state, task, progress, HMS entry and spool level vary. PrinterStateTracker turns a series
 * of these into jobs, events, spools, AMS readings and samples, which appear once
 * TelemetryRepository is flushed. The remaining tests cover PrinterClient's checks on the report
 * topic and on publishing, when the recorder asks for a full report, and how one status JSON is
 * parsed into PrinterState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import at.elsavo.bambutelemetry.db.AppDatabase;
import io.netty.buffer.Unpooled;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Capture: printer reports become rows, the client's serial check and read-only guard, and the parsing rules. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * The serial the clients are created for; the refused report arrives on a topic with a
     * different serial.
     */
    private static final String SERIAL = "01P00C000000001";
    /**
     * tray_uuid of the tagged tray in A1, expected back unchanged in the spools table.
     */
    private static final String TAGGED = "A1B2C3D4E5F60718293A4B5C6D7E8F90";

    /**
     * Each call builds telemetry.db with all migrations, and every test asks for its own database.
     */
    private static AppDatabase database() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseBuilder builder = PathOps.databaseBuilder(context, AppDatabase.class, "telemetry.db");
        builder.addMigrations(AppDatabase.MIGRATIONS);
        return (AppDatabase) builder.build();
    }

    /** A report as the printer stand-in sends it: one AMS unit with an RFID spool in A1 and an untagged one in A2. */
    private static String report(String state, int task, int percent, boolean hms, int remain) {
        // Only IDLE counts as inactive, and then task_id is sent as 0. The layer number is half
        // the percent, tray_now is 0 while RUNNING and 255 otherwise, and tray_exist_bits 3
        // (binary 11) marks trays 0 and 1 as holding a spool.
        boolean active = !state.equals("IDLE");
        return "{\"print\":{\"command\":\"push_status\",\"gcode_state\":\"" + state + "\",\"stg_cur\":0,"
                + "\"task_id\":\"" + (active ? task : 0) + "\",\"subtask_name\":\"cube\",\"gcode_file\":\"cube.gcode.3mf\","
                + "\"plate_idx\":1,\"mc_percent\":" + percent + ",\"layer_num\":" + percent / 2 + ",\"total_layer_num\":50,"
                + "\"mc_remaining_time\":3,\"nozzle_temper\":200.0,\"nozzle_target_temper\":220,\"bed_temper\":55.0,"
                + "\"bed_target_temper\":60,\"chamber_temper\":28,\"cooling_fan_speed\":\"15\",\"spd_lvl\":2,"
                + "\"wifi_signal\":\"-45dBm\",\"print_error\":0,\"hms\":["
                + (hms ? "{\"attr\":117448704,\"code\":131073}" : "") + "],\"mapping\":[0],"
                + "\"ams\":{\"ams\":[{\"id\":\"0\",\"humidity\":\"4\",\"humidity_raw\":\"31\",\"temp\":\"24.5\",\"tray\":["
                + "{\"id\":\"0\",\"tray_type\":\"PLA\",\"tray_color\":\"FF8000FF\",\"tray_uuid\":\"" + TAGGED + "\","
                + "\"tag_uid\":\"A1B2C3D4E5F60718\",\"tray_weight\":\"1000\",\"remain\":" + remain + "},"
                + "{\"id\":\"1\",\"tray_type\":\"PETG\",\"tray_color\":\"000000FF\","
                + "\"tray_uuid\":\"00000000000000000000000000000000\",\"remain\":50},{\"id\":\"2\"},{\"id\":\"3\"}]}],"
                + "\"tray_exist_bits\":\"3\",\"tray_now\":\"" + (state.equals("RUNNING") ? 0 : 255) + "\"},"
                + "\"vt_tray\":{\"id\":\"254\"}}}";
    }

    /**
     * Runs sql and returns its first column as strings, with SQL NULL as null.
     */
    private static List<String> column(AppDatabase db, String sql) {
        return (List<String>) db.perform(true, false, conn -> {
            List<String> out = new ArrayList<>();
            try (Cursor c = ((DatabaseConnection) conn).database.rawQuery(sql, null)) {
                while (c.moveToNext()) {
                    out.add(c.isNull(0) ? null : c.getString(0));
                }
            }
            return out;
        });
    }

    /** The capture's tracker for printer 1, connected at t. */
    private static PrinterStateTracker connectedTracker(TelemetryRepository repository, long t) {
        // Builds a tracker for printer 1 with an ApiClient whose supplier gives null and a density
        // table holding only 1.75 and 1000.0. It then marks the tracker CONNECTED at t; the first
        // test expects a connection event from this.
        EmptyCollection none = EmptyCollection.INSTANCE;
        PrinterStateTracker tracker = new PrinterStateTracker(1L, repository, new ApiClient(() -> null), PrinterModel.UNKNOWN,
                new IntervalProvider(4, 10_000L, 60_000L), new MaterialDensityTable(1.75, 1000.0, none, none, none), null, 0);
        tracker.setConnectionState(ConnectionState.CONNECTED, null, t);
        return tracker;
    }

    @Test
    public void reportsOfOnePrintBecomeJobEventsAmsReadingsSpoolsAndSamples() {
        AppDatabase db = database();
        TelemetryRepository repository = new TelemetryRepository(db);
        // t is a fixed epoch time in milliseconds, and every report time is an offset from it.
        long t = 1_800_000_000_000L;
        PrinterStateTracker tracker = connectedTracker(repository, t);
        // The print runs IDLE, PREPARE, RUNNING with an HMS entry, RUNNING without it, then
        // FINISH, all as task 2001. The spool's remain falls from 80 to 76 only in the last
        // report. Of tray_weight 1000, these give the 800 g and 760 g RFID readings and the 40 g
        // of use checked below.
        String[] reports = {report("IDLE", 0, 0, false, 80), report("PREPARE", 2001, 0, false, 80),
                report("RUNNING", 2001, 40, true, 80), report("RUNNING", 2001, 80, false, 80), report("FINISH", 2001, 100, false, 76)};
        long[] times = {t, t + 5_000, t + 11_000, t + 25_000, t + 35_000};
        // Each report is followed by periodicUpdate at the same time, so every report leaves one
        // sample.
        for (int i = 0; i < reports.length; i++) {
            tracker.onMessage(new IncomingMessage(times[i], Direction.IN, "report", reports[i]));
            tracker.periodicUpdate(times[i]);
        }
        // The queries run only after flush, so all buffered writes are in the tables.
        repository.flush();

        // The job runs from the PREPARE report at t+5 s to FINISH at t+35 s, ends as finished, and
        // takes its name from subtask_name cube.
        assertEquals(Arrays.asList((t + 5_000) + "|" + (t + 35_000) + "|finished|cube"),
                column(db, "SELECT started_at || '|' || ended_at || '|' || result || '|' || name FROM jobs"));
        List<String> events = column(db, "SELECT type FROM events ORDER BY id");
        for (String type : new String[] {"connection", "ams_added", "spool_inserted", "spool_suggestion", "job_start",
                "state_change", "hms_start", "hms_end", "spool_usage", "job_end"}) {
            assertTrue(type + " in " + events, events.contains(type));
        }
        // The HMS entry appears only in the third report, so it starts there and ends with the
        // fourth. Its code is attr 117448704 (0x07002000) followed by code 131073 (0x00020001) in
        // hex, in groups of four digits.
        assertEquals(Arrays.asList("0700_2000_0002_0001"), column(db, "SELECT code FROM events WHERE type = 'hms_start'"));
        // The reading keeps humidity_raw 31, not the level 4, beside the AMS temperature.
        assertEquals(Arrays.asList("31|24.5"), column(db, "SELECT humidity || '|' || temp FROM ams_readings"));
        // The RFID tray becomes a known, active spool; the untagged one a provisional spool.
        assertEquals(Arrays.asList(TAGGED + "|PLA|active|1", "null|PETG|provisional|0"), column(db,
                "SELECT IFNULL(tray_uuid, 'null') || '|' || material || '|' || status || '|' || confirmed FROM spools ORDER BY id"));
        // The tag's level is the spool's RFID reading, in grams of its nominal weight.
        assertEquals(Arrays.asList("rfid|800.0", "rfid|760.0"),
                column(db, "SELECT DISTINCT source || '|' || grams FROM spool_readings WHERE spool_id = 1 ORDER BY ts"));
        // The job's 4 % of the spool is its use, 40 g of PLA, about 13.4 m at 1.75 mm.
        assertEquals(Arrays.asList("1|40.0|13.4"),
                column(db, "SELECT spool_id || '|' || grams || '|' || ROUND(meters, 1) FROM spool_usage"));
        // Every AMS tray id 0–3 gets a slot, even the empty ones, and vt_tray id 254 gets an
        // external slot.
        assertEquals(Arrays.asList("0|ams", "1|ams", "2|ams", "3|ams", "254|external"),
                column(db, "SELECT slot_index || '|' || kind FROM slots ORDER BY id"));
        // There is one sample per report, in time order, each carrying that report's state.
        List<String> samples = column(db, "SELECT state FROM samples ORDER BY ts");
        assertEquals(Arrays.asList("IDLE", "PREPARE", "RUNNING", "RUNNING", "FINISH"), samples);
    }

    @Test
    public void anUntaggedTrayOfUnknownColourStillBecomesAProvisionalSpool() {
        AppDatabase db = database();
        TelemetryRepository repository = new TelemetryRepository(db);
        long t = 1_800_000_000_000L;
        PrinterStateTracker tracker = connectedTracker(repository, t);
        // The tray has only a tray_type, with no colour, uuid or tag, and tray_exist_bits 1 marks
        // it present.
        tracker.onMessage(new IncomingMessage(t, Direction.IN, "report", "{\"print\":{\"command\":\"push_status\","
                + "\"gcode_state\":\"IDLE\",\"ams\":{\"ams\":[{\"id\":\"0\",\"tray\":[{\"id\":\"0\",\"tray_type\":\"PLA\"}]}],"
                + "\"tray_exist_bits\":\"1\"}}}"));
        repository.flush();

        // color_hex stays NULL, yet the spool row is still written as provisional.
        assertEquals(Arrays.asList("PLA|null|provisional"),
                column(db, "SELECT material || '|' || IFNULL(color_hex, 'null') || '|' || status FROM spools"));
    }

    @Test
    public void reportOnAnotherSerialsTopicIsRefusedAndNotForwarded() {
        // The refs take the listener's connected flag and failure reason, and reason receives the
        // refusal text.
        Ref.BooleanRef connected = new Ref.BooleanRef();
        Ref.ObjectRef<String> reason = new Ref.ObjectRef<>();
        List<Object> forwarded = new ArrayList<>();
        PrinterClient client = new PrinterClient(new PrinterInfo("1", "127.0.0.1", SERIAL, "12345678"),
                forwarded::add, new JobListener(connected, reason, (byte) 0), new Timer(database()));
        // deviceId starts empty, and a refused report must leave it that way.
        client.deviceId = null;

        // The topic carries serial 01P00C000000999 while the client expects SERIAL. The handler
        // rejects the report before anything reaches forwarded.
        new ReportTopicHandler(client, null).accept(publish("device/01P00C000000999/report", "{\"print\":{}}"));

        assertEquals("Seriennummer im Report passt nicht zum Zertifikat", reason.element);
        assertNull(client.deviceId);
        assertTrue(forwarded.isEmpty());
    }

    @Test
    public void onlyThePrintersOwnRequestTopicMayBePublished() {
        List<Object> sent = new ArrayList<>();
        PrinterClient client = new PrinterClient(new PrinterInfo("1", "127.0.0.1", SERIAL, "12345678"),
                sent::add, new JobListener(new Ref.BooleanRef(), new Ref.ObjectRef<String>(), (byte) 0), new Timer(database()));
        // The connection is built in the CONNECTED state and set on the client, so publish can go
        // through in the test. Each publish adds one entry to sent.
        k03 mqtt = new k03(new o03("bt-test"), u03.e, n03.c, j03.k, aq1.i, aq1.i);
        mqtt.j.set(t03.CONNECTED);
        mv2 view = new mv2(mqtt);
        client.connection = new StateHolder(new r12(view, 11), view, (byte) 11);

        // PUSHALL on the configured serial's request topic is counted once.
        client.publish(PrinterCommand.PUSHALL);
        assertEquals(1, sent.size());

        // A learned serial that would widen the topic to other devices is refused.
        client.deviceId = "01P00C00000000+";
        // '+' is the MQTT single-level wildcard. publish throws ReadOnlyViolationException before
        // anything is sent, so the count stays at 1.
        try {
            client.publish(PrinterCommand.GET_VERSION);
            fail("published to a wildcard topic");
        } catch (ReadOnlyViolationException expected) {
            assertTrue(expected.getMessage().startsWith("Nur-Lesen verletzt"));
        }
        assertEquals(1, sent.size());
    }

    @Test
    public void aSilentPrinterIsAskedForAFullReportOncePerMinute() throws Exception {
        AppDatabase db = database();
        TelemetryRepository repository = new TelemetryRepository(db);
        EmptyCollection none = EmptyCollection.INSTANCE;
        StateMachine machine = new StateMachine(ScopeFactory.createScope(ChangeCounter.newJob()),
                new StateHolder(repository, new DocumentBackup((byte) 10), (byte) 20),
                RuntimeEnvironment.getApplication().getFilesDir(), new ApiClient(() -> null), null, value -> null,
                new MaterialDensityTable(1.75, 1000.0, none, none, none), null);
        TelemetryRecorder recorder = new TelemetryRecorder(machine,
                new TelemetrySettings(1L, "P1", "127.0.0.1", "12345678", SERIAL, true, PrinterModel.UNKNOWN, null, null));
        List<Object> sent = new ArrayList<>();
        // The client shares machine.timer. Once it is set as the recorder's pushHandle below, it
        // is what the recorder's ticks publish through, and sent counts each publish.
        PrinterClient client = new PrinterClient(recorder.getInfo(), sent::add,
                new JobListener(new Ref.BooleanRef(), new Ref.ObjectRef<String>(), (byte) 0), machine.timer);
        k03 mqtt = new k03(new o03("bt-test"), u03.e, n03.c, j03.k, aq1.i, aq1.i);
        mqtt.j.set(t03.CONNECTED);
        mv2 view = new mv2(mqtt);
        client.connection = new StateHolder(new r12(view, 11), view, (byte) 11);
        recorder.pushHandle = new Wrapper2(client, (byte) 19);
        long t = 1_800_000_000_000L;
        // The printer counts as connected, with its last report at t.
        recorder.sessionState.setConnectionState(ConnectionState.CONNECTED, null, t);
        recorder.sessionState.lastReportTime = t;

        // A request goes out only once more than 60 s have passed: t+60 000 ms sends nothing, and
        // t+60 001 ms sends. The next request waits 60 s from that first request, not from the
        // last report. So t+100 000 ms stays silent, and t+120 002 ms, past 60 001 + 60 000, sends
        // the second.
        recorder.tick(t + 60_000L);
        assertTrue(sent.isEmpty());
        recorder.tick(t + 60_001L);
        assertEquals(1, sent.size());
        recorder.tick(t + 100_000L);
        assertEquals(1, sent.size());
        recorder.tick(t + 120_002L);
        assertEquals(2, sent.size());
    }

    /** A QoS 0 PUBLISH as it comes off the wire, read by the client's decoder. */
    private static Object publish(String topic, String payload) {
        // Lays out the PUBLISH variable header and payload as MQTT defines them: a two-byte
        // big-endian topic length, the UTF-8 topic, then the payload. QoS 0 carries no packet
        // identifier.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] name = topic.getBytes(StandardCharsets.UTF_8);
        body.write(name.length >> 8);
        body.write(name.length & 0xFF);
        body.writeBytes(name);
        body.writeBytes(payload.getBytes(StandardCharsets.UTF_8));
        try {
            // Any decoder failure becomes an AssertionError, so the calling test fails with the
            // cause.
            return new PublishPacketDecoder().decode(0, Unpooled.wrappedBuffer(body.toByteArray()), null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void reportFieldsAreParsedByTheRulesTheRecordingRestsOn() {
        // The JSON holds SLICING, task_id 0, a start time in seconds, a dBm string, speed level 7,
        // two mapping values and two HMS entries, one of them with attr 0. The second AMS unit has
        // id 128 and a single tray.
        String json = "{\"gcode_state\":\"SLICING\",\"task_id\":\"0\",\"gcode_start_time\":\"1700000000\","
                + "\"wifi_signal\":\"-61dBm\",\"spd_lvl\":7,\"mapping\":[515,65535],"
                + "\"hms\":[{\"attr\":117448704,\"code\":131073},{\"attr\":0,\"code\":5}],"
                + "\"ams\":{\"tray_exist_bits\":\"1\",\"ams\":[{\"id\":\"0\",\"humidity\":\"9\",\"humidity_raw\":\"31\","
                + "\"tray\":[{\"id\":\"0\",\"tray_type\":\"PLA\"},{\"id\":\"1\",\"tray_type\":\"PETG\"}]},"
                + "{\"id\":\"128\",\"tray\":[{\"id\":\"0\"}]}]}}";
        PrinterState status = ValueKind.KIND_6.buildPrinterStatus((q02) lz1.d.c(json),
                new StatusContext(PrinterModel.UNKNOWN, null, null));

        // SLICING reads as PREPARE, and task_id "0" reads as no task. Seconds become milliseconds:
        // 1 700 000 000 → 1 700 000 000 000.
        assertEquals(PrintPhase.PREPARE, status.gcodeState);
        assertNull(status.taskId);
        assertEquals(Long.valueOf(1_700_000_000_000L), status.gcodeStartTime);
        // The dBm suffix is stripped, and speed level 7 gives null.
        assertEquals(Integer.valueOf(-61), status.wifiDbm);
        assertNull(status.speedLevel);
        // Mapping 515 is 0x0203, with high byte 2 and low byte 3, which gives ams:2:3; 65535 maps
        // to null.
        assertEquals(Arrays.asList("ams:2:3", null), status.filamentSlots);
        // The entry with attr 0 is dropped. The other gives its code, severity serious and module
        // ams.
        assertEquals(1, status.hms.size());
        HmsItem hms = (HmsItem) status.hms.get(0);
        assertEquals("0700_2000_0002_0001|serious|ams", hms.code + "|" + hms.severity + "|" + hms.module);
        AmsUnit regular = (AmsUnit) status.ams.get(0);
        // Unit id 128 reads as AMS_HT, with one slot labelled HT.
        AmsUnit ht = (AmsUnit) status.ams.get(1);
        // The existence bits decide which trays hold a spool; a humidity level outside 1..5 is dropped.
        assertTrue(((SlotState) regular.slots.get(0)).present);
        // tray_exist_bits 1 sets only bit 0, so tray 0 is present and tray 1 is not. Humidity
        // level 9 gives null, while humidity_raw 31 is kept.
        assertFalse(((SlotState) regular.slots.get(1)).present);
        assertNull(regular.humidity);
        assertEquals(Integer.valueOf(31), regular.humidityRaw);
        assertEquals(AmsType.AMS_HT, ht.type);
        assertEquals(1, ht.slots.size());
        assertEquals("HT", ((SlotState) ht.slots.get(0)).label);
        // The open job's slot list, saved in its extra JSON, reads back after a restart.
        assertEquals(Arrays.asList("ams:0:1", "ext"),
                ConnectionReport.parseStringList((q02) lz1.d.c("{\"slots\":[\"ams:0:1\",\"ext\"]}"), "slots"));
    }
}
