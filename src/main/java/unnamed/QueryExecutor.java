/*
 * An abstraction for running a block against a database connection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs one query block on the database connection and returns its result. */
public interface QueryExecutor {

    Object run(Function1 block);
}
