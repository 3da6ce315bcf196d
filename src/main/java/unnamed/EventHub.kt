/*
 * Gives access to the spool-change flow of the hub held in a DatabaseHolder and publishes
 * SpoolChangeEvent values into it. The flow is the hub's third field, cast to a MutableSharedFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A change of one spool ("merged", "confirmed", "updated", ...) as the event hub carries it to the live stream. */
data class SpoolChangeEvent(val spoolId: Long, val change: String)

/** The event hub's flow of spool changes (DocumentBackup kind 10: its third flow, 256 slots, oldest dropped). */
@Suppress("UNCHECKED_CAST")
val DocumentBackup.spoolChangeFlow: MutableSharedFlow<Any?>
    get() = third as MutableSharedFlow<Any?>

/** Publishes a change of spool [spoolId] to the live stream's listeners; never suspends. */
fun DocumentBackup.publish(spoolId: Long, change: String) {
    /**
     * tryEmit's Boolean result is not checked, so publish reports nothing back to its caller.
     */
    spoolChangeFlow.tryEmit(SpoolChangeEvent(spoolId, change))
}

/** The HTTP context's hub for spool changes (its event hub). */
val DatabaseHolder.spoolChanges: DocumentBackup
    get() = documentBackup
