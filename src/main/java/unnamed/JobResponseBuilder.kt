/*
 * Assembles JSON maps for jobs, spools and printer slots from DAO and store lookups, and receives
 * uploaded files for a handler. buildJobResponse calls buildPlateInfo for each usage, which in
 * turn calls buildPrinterSlotInfo. A missing lookup leaves its key null rather than failing,
 * except for a missing job or spool, which returns null. receiveUploadedFile reads either a raw
 * body or multipart parts, and returns whatever value the handler produced.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf

object JobResponseBuilder {

    @JvmField
    val statusNames = listOf("finished", "failed", "cancelled", "unknown", "open")

    /**
     * Count 3 gives "(?,?,?)" and count 0 gives "()".
     */
    fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",", "(", ")")

    /**
     * Returns null only when the job is missing. A job with no file leaves model, plate and file
     * null and plates empty.
     */
    fun buildJobResponse(dbh: DatabaseHolder, id: Long): JsonMap? {
        val modelStore = dbh.modelStore
        val database = dbh.database
        val job = database.jobDao().findById(id)
        if (job == null) {
            logMessage(LogTopic.JOBS, "Job $id fehlt")
            return null
        }

        val file = job.fileId?.let { modelStore.findFile(it) }
        val model = file?.let { modelStore.findModel(it.modelId) }
        val plates = file?.let { modelStore.platesForFile(it.id) } ?: emptyList()
        // Prefer the plate the job was printed from, otherwise the first plate of the file
        val plate = plates.firstOrNull { it.index == job.plateIndex } ?: plates.firstOrNull()

        @Suppress("UNCHECKED_CAST")
        val usages = dbh.spoolStore.db.read(SpoolQuery(id, 10)) as List<FilamentUsage>
        val base = TelemetryHelpers.jobToJson(job, model?.id)

        val printer = database.printerDao().findById(job.printerId)
        val printerJson = printer?.let {
            jsonObjectOf("id" to it.id, "name" to it.name, "model" to it.model)
        }
        val modelJson = model?.let {
            jsonObjectOf("id" to it.id, "title" to it.title, "designer" to it.designer)
        }
        val fileJson = file?.let {
            jsonObjectOf(
                "id" to it.id,
                "url" to TelemetryHelpers.fileUrl(it.modelId, it.id),
                "originalName" to it.originalName,
                "source" to it.source,
                "size" to it.size,
            )
        }
        // The plate JSON needs the model id, so it is null unless both the plate and the model
        // were found.
        val plateJson = if (plate != null && model != null) TelemetryHelpers.plateToJson(plate, model.id) else null

        // Grams of 2.5, null and 4.0 sum to 6.5 before rounding. When no usage has grams, null is
        // passed to rounded instead of 0.
        val gramValues = usages.mapNotNull { it.grams }.takeIf { it.isNotEmpty() }
        val grams = rounded(gramValues?.sum())

        // Each usage's spoolId is passed as the plateId of buildPlateInfo, so a spool that is not
        // found gives a null "spool" entry.
        val usageJson = usages.map { usage ->
            mergeJson(TelemetryHelpers.usageToJson(usage), jsonObjectOf("spool" to buildPlateInfo(dbh, usage.spoolId)))
        }

        @Suppress("UNCHECKED_CAST")
        val events = RequestExecutor.querySingle(database.eventDao().db, true, false, DatabaseQueries(id, 7)) as List<PrinterEvent>
        val eventsJson = events.map { TelemetryHelpers.eventToJson(it) }

        // The job's base map is merged with the related objects, which may be null, as well as the
        // usage and event lists.
        return mergeJson(
            base,
            jsonObjectOf(
                "printer" to printerJson,
                "model" to modelJson,
                "file" to fileJson,
                "plate" to plateJson,
                "grams" to grams,
                "usage" to usageJson,
                "events" to eventsJson,
            ),
        )
    }

    @JvmStatic
    fun buildPrinterSlotInfo(dbh: DatabaseHolder, slotId: Long?): JsonMap? {
        val database = dbh.database
        if (slotId == null) return null
        val slot = RequestExecutor.querySingle(database.eventDao().db, true, false, DatabaseQueries(slotId, 3)) as PrinterSlot?
            ?: return null
        val printerId = slot.printerId
        val ams = slot.amsId?.let {
            RequestExecutor.querySingle(database.eventDao().db, true, false, DatabaseQueries(it, 6)) as AmsTraySlot?
        }
        val printer = database.printerDao().findById(printerId)
        return jsonObjectOf(
            "printerId" to printerId,
            "printerName" to printer?.name,
            "slotId" to slot.id,
            "kind" to slot.kind,
            "amsId" to ams?.id,
            "amsIndex" to ams?.index,
            "slotIndex" to slot.index,
            "label" to TelemetryHelpers.formatAmsSlotName(slot, ams),
        )
    }

    suspend fun receiveUploadedFile(
        call: HttpResponseSink,
        maxBytes: Long,
        handler: suspend (LimitedUpload, String) -> Any?,
    ): Any? {
        val request = call.request
        val receiver = call.call
        // A request that is not multipart is read as a raw body stream capped at maxBytes.
        if (!contentTypeOf(request).match(ContentTypes.MULTIPART_FORM_DATA)) {
            // The name comes from the "name" header, then the Content-Disposition filename, whose
            // parse errors are swallowed, and then "upload.3mf".
            val relative = call.request.headers["name"]
                ?: headerValue(call.request, "Content-Disposition")?.let { header ->
                    runCatching { parseHeaderValue(header).parameter("filename") }.getOrNull()
                }
                ?: "upload.3mf"
            // When typeOf throws, null type info is passed on instead of failing the request.
            val channelType = try {
                typeOf<UploadChannel>()
            } catch (e: Throwable) {
                null
            }
            val channel = receiveAs(receiver, ReceiveTypeInfo(UploadChannel::class, false, channelType)) as UploadChannel
            val upload = LimitedUpload(toInputStream(channel), maxBytes)
            // Only the last path segment is kept, so "a/b/c.3mf" becomes "c.3mf".
            val name = File(relative).name
            return handler(upload, name)
        }

        val result = Ref.ObjectRef<Any?>()
        // The limit attribute is only set for a positive maxBytes.
        if (maxBytes > 0L) {
            call.attributes.put(UploadAttributes.FORM_FIELD_LIMIT, maxBytes)
        }
        val multipartType = try {
            typeOf<MultipartData>()
        } catch (e: Throwable) {
            null
        }
        val multipart = receiveAs(receiver, ReceiveTypeInfo(MultipartData::class, false, multipartType)) as MultipartData
        // The collector stores the handler's result in `result`. No non-null value there leads to
        // the log message and a null return.
        forEachPart(multipart, FilePartCollector(result, handler, maxBytes, null))
        val value = result.element
        if (value != null) return value
        logMessage(LogTopic.UPLOAD, "Kein Dateifeld im Upload")
        return null
    }

    @JvmStatic
    fun buildPlateInfo(dbh: DatabaseHolder, plateId: Long): JsonMap? {
        val store = dbh.spoolStore
        val spool = store.findById(plateId) ?: return null
        return TelemetryHelpers.toFilamentSpoolJson(
            spool,
            store.db.read(SpoolQuery(plateId, store)) as FilamentModel?,
            buildPrinterSlotInfo(dbh, spool.slotId),
        )
    }
}
