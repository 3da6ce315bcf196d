// Stand-in for androidx.datastore.core.DataStore<Preferences> (renamed): the stored preferences and updateData.
package unnamed;

public interface DataStoreApi {
    /** The preferences as a flow (a kotlinx StateFlow of read-only FileErrorResult snapshots). */
    Object getData();

    /**
     * Runs transform (mutable preferences, continuation) on a copy of the stored preferences,
     * stores the copy and returns it.
     */
    Object updateData(FlowSource transform, ContinuationHandle continuation);
}
