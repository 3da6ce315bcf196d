// Stand-ins for renamed kotlinx.coroutines pieces the spool sync calls: uy1 is the real Job, k its cancel.
package unnamed

/** A coroutine's job (kotlinx.coroutines.Job). */
typealias uy1 = kotlinx.coroutines.Job

/** Job.cancel(cause). */
fun kotlinx.coroutines.Job.k(cause: java.util.concurrent.CancellationException?) = cancel(cause)
