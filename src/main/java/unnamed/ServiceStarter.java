/*
 * Starts TelemetryService from any context, choosing the start call by API level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import at.elsavo.bambutelemetry.service.TelemetryService;

/** Starts capture: TelemetryService as a foreground service (on API 26+ through startForegroundService). */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TelemetryService.class);
        // From API 26 on, startForegroundService is used, and the started service is then expected
        // to call startForeground promptly.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
