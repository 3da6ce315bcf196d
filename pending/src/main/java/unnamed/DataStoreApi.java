package unnamed;

/**
 * A preferences DataStore: the current preferences, and updateData, which runs the transform on
 * a mutable copy and stores the result.
 */
public interface DataStoreApi {
    /** The stored preferences (a read-only snapshot). */
    Object getData();

    /** Runs transform (preferences, continuation) on a mutable copy and persists it. */
    Object updateData(FlowSource transform, ContinuationHandle continuation);
}
