/*
 * Runs as a suspending block in a coroutine scope: it inserts the printer row through the DAO,
 * then stores the access code under the new id, and returns that id. The order matters because the
 * credential needs the id the insert produces. A null or empty access code stores nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves a new printer: its row in the database, then its access code in the credentials store. Gives the
 * new printer's id.
 */
class PrinterCoroutine(
    private val config: PrinterInput,
    /** The enclosing route coroutine; not read. */
    private val owner: Any?,
    private val repository: PrinterRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        val id = repository.database.printerDao().insertPrinter(
            config.name.toString(), config.serialNumber as String, config.host as String, config.enabled,
            System.currentTimeMillis(), config.printScanInterval as Int?, config.idleScanInterval as Int?,
        )
        val code = config.accessCode as String?
        if (!code.isNullOrEmpty()) {
            repository.dataSource.putAccessCode(id, code, null)
        }
        return id
    }
}
