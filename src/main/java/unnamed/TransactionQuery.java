package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import kotlin.jvm.functions.Function1;

/**
 * A transactor block of the importer (kind 0) or the spool store (kind 1), run on the connection of
 * the transaction: the block gets an ImportContext or a SpoolRepository over that connection.
 */
public final class TransactionQuery {
    public final Function1 callback;
    public final ComponentHolder holder;
    public final byte kind;

    public TransactionQuery(Function1 callback, ComponentHolder holder, byte kind) {
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }

    /** Runs the block on connection and returns its result. */
    public Object run(Object connection) {
        AppDatabase database = (AppDatabase) holder.first;
        Object context = kind == 1
                ? new SpoolRepository(1, new DaoProvider(new PrinterSlots(database)), holder, (DatabaseConnection) connection)
                : new ImportContext(holder, (DatabaseConnection) connection, holder.second, new ModelFileDao(database), new MutableMapping(database, holder.second));
        return callback.invoke(context);
    }
}
