/*
 * Runs caller blocks on the spool records through the Room database's perform. Every form wraps
 * the connection in a new SpoolRepository and passes it to the block. The forms differ only in the
 * read-only and transaction flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs blocks against the spool records of the app database; the transaction forms commit when the block returns. */
public final class DispatcherImpl implements TxRunner {
    public final RoomDatabase database;

    public DispatcherImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Each block gets its own repository bound to that one connection; the repository should not
     * be kept after the block returns.
     */
    private Object call(boolean readOnly, boolean inTransaction, Function1 block) {
        return database.perform(readOnly, inTransaction,
                conn -> block.invoke(new SpoolRepository(1, this, database, (DatabaseConnection) conn)));
    }

    @Override
    public Object runInTransaction(Function1 block) {
        return call(false, true, block);
    }

    @Override
    public Object runTransaction(Function1 block) {
        // Same flags as runInTransaction: a writable transaction.
        return call(false, true, block);
    }

    @Override
    public Object run(Function1 block) {
        // Read-only and outside a transaction.
        return call(true, false, block);
    }

    @Override
    public Object execute(Function1 block) {
        // Writable, but each statement stands alone with no surrounding transaction.
        return call(false, false, block);
    }
}
