/*
 * A sort-key function for the model list. It looks up each model's statistics by id in the map
 * held as the index's first value, and one class serves two keys, chosen by kind.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a model from its print statistics: kind 0 the number of prints (0 without
 * statistics), kind 1 the time of the last print (null without one, so such models sort last).
 */
public final class StatsSelector implements Function1 {
    public final DocumentBackup modelIndex;
    public final byte kind;

    public StatsSelector(DocumentBackup modelIndex, byte kind) {
        this.modelIndex = modelIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        PrintStats stats = (PrintStats) ((Map) this.modelIndex.first).get(((ModelRecord) item).id);
        // Any kind other than 0 falls through to the last-print key.
        if (this.kind == 0) {
            return stats != null ? stats.prints : 0;
        }
        return stats != null ? stats.lastPrintAt : null;
    }
}
