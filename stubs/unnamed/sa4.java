// Stand-in for WorkManager's schema migrations that need the context (renamed): from and to version.
package unnamed;

import android.content.Context;

public final class sa4 {
    public final Context context;
    public final int from;
    public final int to;

    public sa4(Context context, int from, int to) {
        this.context = context;
        this.from = from;
        this.to = to;
    }

    /** The rescheduling step that keeps the version (RescheduleMigration). */
    public sa4(Context context) {
        this(context, 9, 10);
    }
}
