// Stand-in for androidx.work's WorkManager as the app enqueues one-time work; the real WorkManager does the work.
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

public final class BackgroundWorkManager {
    public final WorkManager workManager;

    private BackgroundWorkManager(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static BackgroundWorkManager getInstance(Context context) {
        return new BackgroundWorkManager(WorkManager.getInstance(context));
    }

    public androidx.work.Operation enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeRequest request) {
        return workManager.enqueueUniqueWork(name, policy, request.request);
    }
}
