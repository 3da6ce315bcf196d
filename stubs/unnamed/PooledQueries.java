// Stand-in for RoomSQLiteQuery.copyFrom (renamed): copies a raw query's SQL and bound arguments.
package unnamed;

public final class PooledQueries {
    private PooledQueries() {
    }

    /** query is a SimpleSQLiteQuery (StateHolder kind 28): its SQL, with its arguments bound into the copy. */
    public static PooledQuery acquireCopy(StateHolder query) {
        PooledQuery copy = new PooledQuery((String) query.primary);
        query.dispatchEvents(copy);
        return copy;
    }
}
