package unnamed;

import java.util.List;

/**
 * The outcome of one telemetry archive export: the archive's name, its size in bytes, how many
 * entries it holds (the database and each file) and the older archives deleted to keep the
 * retention count.
 */
public final class ExportSummary {
    public final String name;
    public final long bytes;
    public final int entryCount;
    public final List deleted;

    public ExportSummary(String name, long bytes, int entryCount, List deleted) {
        this.name = name;
        this.bytes = bytes;
        this.entryCount = entryCount;
        this.deleted = deleted;
    }
}
