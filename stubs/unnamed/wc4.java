// Stand-in for Room's RoomDatabase.Builder (renamed): the settings WorkManager gives its database.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class wc4 {
    public final Context context;
    public final Class klass;
    public final String name;
    public final ArrayList d = new ArrayList();
    public final ArrayList migrations = new ArrayList();
    public Object f;
    public Object h;
    public boolean i;
    public boolean o;
    public boolean p;
    public boolean q;

    public wc4(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** addMigrations */
    public wc4 a(Object migration) {
        migrations.add(migration);
        return this;
    }

    /** build: an instance of the generated database class. */
    public Object b() {
        try {
            String implName = klass.getName() + "_Impl";
            // This only instantiates the class, whereas Room's build also applies the collected
            // migrations and settings and initializes the database.
            return Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
        }
    }
}
