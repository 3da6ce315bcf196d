/*
 * Holds the two lists as given, by reference; usages here is the combined list that
 * SnapshotTask.invoke builds.
 */
package unnamed;

import java.util.List;

/** What allocating a finished job's filament gave: the usage rows written and the snapshots. */
public final class SnapshotResult implements jj5 {

    public final List usages;
    public final List snapshots;

    public SnapshotResult(List usages, List snapshots) {
        this.usages = usages;
        this.snapshots = snapshots;
    }
}
