// Stand-in for WorkManager's SystemJobScheduler (renamed).
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public final class r35 implements fi4 {
    public final Context context;
    public final WorkDatabase database;
    public final kn configuration;

    public r35(Context context, WorkDatabase database, kn configuration) {
        // Only stores its arguments, while WorkManager's constructor also gets the JobScheduler
        // system service.
        this.context = context;
        this.database = database;
        this.configuration = configuration;
    }
}
