/*
 * Small providers that spool and model routes run to produce a response value. One reloads a
 * changed row; the other merges two spools.
 */
package unnamed

/** The edit of a model's fields, or its merge/split (PUT /api/models/{id}): JobCommand's kinds 0 to 2. */
typealias MutationCommandOutcome = JobCommand

/**
 * A row reloaded as the response after a change: kind 7 is the model with its files
 * (PrintReports.buildPrintReport), kind 15 the spool details (SpoolSupport.buildSpoolDetails).
 * A missing row is a 404.
 */
class DatabaseEventHub(
    private val holder: DatabaseHolder,
    private val id: Long,
    private val kind: Byte,
) : ValueProvider {
    /**
     * Any kind other than 7 or 15 throws IllegalArgumentException.
     */
    override fun get(): Any? = when (kind.toInt()) {
        7 -> PrintReports.buildPrintReport(holder, id) ?: LogTag.NotFound.fail("Modell $id fehlt")
        15 -> SpoolSupport.buildSpoolDetails(holder, id) ?: LogTag.NotFound.fail("Spule $id fehlt")
        else -> throw IllegalArgumentException("DatabaseEventHub: Art $kind")
    }
}

/** Merges spool [id] into spool [into] in one transaction (PrinterDataQuery's spool merge); the merged spool. */
class SpoolMergeTask(
    private val holder: DatabaseHolder,
    private val id: Long,
    private val into: Long,
) : ValueProvider {
    override fun get(): Any? {
        val spools = holder.spools
        // Both spools are checked before the transaction starts, so a missing id fails before any
        // write. The clock is read once and passed into the merge.
        SpoolSupport.requireSpool(id, spools)
        SpoolSupport.requireSpool(into, spools)
        return spools.transactor.runTransaction(PrinterDataQuery(id, into, holder.clock.now(), spools))
    }
}
