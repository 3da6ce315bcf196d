/*
 * Reports one finished backup export: the archive's name, its size in bytes, how many files it
 * holds and the names of the older archives removed after it. All four values are stored exactly
 * as the constructor receives them.
 */
package unnamed;

import java.util.List;

/**
 * The outcome of a backup export: the archive's name, its size in bytes, how many files it holds
 * (the database plus the exported files) and the old archives pruned afterwards.
 */
public final class ExportSummary {
    public final String name;
    public final long bytes;
    public final int files;
    public final List<String> pruned;

    public ExportSummary(String name, long bytes, int files, List<String> pruned) {
        this.name = name;
        this.bytes = bytes;
        this.files = files;
        this.pruned = pruned;
    }
}
