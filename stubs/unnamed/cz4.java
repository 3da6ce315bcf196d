// Stand-in for the Compose runtime's StateObject (renamed): a state whose values live in a chain of records.
package unnamed;

public interface cz4 {
    /** firstStateRecord: the head of the record chain. */
    ez4 a();

    /** prependStateRecord: makes value the head of the chain. */
    void c(ez4 value);

    /** mergeRecords: a record merging a conflicting write, or null when they cannot be merged. */
    default ez4 b(ez4 previous, ez4 current, ez4 applied) {
        return null;
    }
}
