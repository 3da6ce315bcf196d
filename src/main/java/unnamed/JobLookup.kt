/*
 * Value providers that query the database on every get() call rather than caching, plus small
 * accessors on providers and jobs.
 */
package unnamed

/** The print job with this id, or null (read for the telemetry history of one job). */
class JobLookup(private val holder: DatabaseHolder, private val jobId: Long) : ValueProvider {
    /**
     * The result of findById is passed through unchanged, so an unknown id yields null.
     */
    override fun get(): Any? = holder.database.jobDao().findById(jobId)
}

/** The ids of all configured printers. */
class PrinterIdLookup(private val holder: DatabaseHolder) : ValueProvider {
    override fun get(): Any? = holder.database.printerDao().getAll().map { it.id }
}

/** The clock's current time in epoch milliseconds. */
fun ValueProvider.now(): Long = (get() as Number).toLong()

/** When the job started (epoch ms). */
val PrintJob.startTime: Long get() = startedAt

/** When the job ended (epoch ms), or null while it runs. */
val PrintJob.endTime: Long? get() = endedAt
