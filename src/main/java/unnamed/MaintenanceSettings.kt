package unnamed

import kotlinx.coroutines.flow.Flow

/** The settings stores, under the name the maintenance loop and the graph actions read them by. */
fun Graph.preferences(): SettingsStores = stores()

/** The settings snapshots ("storage" settings), emitting again when a value changes. */
@Suppress("UNCHECKED_CAST")
val SettingsStores.storage: Flow<SettingsSnapshot>
    get() = settings as Flow<SettingsSnapshot>

/** The number of the "Erfassung" settings field: samples older than this many days are thinned (<= 0: off). */
val SettingsSnapshot.compactAfterDays: Int
    get() = number

/**
 * Thins samples older than [cutoff] to one per printer and minute (SpoolDbQuery kind 9), in one transaction;
 * the number of rows removed.
 */
fun SpoolDao.deleteOlderThan(cutoff: Long): Int =
    db.perform(false, true, SpoolDbQuery(cutoff, 9.toByte())) as Int
