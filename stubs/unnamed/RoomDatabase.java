// Stand-in for androidx.room.RoomDatabase (renamed): opens the file through Android's own SQLiteDatabase.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * A database file with one schema version. An empty file gets the delegate's tables; an older
 * file runs the registered migrations; the steps and the version update share one transaction.
 */
public abstract class RoomDatabase implements RoomBase {
    private SQLiteDatabase database;
    private DatabaseConnection connection;
    private ConfigContext invalidationTracker;

    /** The schema: createOpenDelegate. */
    public abstract OpenDelegate f();

    /** The declared tables: createInvalidationTracker. */
    public abstract ConfigContext e();

    public abstract LinkedHashMap<KClass<?>, List<KClass<?>>> j();

    public abstract Set<KClass<?>> i();

    public abstract List<Migration> d(LinkedHashMap<KClass<?>, Object> autoMigrationSpecs);

    /**
     * The file is opened and migrated at once, with no identity-hash check of the stored schema
     * and no destructive fallback, while Room opens the file lazily on first use and checks that
     * hash.
     */
    final void open(Context context, String name, List<Migration> migrations, JournalMode journalMode) {
        File file = context.getDatabasePath(name);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        int flags = SQLiteDatabase.CREATE_IF_NECESSARY;
        if (journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            flags |= SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING;
        }
        database = SQLiteDatabase.openDatabase(file.getPath(), null, flags);
        connection = new DatabaseConnection(database);
        invalidationTracker = e();
        OpenDelegate delegate = f();
        database.beginTransaction();
        try {
            int version = database.getVersion();
            if (version == 0) {
                delegate.createAllTables(connection);
            } else if (version != delegate.version) {
                for (Migration step : migrationPath(migrations, version, delegate.version)) {
                    step.migrate(connection);
                }
            }
            database.setVersion(delegate.version);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        delegate.onOpen(connection);
    }

    /**
     * Only upward steps are searched here, so a file newer than the schema always throws, while
     * Room also follows downgrade migrations whose end version is below their start.
     */
    private static List<Migration> migrationPath(List<Migration> migrations, int from, int to) {
        List<Migration> path = new java.util.ArrayList<>();
        int current = from;
        while (current < to) {
            Migration next = null;
            for (Migration m : migrations) {
                if (m != null && m.startVersion == current && m.endVersion <= to
                        && (next == null || m.endVersion > next.endVersion)) {
                    next = m;
                }
            }
            if (next == null) {
                break;
            }
            path.add(next);
            current = next.endVersion;
        }
        if (current != to) {
            throw new IllegalStateException("A migration from " + from + " to " + to
                    + " was required but not found.");
        }
        return path;
    }


    /** Runs block on the connection; writes and transactional reads run in one transaction. */
    public final Object perform(boolean readOnly, boolean inTransaction, Function1 block) {
        if (readOnly && !inTransaction) {
            return block.invoke(connection);
        }
        database.beginTransaction();
        try {
            Object result = block.invoke(connection);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** runInTransaction: commits when body returns, rolls back when it throws. */
    public final Object o(Callable body) {
        database.beginTransaction();
        try {
            Object result = body.call();
            database.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions are wrapped in a RuntimeException here, while Room rethrows the
            // exception the callable threw unchanged.
            throw new RuntimeException(e);
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object runQuery(Function1 block) {
        return perform(false, true, block);
    }

    public final void close() {
        database.close();
    }

    /** A raw query with its arguments bound by type (as Room's SimpleSQLiteQuery binds them). */
    public final Cursor query(String sql, Object[] args) {
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            int index = i + 1;
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                // Any other type is bound as its toString text here, while Room's
                // SimpleSQLiteQuery throws IllegalArgumentException for types it does not list.
                program.bindString(index, arg.toString());
            }
        }
    }

    /** getOpenHelper */
    public final og1.OpenHelper h() {
        return new og1.OpenHelper(database);
    }

    /** Runs body in a transaction: commits when it returns, rolls back when it throws. */
    public final void execute(Runnable body) {
        database.beginTransaction();
        try {
            body.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** isOpenInternal: the database file is open. */
    public final boolean hasStarted() {
        return database != null && database.isOpen();
    }

    /** inTransaction: the calling thread is inside a transaction of this database. */
    public final boolean hasFinished() {
        return database != null && database.inTransaction();
    }
}
