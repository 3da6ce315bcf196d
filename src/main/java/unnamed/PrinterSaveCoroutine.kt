/*
 * Runs as a suspending block: first the row update through the DAO, then, only for a non-null
 * code, a write of the code to the credentials store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the changed config of printer printerId: its row, and its access code when one was given (an absent
 * code keeps the stored one). kind selects the merged lambda's body; the printer update is the only one.
 */
class PrinterSaveCoroutine(
    private val config: PrinterInput,
    private val repository: PrinterRepository,
    private val printerId: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts require serialNumber and host to be non-null strings. Otherwise the block
        // throws before anything is written.
        repository.database.printerDao().updatePrinter(
            printerId, config.name.toString(), config.serialNumber as String, config.host as String, config.enabled,
            config.printScanInterval as Int?, config.idleScanInterval as Int?,
        )
        val code = config.accessCode as String?
        if (code != null) {
            // Only null keeps the stored code; an empty string would be stored as is. The dialog's
            // input turns a blank code into null when editing.
            repository.dataSource.putAccessCode(printerId, code, null)
        }
    }
}
