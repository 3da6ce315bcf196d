// Stand-in for WorkManager's WorkManagerImpl (renamed): the parts it is built from.
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Only holds the parts it is given; building it starts no WorkManager setup.
 */
public final class jq5 {
    public final Context context;
    public final kn configuration;
    public final oi taskExecutor;
    public final WorkDatabase database;
    public final List schedulers;
    public final gz3 processor;
    public final oi trackers;

    public jq5(Context context, kn configuration, oi taskExecutor, WorkDatabase database, List schedulers, gz3 processor, oi trackers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
        this.schedulers = schedulers;
        this.processor = processor;
        this.trackers = trackers;
    }
}
