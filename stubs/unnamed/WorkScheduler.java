// Stand-in for androidx.work's WorkManager as the screens observe unique work; the real WorkManager does the work.
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkScheduler {
    public final WorkManager workManager;

    public WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** WorkManager.getInstance(context); throws when WorkManager is not initialized. */
    public static WorkScheduler from(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public static WorkScheduler obtain(Context context) {
        return from(context);
    }

    /** The statuses of the unique work name, as a flow of WorkStatus lists. */
    public DataFlow uniqueWorkInfo(String name) {
        return new MappedWorkFlow(workManager.getWorkInfosForUniqueWorkFlow(name));
    }

    public LiveFlow observeUniqueWork(String name) {
        return new MappedWorkFlow(workManager.getWorkInfosForUniqueWorkFlow(name));
    }
}
