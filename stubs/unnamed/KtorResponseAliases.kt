// Stand-in for Ktor's OutgoingContent (renamed vi3) and the renamed accessors of responses, contents and
// headers: the real io.ktor classes serve them.
package unnamed

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.server.response.ApplicationResponse
import io.ktor.server.response.ResponseHeaders

/** Ktor's OutgoingContent, renamed. */
typealias vi3 = OutgoingContent

/** The content's own status code, or null. */
fun OutgoingContent.h(): HttpStatusCode? = status

/** The content's headers. */
fun OutgoingContent.c(): Headers = headers

/** The headers' entries: each name with its values. */
fun Headers.b(): Set<Map.Entry<String, List<String>>> = entries()

/** The response's status code, or null when none is set. */
fun ApplicationResponse.k(): HttpStatusCode? = status()

/** Sets the response's status code. */
fun ApplicationResponse.e(code: HttpStatusCode) = status(code)

/** The response's headers. */
fun ApplicationResponse.c(): ResponseHeaders = headers

/** Appends a header value; with safeOnly, headers the engine manages are refused. */
fun ResponseHeaders.M(name: String, value: String, safeOnly: Boolean) = append(name, value, safeOnly)

/** The call's response. */
fun io.ktor.server.application.ApplicationCall.f(): ApplicationResponse = response

/**
 * Sends message with the renamed type info: its class and, when given, the class's own Kotlin type (the
 * serializer's choice); a class the stand-in does not know falls back to the message's class.
 */
suspend fun io.ktor.server.application.ApplicationCall.i(message: Any, type: be5) {
    val kotlinClass = (type.type as? c94.ClassRef)?.kotlinClass ?: message::class
    val kotlinType = if (type.kotlinType != null) kotlin.jvm.internal.Reflection.typeOf(kotlinClass.java) else null
    respond(message, io.ktor.util.reflect.TypeInfo(kotlinClass, kotlinType))
}
