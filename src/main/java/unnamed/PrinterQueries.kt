/*
 * Wraps the printer DAO reads that route handlers run. A printer that is not found becomes a
 * StatusException carrying the NotFound code.
 */
package unnamed

/** The route handlers' read of all printers (id order); kind tells the call sites apart. */
class SqlQuery(val store: DatabaseHolder, val kind: Int) {
    fun run(): List<PrinterEntity> = store.database.printerDao().getAll()
}

/** The route handlers' read of one printer; a missing printer is a 404. Kind tells the call sites apart. */
class SqlIdQuery(val store: DatabaseHolder, val id: Long, val kind: Int) {
    fun run(): PrinterEntity {
        // A null from findById becomes the not-found StatusException, so run never returns null.
        return store.database.printerDao().findById(id)
            ?: throw StatusException(LogTag.NotFound.code, "Drucker $id fehlt")
    }
}

/** The printer's serial under the name the config handlers read it. */
val PrinterEntity.serialNumber: String? get() = serial
