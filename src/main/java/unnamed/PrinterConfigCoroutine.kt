/*
 * Handles JSON requests that create or update printer records, choosing the path by caseIndex.
 * Both paths read the body, reject unexpected keys, and fail through Log3.fail with a zo1 code and
 * a German message when required values are missing. Each path also refuses a serial number that
 * another stored printer already uses. They save through the printer repository inside withContext
 * on mq0.k, reload the row by id and send it back as printer JSON. Only the create path sets the
 * response status before sending.
 */
package unnamed

class PrinterConfigCoroutine(
    private val store: DatabaseHolder,
    private val caseIndex: Byte
) {
    suspend operator fun invoke(context: be4) {
        when (caseIndex.toInt()) {
            0 -> createPrinter(context)
            else -> updatePrinter(context)
        }
    }

    /** Drucker anlegen. */
    private suspend fun createPrinter(context: be4) {
        val req = RouteSupport.receiveJson(context.a)
        // Runs before any field is read, so a body with keys outside pv1.i never reaches
        // validation or storage.
        RouteSupport.checkKeys(req, *pv1.i)
        val name = RouteSupport.optString(req, "name") ?: run {
            Log3.fail<Unit>(zo1.r, "name fehlt")
            return
        }
        val ip = RouteSupport.optString(req, "ip") ?: run {
            Log3.fail<Unit>(zo1.r, "ip fehlt")
            return
        }
        // The serial is optional on create; when present it is uppercased, and when absent it
        // becomes an empty string, which skips the duplicate check below.
        val serialNumber = RouteSupport.optString(req, "serial")?.uppercase() ?: ""
        val accessCode = RouteSupport.optString(req, "accessCode") ?: run {
            Log3.fail<Unit>(zo1.r, "accessCode fehlt")
            return
        }
        val enabled = RouteSupport.optBoolean(req, "enabled") ?: true
        val samplePrintingAfterS = RouteSupport.optInt(req, "samplePrintingS")
        val sampleIdleAfterS = RouteSupport.optInt(req, "sampleIdleS")
        val config = PrinterInput(name, ip, serialNumber, accessCode, enabled, samplePrintingAfterS, sampleIdleAfterS)
        if (!serialNumber.isBlank()) {
            val printerList = RouteSupport.query(SqlQuery(store, 5))
            // Drucker mit dieser Seriennummer draf es nur einmal geben
            val dupl = printerList.any { it.serialNumber == (config.serialNumber as String).trim() }
            if (dupl) {
                Log3.fail<Unit>(zo1.x, "Drucker mit dieser Seriennummer gibt es schon")
                return
            }
        }
        val repository = store.printerRepository
        val printerId: Long = kotlinx.coroutines.withContext(mq0.k, PrinterCoroutine(config, null, repository, null))
        val call = context.a
        val status = zo1.l
        val entity = RouteSupport.query(SqlIdQuery(store, printerId, 8))
        val content = TelemetryHelpers.toPrinterJson(entity)
        // The zo1.l status is written before the body is sent; the update path sends its body
        // without setting a status.
        call.f().e(status)
        val type = c94.a.b(q02::class.java)
        val kotlinType = try {
            c94.a(q02::class.java)
        } catch (e: Throwable) {
            null
        }
        // The response carries the q02 type information; if computing the Kotlin type throws, null
        // is passed instead.
        call.i(content, be5(type, false, kotlinType))
    }

    /**
     * Config für einen vorhandenen Drucker ändern.
     */
    private suspend fun updatePrinter(context: be4) {
        val printerId = RouteSupport.longParameter(context.a, "id")
        val req = RouteSupport.receiveJson(context.a)
        RouteSupport.checkKeys(req, *pv1.i)
        // Loads the stored printer so that any field missing from the body keeps its current
        // value.
        val pt = RouteSupport.query(SqlIdQuery(store, printerId, 9))
        // Sending accessCode as an explicit null is rejected, because the stored code cannot be
        // removed this way.
        if (RouteSupport.hasKey(req, "accessCode") && RouteSupport.optString(req, "accessCode") == null) {
            Log3.fail<Unit>(zo1.r, "accessCode lässt sich nicht löschen")
            return
        }
        // A key that is present but null fails, and a key that is absent falls back. For example,
        // {"name":null} is rejected, while {} keeps pt.name.
        val name = if (req.containsKey("name")) RouteSupport.optString(req, "name") ?: run {
            Log3.fail<Unit>(zo1.r, "name fehlt")
            return
        } else pt.name

        val ip = if (req.containsKey("ip")) RouteSupport.optString(req, "ip") ?: run {
            Log3.fail<Unit>(zo1.r, "ip fehlt")
            return
        } else pt.ip

        val serialNumber = if (req.containsKey("serial")) RouteSupport.optString(req, "serial")?.uppercase() ?: run {
            Log3.fail<Unit>(zo1.r, "serial fehlt")
            return
        } else pt.serialNumber

        // Unlike the other fields, accessCode does not fall back to the stored value; if the key
        // is absent, null goes into PrinterInput.
        val accessCode = RouteSupport.optString(req, "accessCode")

        val enabled = if (req.containsKey("enabled")) RouteSupport.optBoolean(req, "enabled") ?: run {
            Log3.fail<Unit>(zo1.r, "enabled fehlt")
            return
        } else pt.enabled
        // The sample intervals can be set to null by sending the key with null, because optInt's
        // result is taken as it is.
        val samplePrintingAfterS = if (req.containsKey("samplePrintingS")) RouteSupport.optInt(
            req, "samplePrintingS"
        ) else pt.samplePrintingS
        val sampleIdleAfterS = if (req.containsKey("sampleIdleS")) RouteSupport.optInt(
            req, "sampleIdleS"
        ) else pt.sampleIdleS
        val config = PrinterInput(name, ip, serialNumber, accessCode, enabled, samplePrintingAfterS, sampleIdleAfterS)
        // On update the duplicate check always runs, even for a blank serial, and it skips the
        // printer's own id so that keeping the same serial is allowed.
        val printerList = RouteSupport.query(SqlQuery(store, 6))
        // Drucker mit dieser Seriennummer draf es nur einmal geben
        val dupl = printerList.any { it.id != printerId && it.serialNumber == (config.serialNumber as String).trim() }
        if (dupl) {
            Log3.fail<Unit>(zo1.x, "Drucker mit dieser Seriennummer gibt es schon")
            return
        }
        val repository = store.printerRepository
        kotlinx.coroutines.withContext(mq0.k, PrinterSaveCoroutine(config, repository, printerId, null, 1))
        val call = context.a
        // Re-reads the row after the save so that the response reflects the stored state.
        val entity = RouteSupport.query(SqlIdQuery(store, printerId, 10))
        val content = TelemetryHelpers.toPrinterJson(entity)
        val type = c94.a.b(q02::class.java)
        val kotlinType = try {
            c94.a(q02::class.java)
        } catch (e: Throwable) {
            null
        }
        call.i(content, be5(type, false, kotlinType))
    }
}
