/*
 * Each call to f() runs one lookup chosen by the kind byte, reaching every data source through the
 * DatabaseHolder. Kind 0 reads and parses the palettes.json asset. Kind 1 maps all printers to
 * their ids. Kind 3 builds a storage summary that is reused for a minute. Kinds 2, 4, 5 and 6, and
 * any other value, return printerDao().getAll() as it comes. Kind 3 holds the StorageStatsCache
 * lock, so concurrent callers share one cached value and timestamp.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QueryTask implements dh1 {
    // Selects which operation f() runs.
    public final byte kind;
    public final DatabaseHolder holder;

    public QueryTask(DatabaseHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object f() {
        byte kind = this.kind;
        DatabaseHolder holder = this.holder;

        switch (kind) {
            case 0:
            {
                Object result;
                try {
                    // openAsset is a function object called with the asset name; a null stream
                    // means no asset, and the result is then null.
                    InputStream is = (InputStream) holder.openAsset.G("palettes.json");
                    if (is == null) {
                        result = null;
                    } else {
                        try {
                            byte[] bytes = bd4.O(is);
                            String str = new String(bytes, StandardCharsets.UTF_8);
                            result = uk3.o(str);
                        } catch (Throwable th) {
                            pv1.p(is, th);
                            throw th;
                        }
                        is.close();
                    }
                } catch (Throwable th2) {
                    // Any Throwable, including one from openAsset, becomes an nb4 wrapper, so this
                    // case does not throw.
                    result = new nb4(th2);
                }

                // The failure wrapper is turned into null, so callers get null both for a missing
                // asset and for a failed read or parse.
                if (!(result instanceof nb4)) {
                    return result;
                } else {
                    return null;
                }
            }
            case 1:
            {
                AppDatabase systemVolumes = holder.database;
                PrinterDao printerDao = systemVolumes.printerDao();
                List printers = printerDao.getAll();

                Iterable<?> iterable = printers;
                int size = x80.J0(iterable, 10);
                Collection collection = new ArrayList(size);
                for (Object obj : iterable) {
                    PrinterEntity printer = (PrinterEntity) obj;
                    long id = printer.id;
                    // Ids are boxed as Long in getAll order; an empty table gives an empty list.
                    collection.add(Long.valueOf(id));
                }
                return (List) collection;
            }
            case 2:
            {
                AppDatabase systemVolumes2 = holder.database;
                PrinterDao printerDao2 = systemVolumes2.printerDao();
                return printerDao2.getAll();
            }
            case 3:
            {
                StorageStatsCache cache = holder.storageStats;
                // The lock guards cached and timestamp, so the check and the refresh cannot
                // interleave across threads.
                synchronized (cache) {
                    DatabaseHolder owner = (DatabaseHolder) cache.owner;
                    // Example with timestamp 1000: at now 60999 the old snapshot is returned, and
                    // at now 61000 it is rebuilt.
                    long now = ((Number) owner.clock.get()).longValue();
                    q02 cached = (q02) cache.cached;
                    // Reuse the previous snapshot for up to a minute
                    if (cached != null && now - cache.timestamp < 60000L) {
                        return cached;
                    }
                    DiskSpace space = (DiskSpace) owner.diskSpace.f();
                    // Sums the database file and its -wal and -shm companions; File.length()
                    // returns 0 for a missing file, so an absent companion adds nothing.
                    Iterator iterator = b44.l0(new File[]{owner.databaseFile,
                            new File(owner.databaseFile.getPath() + "-wal"),
                            new File(owner.databaseFile.getPath() + "-shm")}).iterator();
                    long dbBytes = 0L;
                    while (iterator.hasNext()) {
                        dbBytes += ((File) iterator.next()).length();
                    }
                    sk3[] entries = new sk3[7];
                    entries[0] = new sk3("freeBytes", space.freeBytes);
                    entries[1] = new sk3("totalBytes", space.totalBytes);
                    // The low flag is true only below 2000000000 free bytes: 1999999999 gives true
                    // and exactly 2000000000 gives false.
                    entries[2] = new sk3("low", Boolean.valueOf(space.freeBytes < 2000000000L));
                    entries[3] = new sk3("dbBytes", Long.valueOf(dbBytes));
                    // The raw, models and logs folders under dataDir are each measured by
                    // StorageStatsCache.sizeOf.
                    entries[4] = new sk3("rawBytes", StorageStatsCache.sizeOf(new File(owner.dataDir, "raw")));
                    entries[5] = new sk3("modelsBytes", StorageStatsCache.sizeOf(new File(owner.dataDir, "models")));
                    entries[6] = new sk3("logsBytes", StorageStatsCache.sizeOf(new File(owner.dataDir, "logs")));
                    // The new snapshot and its time are stored before returning, so calls within
                    // the next minute reuse it.
                    Object stats = new q02(kd3.v(entries));
                    cache.cached = stats;
                    cache.timestamp = now;
                    return stats;
                }
            }
            // Kinds 4, 5 and 6, and every unlisted value, run the same query as kind 2, reading
            // the DAO afresh each time.
            case 4:
            {
                AppDatabase systemVolumes3 = holder.database;
                PrinterDao printerDao3 = systemVolumes3.printerDao();
                return printerDao3.getAll();
            }
            case 5:
            {
                AppDatabase systemVolumes4 = holder.database;
                PrinterDao printerDao4 = systemVolumes4.printerDao();
                return printerDao4.getAll();
            }
            case 6:
            {
                AppDatabase systemVolumes5 = holder.database;
                PrinterDao printerDao5 = systemVolumes5.printerDao();
                return printerDao5.getAll();
            }
            default:
            {
                AppDatabase systemVolumes6 = holder.database;
                PrinterDao printerDao6 = systemVolumes6.printerDao();
                return printerDao6.getAll();
            }
        }
    }
}
