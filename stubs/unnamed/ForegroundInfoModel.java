// Stand-in for WorkManager's ForegroundInfo: notification id, notification and service type.
package unnamed;

import android.app.Notification;

public final class ForegroundInfoModel {
    public final int notificationId;
    public final Notification notification;
    public final int serviceType;

    public ForegroundInfoModel(int notificationId, Notification notification, int serviceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.serviceType = serviceType;
    }
}
