// Stand-in for androidx.room.RoomDatabase.Builder (renamed): opens a database class's generated _Impl.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabaseBuilder {
    public final Context context;
    public final Class<?> databaseClass;
    public final String name;
    public final List<Migration> migrations = new ArrayList<>();
    /**
     * Starts at TRUNCATE here; Room's builder starts at AUTOMATIC.
     */
    public JournalMode journalMode = JournalMode.TRUNCATE;

    public DatabaseBuilder(Context context, Class<?> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(Migration... steps) {
        migrations.addAll(Arrays.asList(steps));
        return this;
    }

    /** Instantiates databaseClass + "_Impl" and opens it; the file is created or migrated here. */
    public RoomDatabase build() {
        RoomDatabase database;
        try {
            database = (RoomDatabase) Class.forName(databaseClass.getName() + "_Impl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create database " + databaseClass.getName(), e);
        }
        // Opened at once here, while Room opens the file on first access.
        database.open(context, name, migrations, journalMode);
        return database;
    }
}
