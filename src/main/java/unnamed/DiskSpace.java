/*
 * Holds the free and total byte counts of a folder's volume, read from the file system in a single
 * call.
 */
package unnamed;

import java.io.File;

/**
 * Free and total bytes of the volume holding the app's data.
 */
public final class DiskSpace {
    public final Long freeBytes;
    public final Long totalBytes;

    /**
     * Both counts are boxed into Long fields, so they are never null when made here.
     */
    public DiskSpace(long freeBytes, long totalBytes) {
        this.freeBytes = freeBytes;
        this.totalBytes = totalBytes;
    }

    /** Usable space counts, as only that can be written by the app. */
    public static DiskSpace of(File dir) {
        // A folder that does not exist gives 0 for both counts, as File reports.
        return new DiskSpace(dir.getUsableSpace(), dir.getTotalSpace());
    }
}
