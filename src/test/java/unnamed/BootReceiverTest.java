/*
 * Delivers boot and update broadcasts under Robolectric to the manifest's BootReceiver. It checks
 * that the receiver goes async, finishes its pending result, starts TelemetryService and enqueues
 * the daily backup, while a different action does none of this. startProcess initializes
 * WorkManager and drains the recorded service starts so each test sees only its own.
 * removePrinters removes what ServiceLifecycleTest.addPrinter added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import at.elsavo.bambutelemetry.service.BootReceiver;
import at.elsavo.bambutelemetry.service.TelemetryService;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a boot or an update the receiver schedules the work again and brings capture back, then finishes the broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private Application app;

    @Before
    public void startProcess() {
        app = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        }
        // getNextStartedService pops one recorded start per call, so the empty loop drains the
        // queue.
        while (shadowOf(app).getNextStartedService() != null) {
            // Starts left from earlier tests of this process.
        }
    }

    /** Sends the broadcast as Android does; the completion of the pending result the app's receiver got. */
    private Future<?> deliver(String action) throws Exception {
        Intent intent = new Intent(action);
        BroadcastReceiver receiver = null;
        // Takes the receiver registered for this intent, so the test inspects the pending result
        // of the manifest's own instance.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(intent)) {
            if (r instanceof BootReceiver) {
                receiver = r;
            }
        }
        assertNotNull("the manifest's receiver for " + action, receiver);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // wentAsync shows the receiver called goAsync. The future of the original pending result
        // completes once that result is finished.
        assertTrue(shadowOf(receiver).wentAsync());
        Future<?> finished = shadowOf(shadowOf(receiver).getOriginalPendingResult()).getFuture();
        // Up to 100 rounds of 20 ms, about 2 s, for the background work to finish the result.
        for (int i = 0; i < 100 && !finished.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return finished;
    }

    @After
    public void removePrinters() {
        ServiceLifecycleTest.removeAdded();
    }

    @Test
    public void bootAndUpdateStartCaptureScheduleTheBackupAndFinish() throws Exception {
        // The registry is set up and one enabled printer is added before any broadcast.
        ServiceLocator.registry.init(app);
        ServiceLifecycleTest.addPrinter("Boot", "01P00C000000031", true, "12345678");
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_LOCKED_BOOT_COMPLETED,
                Intent.ACTION_MY_PACKAGE_REPLACED}) {
            Future<?> finished = deliver(action);
            assertTrue(action, finished.isDone());
            Intent started = shadowOf(app).getNextStartedService();
            assertNotNull(action, started);
            assertEquals(TelemetryService.class.getName(), started.getComponent().getClassName());
            // Each of the three actions must start TelemetryService with an intent that carries no
            // action.
            assertNull(started.getAction());
        }
        List<WorkInfo> backup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup-daily").get(5, TimeUnit.SECONDS);
        assertEquals(1, backup.size());
        assertTrue(backup.get(0).getTags().contains("at.elsavo.bambutelemetry.service.BackupWorker"));
        assertEquals(WorkInfo.State.ENQUEUED, backup.get(0).getState());
        // Exactly one entry after three broadcasts, with a period of 86 400 000 ms (one day), so
        // repeated scheduling does not add more work.
        assertEquals(86_400_000L, backup.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
    }

    @Test
    public void anotherActionDoesNothing() {
        // Called directly instead of through sendBroadcast. No goAsync and no service start show
        // the action is ignored.
        BootReceiver receiver = new BootReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(receiver).wentAsync());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
