// Stand-in for WorkManager's pending foreground update: puts the service in the foreground with the info.
package unnamed;

public final class ForegroundUpdate implements Runnable {
    public final ServiceHandle handle;
    public final ForegroundInfoModel info;

    public ForegroundUpdate(ServiceHandle handle, ForegroundInfoModel info) {
        this.handle = handle;
        this.info = info;
    }

    @Override
    public void run() {
        ((android.app.Service) handle.service).startForeground(info.notificationId, info.notification, info.serviceType);
    }
}
