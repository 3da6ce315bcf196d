/*
 * Holds one cached storage report with the time it was made, and measures disk use by walking a
 * directory tree. The fields are plain, and their consistency rests on the lock the caller takes.
 */
package unnamed;

import java.io.File;

/**
 * The last storage report with the time it was made, so reports asked for within a minute are
 * served from here (QueryTask kind 3 locks this object while it reads and writes).
 */
public final class StorageStatsCache {
    public final Object owner;
    public Object cached;
    public long timestamp;

    public StorageStatsCache(Object owner) {
        this.owner = owner;
    }

    /** Total bytes of the files below file (or of file itself); a missing file counts 0. */
    public static Long sizeOf(File file) {
        return Long.valueOf(size(file));
    }

    private static long size(File file) {
        // A plain file counts its length; anything else is treated as a directory and walked.
        if (file.isFile()) {
            return file.length();
        }
        File[] children = file.listFiles();
        long total = 0L;
        // listFiles gives null for a missing path or a read error, which counts as 0. E.g. a
        // missing folder gives 0, and a folder with files of 10 and 20 bytes gives 30.
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }
}
