/*
 * Drives MainActivity and KioskActivity under Robolectric, clicking controls by their visible
 * German labels through Screens and checking the intents they fire and the texts that follow. The
 * shadow application queues started services and activities instead of running them. Each test
 * therefore pops the next intent and, where the flow needs a running service, builds
 * TelemetryService from that intent by hand. Setup gives every test an initialised WorkManager, a
 * free API port and an empty start queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.elsavo.bambutelemetry.service.TelemetryService;
import at.elsavo.bambutelemetry.ui.KioskActivity;
import at.elsavo.bambutelemetry.ui.MainActivity;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The main screen's controls: start and stop capture, the battery exemption, the kiosk and the other screens; the kiosk
 * view itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private Application app;

    @Before
    public void startProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // WorkManager.getInstance throws IllegalStateException until WorkManager is initialised.
        // The first test of a process initialises it with a default configuration, and later tests
        // reuse that instance.
        try {
            androidx.work.WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
        // Port 0 lets the OS choose a free port. The probe socket is closed again before the port
        // number is passed on through the bt.apiPort system property.
        try (ServerSocket probe = new ServerSocket(0)) {
            System.setProperty("bt.apiPort", String.valueOf(probe.getLocalPort()));
        }
        // Each call removes one queued start, so the loop empties the queue and later
        // getNextStartedService calls only see starts made by the current test.
        while (shadowOf(app).getNextStartedService() != null) {
            // Starts left from earlier tests of this process.
        }
    }

    @After
    public void removePrinters() {
        ServiceLifecycleTest.removeAdded();
    }

    @Test
    public void startAndStopButtonsRunCaptureAndTheScreenFollows() throws Exception {
        ServiceLocator.registry.init(app);
        // The printer is named Start, the name the running line is expected to show once capture
        // is up.
        ServiceLifecycleTest.addPrinter("Start", "01P00C000000041", true, "12345678");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls until the start button is both present and enabled before clicking it.
        Screens.waitFor(() -> Screens.find(root, "Erfassung starten") != null && Screens.find(root, "Erfassung starten").isEnabled());

        Screens.click(root, "Erfassung starten");
        // Robolectric only records the startService call, so the service is created from that same
        // intent and given start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TelemetryService.class.getName(), start.getComponent().getClassName());
        ServiceController<TelemetryService> service = Robolectric.buildService(TelemetryService.class, start).create()
                .startCommand(0, 1);
        // The running line names the captured printer once its recorder publishes a state.
        Screens.waitFor(() -> Screens.find(root, "Erfassung stoppen") != null && text(root).contains("Erfassung läuft · Start\n"));

        Screens.click(root, "Erfassung stoppen");
        // Stopping sends a second start intent carrying the STOP action, which is why it is taken
        // from the started-service queue.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("at.elsavo.bambutelemetry.STOP", stop.getAction());
        // Delivering STOP with start id 2 must make the service stop itself. destroy then ends its
        // lifecycle so the screen can fall back to the stopped state.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        Screens.waitFor(() -> Screens.find(root, "Erfassung gestoppt") != null);
    }

    @Test
    public void batteryWarningAsksForTheExemptionAndNotificationsAreRequested() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Building the activity already requests POST_NOTIFICATIONS, so the request is checked
        // before any click.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        Screens.click(root, "Ausnahme erlauben");
        // The exemption button opens the system request for this app, addressed by a package: URI.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        // Once the shadow PowerManager reports the exemption, a newly built activity no longer
        // shows the button; the first activity is not reused for this check.
        shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Activity exempt = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(Screens.find(exempt.getWindow().getDecorView(), "Ausnahme erlauben"));
    }

    @Test
    public void kioskButtonOpensKioskActivity() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(activity.getWindow().getDecorView(), "Kiosk-Ansicht");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(KioskActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void kioskKeepsTheScreenOnStartsCaptureAndLoadsTheDashboard() {
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class).setup().get();
        // FLAG_KEEP_SCREEN_ON must be among the window's flags.
        assertTrue((kiosk.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Setting up the kiosk alone queues a TelemetryService start, without any click.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TelemetryService.class.getName(), start.getComponent().getClassName());
        // The WebView's last load must be the local dashboard on port 8080.
        assertEquals("http://localhost:8080/", shadowOf(kiosk.webView).getLastLoadedUrl());
    }

    @Test
    public void eachOtherScreenOpensAndGoesBack() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Each label opens a screen that replaces the main one. That screen shows Zurück and hides
        // the stopped-status text until Zurück is clicked.
        for (String screen : new String[] {"Einstellungen", "Logs", "Rohdaten", "Replay"}) {
            Screens.click(root, screen);
            // Clicks post their work to the main looper, and idling runs it before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // The whole screen text goes into the failure message to show what opened instead.
            assertNotNull(screen + ": " + text(root), Screens.find(root, "Zurück"));
            assertNull(screen, Screens.find(root, "Erfassung gestoppt"));
            Screens.click(root, "Zurück");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen, Screens.find(root, "Erfassung gestoppt"));
            assertFalse(screen, text(root).contains("Zurück"));
        }
    }

    /**
     * Collects the text of every TextView below view, depth first in child order, one per line.
     * Buttons count too, since they are TextViews. The newline after each text lets callers match
     * a complete text, as with "Erfassung läuft · Start\n".
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
