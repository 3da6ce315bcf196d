// Stand-in for kotlin-reflect's SupertypesPolicy (renamed; q transforms a supertype), which also holds Room's
// Room.databaseBuilder (f: a builder for a database kept in a named file).
package unnamed;

import android.content.Context;

public abstract class ve3 {
    protected ve3() {
    }

    /** databaseBuilder: the name must not be blank (an in-memory database has none). */
    public static wc4 f(Context context, Class klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new wc4(context, klass, name);
    }

    /** transformType: the supertype as the checker walks it on. */
    public abstract Object q(qd5 state, Object type);
}
