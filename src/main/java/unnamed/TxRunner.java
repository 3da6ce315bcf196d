/*
 * Declares four block-running methods of one shape, each taking a Function1 and returning an
 * Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs a block against the spool repository; the transaction forms commit only when it returns. */
public interface TxRunner {

    Object runInTransaction(Function1 block);

    Object runTransaction(Function1 block);

    Object run(Function1 block);

    Object execute(Function1 block);
}
