/*
 * Helpers for JSON routes. receiveJson turns the body into an object, and the field and parameter
 * helpers pass their work to Utf8Codec. The two query overloads move blocking DAO reads onto the
 * IO dispatcher so they do not run on the calling coroutine's thread.
 */
package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText

/** Request-body and parameter helpers of the JSON route handlers (the field rules are Utf8Codec's). */
object RouteSupport {
    /** The request body as a JSON object; a blank body is an empty object, anything else but an object is rejected. */
    @JvmStatic
    suspend fun receiveJson(call: ApplicationCall): JsonObject {
        // The whole body is read as text before any parsing.
        val text = call.receiveText()
        // A blank body means an empty object, so handlers treat it like {}.
        if (text.isBlank()) return JsonObject(emptyMap<String, Any?>())
        // Parse exceptions become null, so malformed text ends up in the same rejection as valid
        // JSON that is not an object.
        val parsed = runCatching { Utf8Codec.JSON.parse(text) }.getOrNull()
        // An array or a number parses fine but fails this check, so it falls through to the
        // rejection.
        if (parsed is JsonObject) return parsed
        // Both kinds of bad body are reported through Log3.fail with status 400 and the same
        // message.
        return Log3.fail<JsonObject>(io.ktor.http.HttpStatusCode.BadRequest, "Body: JSON-Objekt erwartet")
    }

    /** Reports fields outside allowed. */
    @JvmStatic
    fun checkKeys(body: JsonObject, vararg allowed: String) = Utf8Codec.checkUnknownFields(body, *allowed)

    /** A text field; null when missing or JSON null. */
    @JvmStatic
    fun optString(body: JsonObject, key: String): String? = Utf8Codec.getStringField(body, key)

    /** A true/false field; null when missing or JSON null. */
    @JvmStatic
    fun optBoolean(body: JsonObject, key: String): Boolean? = Utf8Codec.getBooleanField(body, key)

    /** A whole-number field in Int range; null when missing or JSON null. */
    @JvmStatic
    fun optInt(body: JsonObject, key: String): Int? = Utf8Codec.getIntField(body, key)

    /** Whether the body holds the key, even with a JSON null. */
    @JvmStatic
    fun hasKey(body: JsonObject, key: String): Boolean = Utf8Codec.containsField(body, key)

    /** The path or query parameter as a long; missing or malformed is a bad request. */
    @JvmStatic
    fun longParameter(call: ApplicationCall, name: String): Long = Utf8Codec.parseLong(call, name)

    /** Runs the printer list read on the IO dispatcher. */
    @JvmStatic
    suspend fun query(query: SqlQuery): List<PrinterEntity> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { query.run() }

    /** Runs the one-printer read on the IO dispatcher. */
    @JvmStatic
    suspend fun query(query: SqlIdQuery): PrinterEntity =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { query.run() }
}
