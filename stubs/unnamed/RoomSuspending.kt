// Stand-in for Room's coroutine helpers (renamed): compatCoroutineExecute and the suspend
// block of DBUtil.performSuspending, handing on to the RoomDatabase stand-in's perform.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** compatCoroutineExecute: runs block on the I/O dispatcher, or at once inside an open database's transaction. */
suspend fun RoomDatabase.schedule(inTransaction: Boolean, block: TaskBlock): Any? {
    if (hasStarted() && hasFinished()) {
        return block.invoke()
    }
    // Room picks its transaction or query context by inTransaction, but this stub ignores the flag
    // and always uses Dispatchers.IO.
    return withContext(Dispatchers.IO) { block.invoke() }
}

/** The suspend block of performSuspending: runs block on the connection (kind 0 and 1 alike). */
class TaskBlock(
    private val readOnly: Boolean,
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val unused: Any?,
    private val block: NodeFactory,
    private val kind: Int,
) {
    suspend fun invoke(): Any? = database.perform(readOnly, inTransaction, block)
}
