/*
 * Adapters that let route handlers use Ktor through short names. They cover type aliases for Ktor
 * types, JSON builders, wrappers that move blocking work to the IO dispatcher, query and path
 * parameter readers, a JSON body parser and respond helpers. Failures end a call by throwing
 * StatusException, which the status pages turn into the answer. The three-argument respond lets a
 * hand-written step machine start Ktor's suspending respond with its own continuation.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.ApplicationResponse
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The scope a route handler runs in: Ktor's routing context, whose `call` is the request's call. */
typealias CallScope = RoutingContext

/** The same routing context under the name the material routes use. */
typealias Context = RoutingContext

/** Ends the call with this status; the status pages answer with the message as body. */
fun HttpStatusCode.fail(message: String): Nothing = throw StatusException(this, message)

/** A JSON object of the given pairs, in order; each value becomes a JSON node. */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonMap {
    // LinkedHashMap keeps the pairs' order. A repeated key keeps its first position but takes the
    // last value, so ("a",1),("b",2),("a",3) gives {"a":3,"b":2}.
    val map = LinkedHashMap<String, Any?>()
    for ((key, value) in pairs) {
        map[key] = Utf8Codec.toJsonElement(value)
    }
    return JsonMap(map)
}

/** The same JSON object builder under the name the replay routes use. */
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonMap = jsonObjectOf(*pairs)

/** Runs a database block on the IO dispatcher and gives its result to the suspended handler. */
suspend fun <T> dbQuery(block: () -> T): T = withContext(Dispatchers.IO) { block() }

/** Runs a blocking call (files, database) on the IO dispatcher. */
suspend fun <T> ioCall(block: () -> T): T = withContext(Dispatchers.IO) { block() }

/** Runs a blocking block on the IO dispatcher. */
suspend fun <T> runInBackground(block: () -> T): T = withContext(Dispatchers.IO) { block() }

/** The query parameters of the call, read through the app's parameter parsers. */
fun newSessionRef(call: ApplicationCall): Wrapper2 = Wrapper2(RequestParams(call.request.queryParameters))

/** The query parameters of this call. */
@JvmName("newSessionRefOfCall")
fun ApplicationCall.newSessionRef(): Wrapper2 = newSessionRef(this)

/** The query parameters of the call (the job list's name for newSessionRef). */
fun parseQuery(call: ApplicationCall): Wrapper2 = newSessionRef(call)

/** Ktor's type info of T, for responses with an explicit type. */
inline fun <reified T> typeInfo(): TypeInfo = io.ktor.util.reflect.typeInfo<T>()

/** Type info of a response value from its class and Kotlin type (the nullable flag is in the type). */
@Suppress("UNUSED_PARAMETER")
fun ResponseType(type: KClass<*>, nullable: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

/** The JSON objects the material routes answer with. */
typealias JsonPayload = JsonObject

/** Runs an app value provider (a database task) on the IO dispatcher. */
suspend fun dbQuery(task: ValueProvider): Any? = withContext(Dispatchers.IO) { task.get() }

/** The path parameter as a number; anything else is a 400 naming the parameter. */
fun ApplicationCall.parseLongParam(name: String): Long = RouteBuilder.CallHandler.pathId(this, name)

/** The request body as a JSON object; an empty or non-object body is a 400. */
suspend fun ApplicationCall.parseResponseBody(): JsonObject {
    // The whole body is read as text before parsing, so the body is consumed even when it is
    // rejected.
    val text = receiveText()
    val node = try {
        Utf8Codec.parseJson(text)
    } catch (e: RuntimeException) {
        // Only RuntimeException is caught. A parse failure becomes null, so it ends in the same
        // 400 as valid JSON that is not an object, such as [1,2].
        null
    }
    // Handed on as the renamed JsonObject (q02) the commands read it as.
    return (node as? JsonObject)?.let { it as? q02 ?: q02(it) } ?: LogTag.invalidRequest.fail("JSON-Objekt erwartet")
}

/** Ktor's content type under the name the route files use. */
typealias ContentType = io.ktor.http.ContentType

/** A file sent as response body (Ktor's LocalFileContent). */
typealias FileContent = io.ktor.server.http.content.LocalFileContent

/**
 * Sends message from a step machine: starts the suspending respond with the caller's continuation
 * and gives COROUTINE_SUSPENDED when it suspended. The response type comes from the message.
 */
@Suppress("UNUSED_PARAMETER")
fun ApplicationCall.respond(message: Any, typeInfo: Any?, continuation: Continuation<*>): Any? {
    val call = this
    // The response type comes from message's runtime class with no Kotlin type, so the typeInfo
    // argument is never used.
    val send: suspend () -> Unit = { call.respond(message, TypeInfo(message::class, null)) }
    // startCoroutineUninterceptedOrReturn runs the lambda on the caller's thread. It returns
    // COROUTINE_SUSPENDED if respond suspended, and the continuation is resumed later; otherwise
    // it returns Unit directly.
    @Suppress("UNCHECKED_CAST")
    return send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Ktor's routing context under its own name, for route files without the import. */
typealias RoutingContext = io.ktor.server.routing.RoutingContext

/** Ktor's request under its own name, for route files without the import. */
typealias ApplicationRequest = io.ktor.server.request.ApplicationRequest

/** The first value of the request header, or null. */
fun ApplicationRequest.header(name: String): String? = headers[name]

/** Adds a header to the response. */
fun ApplicationResponse.header(name: String, value: String) {
    // append adds another value and does not replace an existing header of the same name.
    headers.append(name, value)
}

/** Sends the message with the type of its class. */
suspend fun ApplicationCall.respond(message: Any) {
    // Type info comes from the runtime class only, so a generic value such as List<String> is sent
    // under its erased class.
    respond(message, TypeInfo(message::class, null))
}

/** Ends the call with the status and the message as its body. */
fun failWith(status: HttpStatusCode, message: String): Nothing = status.fail(message)

/** The path parameter as a number; anything else is a 400 naming the parameter. */
fun requireLongParameter(call: ApplicationCall, name: String): Long = RouteBuilder.CallHandler.pathId(call, name)

/** The query parameters of the call. */
fun queryParameters(call: ApplicationCall): Wrapper2 = newSessionRef(call)
