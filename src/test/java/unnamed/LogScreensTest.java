/*
 * Drives MainActivity under Robolectric through the logs, raw data and replay screens, clicking
 * views by their text and polling with waitFor until the expected text shows. The data those
 * screens read is written straight into the app's files directory. The logs screen reads plain log
 * files under logs. The other two read a gzipped NDJSON day file, which archive writes after
 * inserting the printer through the app graph's repository. WorkManager is started before each
 * test builds its activity.
 */
package unnamed;

import static unnamed.Screens.click;
import static unnamed.Screens.find;
import static unnamed.Screens.waitFor;

import android.app.Activity;
import android.view.View;

import at.elsavo.bambutelemetry.ui.MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The logs screen: "Noch keine Logs." without log files, the files under files/logs after "Neu laden". The raw data
 * screen: the archive of the printer's chip, a message opened in full by a click and closed by the next. The replay
 * screen: a day of the raw archive replayed to its result card.
 */
@RunWith(RobolectricTestRunner.class)
public class LogScreensTest {

    @Before
    public void startWorkManager() {
        Screens.startWorkManager();
    }

    @Test
    public void logsShowTheFilesUnderFilesLogs() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        File logs = new File(activity.getFilesDir(), "logs");
        // Files already present are deleted first because the empty-state message only shows for
        // an empty folder; listFiles gives null while the folder does not exist.
        File[] old = logs.listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
        click(root, "Logs");
        waitFor(() -> find(root, "Noch keine Logs.") != null);
        // The file is written only after the empty state showed, so it is the reload click that
        // brings it onto the screen.
        logs.mkdirs();
        java.nio.file.Files.writeString(new File(logs, "app-2026-12-01.log").toPath(), "2026-12-01T10:00:00Z I Test: Zeile eins\n");
        click(root, "Neu laden");
        waitFor(() -> find(root, "2026-12-01T10:00:00Z I Test: Zeile eins") != null);
    }

    @Test
    public void rawDataOpensAnArchivedMessageAndClosesItAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The payload is longer than the 160-character preview and holds a comma followed by two
        // spaces.
        String payload = "{\"print\":{\"command\":\"push_status\",  \"layer_num\":3,\"note\":\"" + "x".repeat(200) + "\"}}";
        archive(activity, payload);
        click(root, "Rohdaten");
        String full = "2025-12-15T10:00:00Z in report " + payload;
        // The list preview collapses that double space, cuts the line to 160 characters and adds
        // an ellipsis, while the full message keeps the spacing; a click on either one swaps it
        // for the other.
        String preview = full.replace(",  ", ", ").substring(0, 160) + " …";
        waitFor(() -> find(root, preview) != null);
        click(root, preview);
        waitFor(() -> find(root, full) != null);
        click(root, full);
        waitFor(() -> find(root, preview) != null);
    }

    @Test
    public void replayOfAnArchivedDayShowsTheResultCard() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        archive(activity, "{\"print\":{\"command\":\"push_status\",\"gcode_state\":\"IDLE\",\"nozzle_temper\":25.0}}");
        click(root, "Replay");
        waitFor(() -> find(root, "Werkstatt") != null);
        click(root, "Werkstatt");
        waitFor(() -> find(root, "2025-12-15") != null);
        click(root, "2025-12-15");
        click(root, "Replay starten");
        waitFor(() -> find(root, "Fertig") != null);
    }

    /** A printer with one raw archive day (2025-12-15) holding one inbound report with the payload. */
    private static void archive(Activity activity, String payload) throws Exception {
        ((PrinterRepository) ValueKind.graph.repository.getValue()).database.printerDao()
                .insertPrinter("Werkstatt", "01P00C000000001", "127.0.0.1", true, 1L, null, null);
        File raw = new File(activity.getFilesDir(), "raw/01P00C000000001");
        raw.mkdirs();
        // JsonPrimitive turns the payload into a quoted, escaped JSON string, so the report sits
        // in the line as a string value and not as a nested object.
        String line = "{\"ts\":1765792800000,\"dir\":\"in\",\"topic\":\"report\",\"payload\":"
                + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(payload) + "}\n";
        // Closing the stream in try-with-resources writes the gzip trailer before any screen reads
        // the file.
        try (java.io.OutputStream out = new java.util.zip.GZIPOutputStream(
                new java.io.FileOutputStream(new File(raw, "2025-12-15.ndjson.gz")))) {
            out.write(line.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
