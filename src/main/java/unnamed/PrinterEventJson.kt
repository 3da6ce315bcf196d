/*
 * Builds one JSON object per event record, with the record's fields under fixed names.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The JSON of a printer event as the live stream and the API send it. */
object PrinterEventJson {
    /** {"id","printerId","ts","jobId","type","code","detail"}; detail is the stored detail JSON, or null. */
    @JvmStatic
    fun toPrinterEventJson(record: EventRecord): JsonElement = buildJsonObject {
        put("id", JsonPrimitive(record.id))
        put("printerId", JsonPrimitive(record.printerId))
        put("ts", JsonPrimitive(record.ts))
        put("jobId", JsonPrimitive(record.jobId))
        put("type", JsonPrimitive(record.type))
        put("code", JsonPrimitive(record.code))
        val detail = record.detailJson
        // A detail that parses is embedded as JSON. Otherwise the raw text goes in as a JSON
        // string (jam becomes "jam"), so a malformed detail never makes the whole event fail.
        put("detail", if (detail == null) JsonNull else runCatching { kotlinx.serialization.json.Json.parseToJsonElement(detail) }.getOrElse { JsonPrimitive(detail) })
    }
}
