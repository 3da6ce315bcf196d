// Stand-in for Room's pooled connection wrapper (renamed): holds the connection and runs prepared statements on it.
package unnamed;

public final class ConnectionHolder {
    /** The connection held; a database connection where statements are prepared. */
    public Object connection;

    /**
     * Prepares sql on the held connection, hands the statement to block and closes it afterwards;
     * the work runs on the calling thread, so the result comes back without suspending.
     */
    public Object prepare(String sql, Callback2 block, ValueSink continuation) {
        try (QueryStatement statement = ((DatabaseConnection) connection).prepare(sql)) {
            return block.invoke(statement);
        }
    }
}
