// Stand-in for WorkManager's SQLite open-helper factory (renamed) on the app context.
package unnamed;

import android.content.Context;

public final class y5 {
    public final Context context;

    public y5(Context context) {
        this.context = context;
    }
}
