// Stand-in for Room's PooledConnection (renamed): runs a block over a prepared statement.
package unnamed;

public interface TransactionScope {
    /** Prepares sql, runs block with the statement and returns its result or the suspension marker. */
    Object prepare(String sql, Callback2 block, ContextualContinuation continuation);
}
