// Stand-in for a DAO pairing that runs a query callback inside one database transaction (also the transactor the spool store and reports run blocks on).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface AsyncLoader extends TxRunner, QueryExecutor {
    Object loadAll(Function1 callback);

    /** Runs block with the transaction's context (the import context) and returns its result. */
    default Object o(Function1 block) {
        return loadAll(block);
    }

    /** The same as o, under the name the folder import calls. */
    default Object runQuery(Function1 block) {
        return o(block);
    }
}
