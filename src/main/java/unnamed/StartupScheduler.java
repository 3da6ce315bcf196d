/*
 * Registers the daily backup with WorkManager under one unique name, so scheduling it again and
 * again still leaves a single periodic job.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import at.elsavo.bambutelemetry.service.BackupWorker;

import java.util.concurrent.TimeUnit;

/** The app's recurring background work: the daily backup to the chosen folder. */
public final class StartupScheduler {
    private StartupScheduler() {
    }

    /** Schedules the daily backup; an existing schedule is kept, so calling this on every start is harmless. */
    public static void scheduleJobs(Context context) {
        // KEEP leaves an existing "backup-daily" job and its timing untouched, so a changed
        // request here only takes effect once that job is cancelled.
        PeriodicWorkRequest backup = new PeriodicWorkRequest.Builder(BackupWorker.class, 1, TimeUnit.DAYS).build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniquePeriodicWork("backup-daily", ExistingPeriodicWorkPolicy.KEEP, backup);
    }
}
