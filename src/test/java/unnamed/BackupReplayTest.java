/*
 * Each test runs its own ApiServer and drives the app through its HTTP API, through unique
 * WorkManager work it waits on with finished, and through files it writes itself. The backup test
 * seeds old archives and a partial file in a temp folder exposed by FolderDocumentsProvider. The
 * replay tests add printer P7 and write a gzip NDJSON raw log into the replay service's files
 * directory before asking for a replay. backupNow and finished poll WorkManager while idling the
 * main looper, since the work itself runs on WorkManager's threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import host.FolderDocumentsProvider;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Daily backup into the chosen folder, replay of the raw archive and the appearance settings. */
@RunWith(RobolectricTestRunner.class)
public class BackupReplayTest {
    /**
     * Used both for the raw log's directory and for the topic inside each logged message, so the
     * log matches the printer the tests add.
     */
    private static final String SERIAL = "01P00C000000007";

    @Test
    public void backupNowWritesTodaysArchiveIntoTheFolderAndKeepsTheNewest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = Files.createTempDirectory("backup-folder").toFile();
        try (ApiServer api = new ApiServer()) {
            // Without a folder the backup succeeds doing nothing.
            assertEquals(WorkInfo.State.SUCCEEDED, backupNow(context));

            // Eight old archives, 2020-01-01 to 2020-01-08, plus a .part file for the 9th. After
            // the backup only 03 to 08 and today's file remain, so the two oldest and the .part
            // file are gone.
            for (int day = 1; day <= 8; day++) {
                Files.write(new File(folder, "bambu-telemetry-2020-01-0" + day + ".zip").toPath(), new byte[]{1});
            }
            Files.write(new File(folder, "bambu-telemetry-2020-01-09.zip.part").toPath(), new byte[]{1});
            // The folder is set only now, so the first backupNow above ran without one.
            ValueKind.graph.stores().setBackupFolder(FolderDocumentsProvider.install(folder).toString());
            assertEquals(WorkInfo.State.SUCCEEDED, backupNow(context));

            String today = "bambu-telemetry-" + LocalDate.now(ZoneId.systemDefault()) + ".zip";
            String[] names = folder.list();
            Arrays.sort(names);
            assertEquals(Arrays.asList("bambu-telemetry-2020-01-03.zip", "bambu-telemetry-2020-01-04.zip",
                    "bambu-telemetry-2020-01-05.zip", "bambu-telemetry-2020-01-06.zip", "bambu-telemetry-2020-01-07.zip",
                    "bambu-telemetry-2020-01-08.zip", today), Arrays.asList(names));
            // Reading the manifest throws if today's file is not a readable archive.
            TelemetryArchive.readManifest(new File(folder, today));
            SettingsSnapshot settings = ValueKind.graph.stores().currentSettings();
            assertEquals(today, settings.lastBackupName);
            // The backup is also logged as an event whose text names the file.
            String events = api.call("GET", "/api/events?type=backup", null).body;
            assertTrue(events, events.contains(today));
        }
    }

    @Test
    public void replayRederivesJobsSamplesAndEventsAndKeepsNotes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Four hours back, so all 15 minutes of the log lie in the past and inside the one-hour
        // replay window.
        long start = System.currentTimeMillis() - 4 * 3600_000L;
        try (ApiServer api = new ApiServer()) {
            api.call("POST", "/api/printers",
                    "{\"name\":\"P7\",\"ip\":\"127.0.0.7\",\"serial\":\"" + SERIAL + "\",\"accessCode\":\"12345678\","
                            + "\"samplePrintingS\":120,\"sampleIdleS\":300}");
            ReplayService service = (ReplayService) Graph.requireContainer().replayService.getValue();
            // Written under raw/ and the serial inside the replay service's filesDir, the place
            // this test expects the replay to read.
            writeRawLog(new File(service.filesDir, "raw/" + SERIAL), start);
            // With wait the answer already shows state finished. The window opens a second before
            // the first message and closes an hour after start.
            String first = api.call("POST", "/api/replay?wait&from=" + (start - 1000) + "&to=" + (start + 3600_000L), null).body;
            assertTrue(first, first.contains("\"state\":\"finished\""));
            // Nothing was stored before, so the one print is inserted, not matched.
            assertTrue(first, first.contains("\"jobs\":{\"matched\":0,\"inserted\":1"));
            assertTrue(first, first.contains("\"samples\":{\"deleted\":0,\"inserted\":10}"));
            assertTrue(first, first.matches(".*\"events\":\\{\"deleted\":0,\"inserted\":[1-9].*"));

            // The replay screen's worker, for the one printer: the stored job is matched and keeps its note.
            Graph.requireContainer().database().h().P().i.execSQL("UPDATE jobs SET note = ?", new Object[]{"Düse getauscht"});
            androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(
                    at.elsavo.bambutelemetry.service.ReplayWorker.class)
                    .setInputData(new androidx.work.Data.Builder().putLong("printerId", 1).putLong("from", start - 1000)
                            .putLong("to", start + 3600_000L).build()).build();
            // KEEP leaves any existing unique work with this name in place instead of replacing
            // it.
            WorkManager.getInstance(context).enqueueUniqueWork("replay-1", androidx.work.ExistingWorkPolicy.KEEP, request);
            WorkInfo done = finished(context, "replay-1");
            assertEquals(WorkInfo.State.SUCCEEDED, done.getState());
            assertEquals(1, done.getOutputData().getInt("jobsMatched", 0));
            // Sampled as recording does, at the printer's own intervals (2 min while printing): 10 of the 15 messages.
            assertEquals(10, done.getOutputData().getInt("samplesDeleted", 0));
            // The first run's 10 samples are deleted and the same 10 are inserted again, so both
            // counts are 10.
            assertEquals(10, done.getOutputData().getInt("samplesInserted", 0));
            String jobs = api.call("GET", "/api/jobs", null).body;
            assertTrue(jobs, jobs.contains("Düse getauscht"));
        }
    }

    @Test
    public void replayWindowIsCheckedAndOneRunPerPrinter() throws Exception {
        try (ApiServer api = new ApiServer()) {
            api.call("POST", "/api/printers",
                    "{\"name\":\"P7\",\"ip\":\"127.0.0.7\",\"serial\":\"" + SERIAL + "\",\"accessCode\":\"12345678\"}");
            long to = System.currentTimeMillis();
            // A window of 31 days plus 1 ms gets 400, while exactly 31 days is accepted further
            // down. A from after to is also refused with 400.
            assertEquals(400, api.call("POST", "/api/replay?from=" + (to - 31 * 86_400_000L - 1) + "&to=" + to, null).status);
            assertEquals(400, api.call("POST", "/api/replay?from=" + (to + 1) + "&to=" + to, null).status);
            // printerId 99 names no printer, so the answer is 404.
            assertEquals(404, api.call("POST", "/api/replay?printerId=99", null).status);
            ReplayService service = (ReplayService) Graph.requireContainer().replayService.getValue();
            // The window below is exactly 31 days, so its 409 comes from this queued entry in the
            // service's replays, not from the range check. The entry is removed again afterwards.
            PrinterJob queued = new PrinterJob(99, 1, 0, to, to);
            service.replays.jobs.add(queued);
            assertEquals(409, api.call("POST", "/api/replay?from=" + (to - 31 * 86_400_000L) + "&to=" + to, null).status);
            service.replays.jobs.remove(queued);
        }
    }

    @Test
    public void appearanceOutsideItsSetsFallsBackToDefaults() throws Exception {
        try (ApiServer api = new ApiServer()) {
            // glut and blueprint are kept, and mode neon falls back to dark. A later palette of
            // rosa falls back to tuerkis, while the stored mode and holoStyle stay.
            api.call("PUT", "/api/settings/appearance",
                    "{\"palette\":\"glut\",\"mode\":\"neon\",\"holoStyle\":\"blueprint\",\"autoRotate\":false}");
            String shown = api.call("GET", "/api/settings/appearance", null).body;
            assertTrue(shown, shown.startsWith("{\"palette\":\"glut\",\"mode\":\"dark\",\"holoStyle\":\"blueprint\",\"autoRotate\":false"));
            api.call("PUT", "/api/settings/appearance", "{\"palette\":\"rosa\"}");
            shown = api.call("GET", "/api/settings/appearance", null).body;
            assertTrue(shown, shown.startsWith("{\"palette\":\"tuerkis\",\"mode\":\"dark\",\"holoStyle\":\"blueprint\""));
        }
    }

    /** The settings' "backup now": the unique work it enqueues, run to its end. */
    private static WorkInfo.State backupNow(Context context) throws Exception {
        // get waits for the task itself; the unique work named backup-now is then polled until it
        // ends.
        new ContextActionTask(context, (byte) -1).get();
        return finished(context, "backup-now").getState();
    }

    /** The unique work's info once it has finished (WorkManager's own threads run it). */
    private static WorkInfo finished(Context context, String name) throws Exception {
        // Up to 600 rounds of 50 ms, about 30 s, and each round also runs pending main-looper
        // tasks.
        for (int i = 0; i < 600; i++) {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                return infos.get(0);
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        throw new AssertionError(name + " did not finish: " + WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get());
    }

    /** One print of the raw archive's format: IDLE, PREPARE, RUNNING 0..100 %, FINISH, IDLE, a minute apart. */
    private static void writeRawLog(File dir, long start) throws Exception {
        dir.mkdirs();
        // The file is named by the UTC date of start, as <date>.ndjson.gz.
        String day = Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).toLocalDate().toString();
        try (Writer out = new OutputStreamWriter(new GZIPOutputStream(Files.newOutputStream(new File(dir, day + ".ndjson.gz").toPath())),
                StandardCharsets.UTF_8)) {
            String[] states = {"IDLE", "PREPARE", "RUNNING", "RUNNING", "RUNNING", "RUNNING", "RUNNING", "RUNNING",
                    "RUNNING", "RUNNING", "RUNNING", "RUNNING", "RUNNING", "FINISH", "IDLE"};
            for (int i = 0; i < states.length; i++) {
                // (i - 2) * 10, clamped to 0..100: IDLE and PREPARE give 0, the eleven RUNNING
                // rows give 0 to 100, and FINISH (110) and the last IDLE (120) give 100. The layer
                // is pct / 10.
                int pct = Math.max(0, Math.min(100, (i - 2) * 10));
                String payload = "{\"print\":{\"command\":\"push_status\",\"gcode_state\":\"" + states[i] + "\",\"mc_percent\":" + pct
                        + ",\"layer_num\":" + pct / 10 + ",\"total_layer_num\":10,\"nozzle_temper\":210.0,\"bed_temper\":60.0,"
                        + "\"subtask_name\":\"cube\",\"task_id\":\"4711\",\"gcode_file\":\"cube.gcode.3mf\"}}";
                // Each line carries a ts a minute after the previous one, direction in, the report
                // topic, and the payload. JsonPrimitive quotes and escapes the payload, so it is a
                // JSON string, not a nested object.
                out.write("{\"ts\":" + (start + i * 60_000L) + ",\"dir\":\"in\",\"topic\":\"device/" + SERIAL + "/report\",\"payload\":"
                        + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(payload) + "}\n");
            }
        }
    }
}
