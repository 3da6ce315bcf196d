/*
 * Top-level helpers and type aliases that give the API routes short names for JSON field access,
 * rounding, logging and job conversion. Most are one-line forwards to Utf8Codec, TelemetryHelpers,
 * AppHelpers or Closeables. The type aliases only rename existing types, so changing an aliased
 * type changes every user of its alias. rounded, roundToTenth and mergeJson are alternate entry
 * points to the same code.
 */
package unnamed

import io.ktor.http.HttpStatusCode

/** Ends the call with the status and the message as its body. */
fun abortRequest(status: HttpStatusCode, message: String): Nothing = status.fail(message)

/** Rounded half up to one decimal; null stays null. */
fun roundToTenth(value: Double?): Double? = Utf8Codec.roundToTenth(value)

/** The job as JSON with the id of its file's model. */
fun PrintJob.toPrintJobJson(modelId: Long?): JsonObject = TelemetryHelpers.jobToJson(this, modelId)

/** The plate index the job was printed from. */
val PrintJob.plate: Int? get() = plateIndex

/** The plate's index within its model file. */
val PlateEntity.plate: Int get() = index

/** The stored thumbnail of the plate, or null. */
val PlateEntity.thumbnail: String? get() = thumbnailPath

/** URL of a plate's thumbnail. */
fun path(plate: Int, modelId: Long, fileId: Long): String = TelemetryHelpers.buildPlateThumbnailPath(plate, modelId, fileId)

/** This object with the other's fields added; the other's value wins for a shared key. */
fun JsonObject.merge(other: JsonObject): JsonMap {
    // The merge is shallow. Copying keeps this object's key order and appends keys found only in
    // other. Example: {a:1,b:2} merged with {b:3,c:4} gives {a:1,b:3,c:4}. A nested object in
    // other replaces the whole one in this.
    val map = LinkedHashMap<String, Any?>(this)
    map.putAll(other)
    return JsonMap(map)
}

/** The login page, with the escaped error text when there is one. */
fun loginPage(error: String?): String = AppHelpers.buildLoginPage(error)

/** The consumption statistics' grouping under the name the spool routes use. */
typealias GroupingAxis = Grouping

/** The report periods (RANGE_DAYS) under the name the spool routes use. */
typealias Ranges = PrintReports

/** The field as text; missing or JSON null gives null. */
fun JsonObject.getStringField(name: String): String? = Utf8Codec.getStringField(this, name)

/** The field as a whole number; missing or not a whole number gives null. */
fun JsonObject.getLongField(name: String): Long? = Utf8Codec.getLongField(this, name)

/** Logs fields outside the allowed names (sorted); they are not rejected. */
fun JsonObject.checkUnknownFields(vararg allowed: String) {
    // This is an exact, case-sensitive set difference. Example: keys name, color and x with
    // allowed name and color leave x.
    val unknown = keys - allowed.asIterable()
    if (unknown.isNotEmpty()) {
        // Sorting makes the warning text the same whatever the key order of the request.
        android.util.Log.w("Api", "Unbekannte Felder: " + unknown.sorted().joinToString())
    }
}

/** A Kotlin type reference as the step machines hold it. */
typealias KType = TypeRef

/** The app log (Android log plus files/logs) under the name the workers and the service use. */
typealias AppLog = Closeables

/** A printer as the folder importer keys it (its id, host, serial and access code). */
typealias JobInfo = PrinterInfo

/** The model file the job is linked to; non-null once its 3MF is archived. */
val SessionInfo.archiveEntry: Long? get() = modelFileId

/** The id of the model file the job was printed from. */
val PrintJob.fileId: Long? get() = modelFileId

/** The first object with the second's fields added; the second's value wins for a shared key. */
fun mergeJson(first: JsonObject, second: JsonObject): JsonMap = first.merge(second)

/** Rounded half up to one decimal; null stays null. */
fun rounded(value: Double?): Double? = roundToTenth(value)

/** Writes a line to the app log under the topic. */
fun logMessage(topic: String, message: String) = Closeables.log("I", topic, message)

/** The app log topics of the server's reports. */
object LogTopic {
    // Topic strings as they appear in the app log.
    const val JOBS = "Jobs"
    const val UPLOAD = "Upload"
}

/** The printer link state under the name the MQTT client uses. */
typealias BambuConnectionState = ConnectionState
