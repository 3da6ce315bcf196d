// Stand-in for androidx.room.Room (renamed, merged with other small helpers): the database builder factory.
package unnamed;

import android.content.Context;

public final class PathOps {
    private PathOps() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<?> databaseClass, String name) {
        return new DatabaseBuilder(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                databaseClass, name);
    }
}
