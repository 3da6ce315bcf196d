/*
 * Builds one parameterised SQL query from whichever filters are set and runs it inside the spools
 * transactor to collect the matching ids. In that same transaction it loads each spool together
 * with its estimate. Outside the transaction it maps each spool to JSON with its printer slot
 * info. All conditions are joined with AND, and filter values travel only as bind arguments.
 */
package unnamed

/**
 * GET /api/spools: the spools with one of [statuses] (all when empty), of [material] (any case), confirmed or not
 * ([confirmed], either when null) and lying in a slot of one of [printerIds] (any when empty), by id, each as
 * TelemetryHelpers.toFilamentSpoolJson with its estimate and slot, under "spools".
 */
class FilterQuery(
    private val holder: DatabaseHolder,
    private val statuses: Set<String>,
    private val material: String?,
    private val confirmed: Boolean?,
    private val printerIds: Set<*>,
) : ValueProvider {
    override fun get(): Any? {
        val spools = holder.spools
        val where = ArrayList<String>()
        val args = ArrayList<String>()
        if (statuses.isNotEmpty()) {
            where.add("status IN (${statuses.joinToString(",") { "?" }})")
            args.addAll(statuses)
        }
        if (material != null) {
            where.add("material = ? COLLATE NOCASE")
            args.add(material)
        }
        if (confirmed != null) {
            where.add(if (confirmed) "confirmed != 0" else "(confirmed IS NULL OR confirmed = 0)")
        }
        if (printerIds.isNotEmpty()) {
            where.add("current_slot_id IN (SELECT id FROM slots WHERE printer_id IN (${printerIds.joinToString(",") { "?" }}))")
            // Printer ids are bound as decimal strings; each must be a Number, or the cast fails.
            printerIds.mapTo(args) { (it as Number).toLong().toString() }
        }
        val sql = "SELECT id FROM spools" + (if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")) +
            " ORDER BY id"
        val read: (Any?) -> Any? = { r ->
            val repository = r as SpoolRepository
            val ids = ArrayList<Long>()
            repository.connection.database.rawQuery(sql, args.toTypedArray()).use { c ->
                while (c.moveToNext()) ids.add(c.getLong(0))
            }
            ids.mapNotNull { id ->
                repository.find(id)?.let { it to SpoolDbQuery(id, spools).invoke(repository) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val rows = spools.transactor.run(read) as List<Pair<PrintRecord, Any?>>
        val list = rows.map { (spool, estimate) ->
            TelemetryHelpers.toFilamentSpoolJson(spool, estimate,
                JobResponseBuilder.buildPrinterSlotInfo(holder, spool.currentSlotId))
        }
        return jsonObjectOf("spools" to list)
    }
}
