/*
 * Applies the shared notification settings to a builder and returns the same builder, so calls can
 * be chained.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;

/** Settings every status notification of the capture shares. */
public final class NotificationExt {
    /**
     * Only static helpers; never instantiated.
     */
    private NotificationExt() {
    }

    /** Shown at once as a foreground service, silent after the first time, in the service category. */
    public static Notification.Builder applyDefaults(Notification.Builder builder) {
        builder.setOnlyAlertOnce(true).setCategory(Notification.CATEGORY_SERVICE).setShowWhen(false);
        // setForegroundServiceBehavior exists from API level 31 on. Older devices skip the call
        // and keep the system's default behaviour.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        return builder;
    }
}
