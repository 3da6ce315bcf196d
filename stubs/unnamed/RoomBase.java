// Stand-in for Room's RoomDatabase as the DAO pairings call it: run a block on the connection in a transaction.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RoomBase {
    /** Runs block with the database connection inside one write transaction and returns its result. */
    Object runQuery(Function1 block);
}
