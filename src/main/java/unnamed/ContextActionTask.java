/*
 * When get() is called, runs one Android action chosen by the mode byte on the stored Context and
 * returns Kotlin's Unit. Modes 0 and 1 open system settings pages aimed at this app's package.
 * Mode 2 sends a stop action to TelemetryService, mode 3 starts it through ServiceStarter, and
 * modes 4 and 5 open KioskActivity. Any other value enqueues a one-time BackupWorker request.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import at.elsavo.bambutelemetry.service.BackupWorker;
import at.elsavo.bambutelemetry.service.TelemetryService;
import at.elsavo.bambutelemetry.ui.KioskActivity;
import at.elsavo.bambutelemetry.ui.MainActivity;

public final class ContextActionTask implements ValueProvider {
    public final byte mode;
    public final Context context;

    public ContextActionTask(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (mode) {
            case 0:
                int defaultFlag = MainActivity.defaultFlag;
                // Throws NullPointerException for a null context before the intent is built.
                context.getClass();
                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return unit;
            case 1:
                int defaultFlag2 = MainActivity.defaultFlag;
                context.getClass();
                Intent i = new Intent(
                        "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + context.getPackageName()));
                context.startActivity(i);
                return unit;
            case 2:
                Integer apiPort = TelemetryService.apiPort;
                context.getClass();
                // An explicit intent to the service class, carrying a custom action string that
                // the service reads as a stop request.
                Intent stopIntent = new Intent(context, TelemetryService.class)
                        .setAction("at.elsavo.bambutelemetry.STOP");
                context.startService(stopIntent);
                return unit;
            case 3:
                Integer apiPort2 = TelemetryService.apiPort;
                ServiceStarter.start(context);
                return unit;
            case 4:
                Intent openIntent = new Intent(context, KioskActivity.class);
                context.startActivity(openIntent);
                return unit;
            case 5:
                Intent openIntent2 = new Intent(context, KioskActivity.class);
                context.startActivity(openIntent2);
                return unit;
            default:
                context.getClass();
                BackgroundWorkManager workManager = BackgroundWorkManager.getInstance(context);
                OneTimeRequest request = (OneTimeRequest) new OneTimeRequestBuilder(BackupWorker.class, (byte) 0).build();
                // Every request uses the same unique name "backup-now" with the KEEP policy, so
                // all backup requests share one work name.
                workManager.enqueueUniqueWork("backup-now", UniqueWorkPolicy.KEEP, request);
                return unit;
        }
    }
}
