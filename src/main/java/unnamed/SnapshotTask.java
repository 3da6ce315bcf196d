/*
 * Combines prepared lists into a SnapshotResult when invoked; the snapshots pass through as the
 * same list object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Allocates a finished job's filament to spools in one transaction, with the snapshots rebuilt
 * from the stored usage payloads, the job's filament usages and the extra rows.
 */
public final class SnapshotTask implements Callback2 {

    public final ArrayList snapshots;
    public final List usages;
    public final ArrayList extra;
    public final SpoolRecordStore store;
    public final long jobId, endTime;

    public SnapshotTask(ArrayList snapshots, List usages, ArrayList extra, SpoolRecordStore store, long jobId, long endTime) {
        this.snapshots = snapshots;
        this.usages = usages;
        this.extra = extra;
        this.store = store;
        this.jobId = jobId;
        this.endTime = endTime;
    }

    @Override
    public Object invoke(Object arg) {
        // Builds a new list of usages followed by extra, so the caller's lists are not changed.
        // For example, two usages and one extra row come back as three rows in that order.
        ArrayList all = new ArrayList(usages);
        all.addAll(extra);
        return new SnapshotResult(all, snapshots);
    }
}
