// Stand-in for WorkManager's Processor (renamed): runs the work of one WorkManager.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

/**
 * Only holds its parts, unlike WorkManager's Processor, which also starts, tracks and stops work.
 */
public final class gz3 {
    public final Context context;
    public final kn configuration;
    public final oi taskExecutor;
    public final WorkDatabase database;

    public gz3(Context context, kn configuration, oi taskExecutor, WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }
}
