/*
 * Starts and stops the capture service through Robolectric's ServiceController and checks what the
 * service leaves behind: the foreground and status notifications, the static state it publishes,
 * the recorders in its active controller, its locks, maintenance results and the persisted stores.
 * Each test first gets a process-like setup with WorkManager, a free API port and the app
 * registry. The test body then inserts printer rows with addPrinter and starts the service with
 * start(). Because the app graph and database outlive a single test, stopService destroys any
 * running service first and only then deletes the rows, access codes and events the test wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.PowerManager;

import at.elsavo.bambutelemetry.db.AppDatabase;
import at.elsavo.bambutelemetry.service.TelemetryService;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

/** The capture service started and stopped as Android does: notification, states, recorders, locks, maintenance, stores. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLifecycleTest {
    /**
     * Intent action that asks the service to stop itself; the tests send it as a start command.
     */
    private static final String STOP = "at.elsavo.bambutelemetry.STOP";
    private Context app;
    /**
     * Service started by start(), kept so stopService can destroy it; a test that destroys the
     * service itself sets this back to null.
     */
    private ServiceController<TelemetryService> running;

    @Before
    public void startProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // What androidx.startup's provider does when the process starts.
        try {
            androidx.work.WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
        // Binding port 0 makes the system choose a free port; the socket closes at the end of the
        // try block, so the port is free again when the app code reads bt.apiPort.
        try (ServerSocket probe = new ServerSocket(0)) {
            System.setProperty("bt.apiPort", String.valueOf(probe.getLocalPort()));
        }
        // Runs after the port property is set, so anything the registry builds from it sees this
        // test's port.
        ServiceLocator.registry.init(app);
    }

    @After
    public void stopService() {
        // Destroys only a service that is still registered, so the stop test, which destroys its
        // own service, is not destroyed twice.
        if (running != null) {
            running.destroy();
            // Lets work that onDestroy queued on the main looper run before the rows it may touch
            // are deleted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        removeAdded();
        // Deletes the samples of printer 9999, which only the maintenance test writes, and every
        // event newer than this test instance, such as the storage_low event maintenance records.
        DbUtil.performBlocking(ServiceLocator.get().database(), false, true, c -> {
            for (String sql : new String[] {"DELETE FROM samples WHERE printer_id = ?", "DELETE FROM events WHERE ts > ?"}) {
                QueryStatement s = ((DatabaseConnection) c).prepare(sql);
                // One bound value per statement: 9999 for the samples delete and startedAt for the
                // events delete.
                s.bindLong(1, sql.contains("samples") ? 9_999L : startedAt);
                s.step();
                s.close();
            }
            return null;
        });
    }

    private final long startedAt = System.currentTimeMillis();
    /**
     * Static because the static helpers share it; it holds the ids of the current test's printers
     * until removeAdded clears it.
     */
    private static final List<Long> ADDED = new java.util.ArrayList<>();

    /** Removes the printers the tests added and their access codes (the app graph outlives a test in this process). */
    static void removeAdded() {
        // Each printer is deleted in its own blocking call, and a null code removes its access
        // code from the credentials store.
        for (long id : ADDED) {
            DbUtil.performBlocking(ServiceLocator.get().database(), false, true, c -> {
                QueryStatement s = ((DatabaseConnection) c).prepare("DELETE FROM printers WHERE id = ?");
                s.bindLong(1, id);
                s.step();
                s.close();
                return null;
            });
            // Clears the stored access code for this printer id.
            ServiceLocator.get().printerDataSource().putAccessCode(id, null, null);
        }
        ADDED.clear();
    }

    /** A printer row and, when given, its access code in the credentials store; the row's id. */
    static long addPrinter(String name, String serial, boolean enabled, String code) {
        AppDatabase db = ServiceLocator.get().database();
        // The insert and last_insert_rowid run in the same callback on the same connection, so the
        // id read back belongs to this insert.
        long id = (Long) DbUtil.performBlocking(db, false, true, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("INSERT INTO printers (name, serial, model, ip, enabled, "
                    + "created_at) VALUES (?, ?, ?, ?, ?, ?)");
            s.bindText(1, name);
            s.bindText(2, serial);
            s.bindText(3, "X1C");
            // Loopback address, so no test printer points to a real network host.
            s.bindText(4, "127.0.0.250");
            s.bindLong(5, enabled ? 1 : 0);
            s.bindLong(6, System.currentTimeMillis());
            s.step();
            s.close();
            QueryStatement r = ((DatabaseConnection) c).prepare("SELECT last_insert_rowid()");
            r.step();
            long rowId = r.getLong(0);
            r.close();
            return rowId;
        });
        // A null code stores no credential; the "Ohne Code" test printer relies on this to stay
        // without a recorder.
        if (code != null) {
            ServiceLocator.get().printerDataSource().putAccessCode(id, code, null);
        }
        // Recorded right away so removeAdded deletes the row even when the test fails later.
        ADDED.add(id);
        return id;
    }

    private ServiceController<TelemetryService> start() {
        // create followed by startCommand with flags 0 and start id 1 follows Android's
        // startService path; the idle that follows runs what onStartCommand posted.
        running = Robolectric.buildService(TelemetryService.class, new Intent(app, TelemetryService.class)).create()
                .startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return running;
    }

    private static void await(java.util.function.BooleanSupplier condition, String what) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s. The condition is checked once more afterwards, so
        // a timeout fails with the text of what was awaited.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Joins every file in the app log directory; listFiles gives null when the directory does not
     * exist, which counts as no log at all.
     */
    private static String appLog() throws Exception {
        StringBuilder all = new StringBuilder();
        File[] files = Closeables.fileLog.directory.listFiles();
        for (File f : files == null ? new File[0] : files) {
            all.append(new String(Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        }
        return all.toString();
    }

    @Test
    public void startShowsNotificationAndRecordsEachEnabledPrinter() throws Exception {
        // Three printers: enabled with a code, disabled with a code, and enabled without a code;
        // only the first may get a recorder.
        long enabled = addPrinter("Werkstatt", "01P00C000000011", true, "12345678");
        long disabled = addPrinter("Keller", "01P00C000000012", false, "12345678");
        long noCode = addPrinter("Ohne Code", "01P00C000000013", true, null);
        TelemetryService service = start().get();

        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("telemetry", shown.getChannelId());
        assertEquals("Starte …", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // activeState and activeController are static, so the service publishes its state where
        // tests and screens read it without holding the instance.
        assertEquals(Boolean.TRUE, TelemetryService.activeState.getValue());
        assertTrue(appLog().contains("I TelemetryService: Erfassung gestartet"));
        StateMachine controller = TelemetryService.activeController;
        assertNotNull(controller);
        await(() -> controller.records.containsKey(enabled), "a recorder for the enabled printer");
        assertFalse(controller.records.containsKey(disabled));
        assertFalse(controller.records.containsKey(noCode));
        // The expected count comes from the repository's enabledSettings rather than from the
        // three printers added here, because the shared database may hold other enabled printers.
        List<TelemetrySettings> wanted = ((PrinterRepository) ServiceLocator.get().printerRepository.getValue()).enabledSettings();
        await(() -> controller.records.size() == wanted.size(), "one recorder per enabled printer");
    }

    @Test
    public void stopActionStopsTheServiceAndDestroyReleasesAndResets() throws Exception {
        ServiceController<TelemetryService> controller = start();
        TelemetryService service = controller.get();
        // The test fills the service's lock fields itself and keeps local copies, because destroy
        // is expected to release the locks and clear the fields.
        service.wakeLock = app.getSystemService(PowerManager.class).newWakeLock(1, "test:capture");
        service.wakeLock.acquire();
        PowerManager.WakeLock wake = service.wakeLock;
        service.wifiLock = app.getSystemService(WifiManager.class).createWifiLock(3, "test:capture");
        service.wifiLock.acquire();
        WifiManager.WifiLock wifi = service.wifiLock;

        // Second start command, start id 2, this time with the stop action.
        controller.withIntent(new Intent(app, TelemetryService.class).setAction(STOP)).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Cleared so stopService does not destroy the service a second time.
        running = null;
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(wake.isHeld());
        assertFalse(wifi.isHeld());
        assertNull(service.wakeLock);
        assertNull(TelemetryService.activeController);
        assertEquals(Boolean.FALSE, TelemetryService.activeState.getValue());
        assertEquals(Align.idle, TelemetryService.statusState.getValue());
        assertTrue(appLog().contains("I TelemetryService: Erfassung beendet"));
    }

    @Test
    public void stopWithoutRunningCaptureOnlyStops() {
        // A stop action as the very first command: no capture starts, so no foreground
        // notification is posted and no controller exists.
        TelemetryService service = Robolectric.buildService(TelemetryService.class,
                new Intent(app, TelemetryService.class).setAction(STOP)).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(service).getLastForegroundNotification());
        assertNull(service.controller);
        assertEquals(Boolean.FALSE, TelemetryService.activeState.getValue());
    }

    @Test
    public void statusNotificationShowsAtMostSevenPrinterLines() throws Exception {
        // Eight enabled printers with serials ending in 0 to 7, one more than the notification
        // shows.
        for (int i = 0; i < 8; i++) {
            addPrinter("Drucker " + i, "01P00C00000002" + i, true, "12345678");
        }
        TelemetryService service = start().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> {
            // Polls notification id 1 until it carries the inbox-style text lines, which appear
            // only once the printers are known.
            Notification n = shadowOf(manager).getNotification(1);
            return n != null && n.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES) != null;
        }, "the status notification with the printers");
        CharSequence[] lines = shadowOf(manager).getNotification(1).extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        // At least eight enabled printers exist, yet only seven lines are shown.
        assertEquals(7, lines.length);
        assertEquals("telemetry", shadowOf(manager).getNotification(1).getChannelId());
        // Checks only that the first line has the ": " separator, not its exact text.
        assertTrue(lines[0].toString().contains(": "));
        assertEquals(Boolean.TRUE, TelemetryService.activeState.getValue());
    }

    @Test
    public void maintenanceWarnsOnLowStorageAndCompactsOldSamples() throws Exception {
        AppDatabase db = ServiceLocator.get().database();
        long now = System.currentTimeMillis();
        // 40 days back, then rounded down to the start of its minute; for example old = 125_000
        // gives base = 120_000.
        long old = now - 40L * 86_400_000L;
        long base = old - old % 60_000L;
        DbUtil.performBlocking(db, false, true, c -> {
            // Three old samples in one minute, one old sample in the next, one recent sample.
            long[] times = {base + 1_000, base + 2_000, base + 3_000, base + 61_000, now - 1_000};
            // Five rows for printer 9999. The test expects three to remain after compaction: one
            // for each of the two old minutes and the recent one.
            for (long ts : times) {
                QueryStatement s = ((DatabaseConnection) c).prepare("INSERT INTO samples (printer_id, ts) VALUES (?, ?)");
                s.bindLong(1, 9_999L);
                s.bindLong(2, ts);
                s.step();
                s.close();
            }
            return null;
        });
        // The number setting is changed for this test and set back to 0 at its end, because the
        // store outlives the test.
        Graph.getInstance().stores().setNumber(30);
        // 1000 free blocks of 4 KiB: far under the two-gigabyte bound.
        ShadowStatFs.registerStats(app.getFilesDir(), 100_000, 1_000, 1_000);
        TelemetryService service = start().get();

        // The wait ends when the old rows have been thinned to the expected three.
        await(() -> count(db, "SELECT COUNT(*) FROM samples WHERE printer_id = ?", 9_999L) == 3, "old samples thinned");
        assertTrue(service.storageLow);
        // Exactly one storage_low event since the test began, so the warning is recorded once per
        // start.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM events WHERE type = 'storage_low' AND ts >= ?", now));
        assertTrue(appLog().contains("Wenig Speicher frei"));
        // Sets the number back to 0 for the tests that follow.
        Graph.getInstance().stores().setNumber(0);
    }

    @Test
    public void settingsAndCredentialsPersistAcrossRestart() {
        Graph.getInstance().stores().setNumber(12);
        // Id 4242 has no printer row; the credentials store keeps codes by id alone.
        ServiceLocator.get().printerDataSource().putAccessCode(4242L, "87654321", null);

        // A new process reads the same files.
        File settingsFile = ((PreferencesDataStore) Graph.getInstance().stores().store).file;
        File credentialsFile = ((PreferencesDataStore) ServiceLocator.get().printerDataSource().store).file;
        assertEquals("settings.preferences_pb", settingsFile.getName());
        assertEquals("credentials.preferences_pb", credentialsFile.getName());
        // Fresh store objects on the same files read what was written to disk, not the running
        // graph's memory.
        PreferencesDataStore settings = new PreferencesDataStore(settingsFile);
        PreferencesDataStore credentials = new PreferencesDataStore(credentialsFile);
        assertEquals(12, SettingsStores.readSettings(settings.current()).number);
        // A new repository over a new data source reads the code back from the credentials file.
        assertEquals("87654321", new PrinterRepository(ServiceLocator.get().database(),
                new PrinterDataSource(credentials)).accessCode(4242L));
        Graph.getInstance().stores().setNumber(0);
    }

    private static long count(AppDatabase db, String sql, long arg) {
        // Runs one query with a single bound long and returns the first column of its first row.
        return (Long) DbUtil.performBlocking(db, true, false, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare(sql);
            s.bindLong(1, arg);
            s.step();
            long n = s.getLong(0);
            s.close();
            return n;
        });
    }
}
