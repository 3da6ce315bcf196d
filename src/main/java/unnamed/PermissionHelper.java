/*
 * Starts the capture service as a foreground service from any context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import at.elsavo.bambutelemetry.service.TelemetryService;

/**
 * Starts the capture service in the foreground, as the start button and the kiosk do.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** The service calls startForeground on every start, so a repeated call only refreshes it. */
    public static void ensureRunning(Context context) {
        // startForegroundService needs API level 26 or higher, and the started service must call
        // startForeground within a few seconds.
        context.startForegroundService(new Intent(context, TelemetryService.class));
    }
}
