/*
 * Adapters that let a step machine for a spool update call suspend work. Each one wraps a single
 * suspend call in a lambda and starts it directly on the machine's continuation. The caller then
 * gets either the result at once, or COROUTINE_SUSPENDED followed by a later resume with the
 * result. The pieces read the JSON body, run database work in the background, publish the change
 * and send the answer. DataSourceValue is the background read whose result is sent back.
 */
package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Starts reading the call's body as a JSON object for a step machine: gives the object, or
 * COROUTINE_SUSPENDED and later resumes [continuation] with it. An empty or non-object body is a 400.
 */
@Suppress("UNCHECKED_CAST")
fun Utf8Codec.Companion.receiveJson(call: ApplicationCall, continuation: Continuation<*>): Any? {
    val receive: suspend () -> Any? = { call.parseResponseBody() }
    // The unchecked cast lets a continuation of any declared type receive the parsed object, so
    // the machine must treat the resumed value as that object.
    return receive.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * Starts a database task on the background dispatcher for a step machine: gives its value, or
 * COROUTINE_SUSPENDED and later resumes [continuation] with it.
 */
@Suppress("UNCHECKED_CAST")
fun Utf8Codec.Companion.execute(task: Supplier, continuation: Continuation<*>): Any? {
    // The task leaves the request's thread, and the machine is resumed with whatever the supplier
    // returned, including null.
    val run: suspend () -> Any? = { Utf8Codec.runInBackground(task) }
    return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Records a change of spool [spoolId] ("merged", "confirmed", "updated") on the event hub for the live stream. */
fun DocumentBackup.record(spoolId: Long, change: String) = publish(spoolId, change)

/**
 * Sends a response body that may be null from a step machine, with the given Ktor type info (any
 * other value: the type of its class).
 */
@Suppress("UNCHECKED_CAST")
fun ApplicationCall.respond(message: Any?, typeInfo: Any?, continuation: Continuation<*>): Any? {
    val call = this
    // A TypeInfo passed in is used as it is. Otherwise the type comes from the message's runtime
    // class, and a null message is sent as Any, e.g. respond(null, null, c) uses Any::class.
    val type = typeInfo as? TypeInfo ?: TypeInfo(if (message != null) message::class else Any::class, null)
    val send: suspend () -> Unit = { call.respond(message, type) }
    return send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A database read after a spool update: kind 13 is the spool's details, as GET /api/spools/{id} answers. */
class DataSourceValue(private val holder: DatabaseHolder, private val id: Long, private val kind: Byte) : ValueProvider {
    override fun get(): Any? = when (kind.toInt()) {
        // A spool deleted between the update and this read has no details and fails through
        // LogTag.NotFound with its id, instead of giving a null body.
        13 -> SpoolSupport.buildSpoolDetails(holder, id) ?: LogTag.NotFound.fail("Spule $id fehlt")
        else -> throw IllegalArgumentException("DataSourceValue: Art $kind")
    }
}
