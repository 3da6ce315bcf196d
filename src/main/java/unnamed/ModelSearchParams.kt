/*
 * Thin extension functions that forward to Utf8Codec and Wrapper2 members under shorter names, so
 * the model list can read query parameters and run database tasks. intInRange turns range's i and
 * j into an AllowedRange. The last function sends a response from code that passes continuations
 * by hand.
 */
package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.RoutingCall
import io.ktor.util.reflect.TypeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/** Ktor's routing call under its renamed name ae4 (the real class serves it). */
typealias ae4 = RoutingCall

/** The call's query parameters (params under the name the model list uses). */
fun Utf8Codec.Companion.queryParams(call: ApplicationCall): Wrapper2 = params(call)

/** Runs a database task for a step machine (execute under the name the model list uses). */
fun Utf8Codec.Companion.query(task: Supplier, continuation: Continuation<*>): Any? = execute(task, continuation)

/** The parameter, trimmed; null when missing or blank. */
fun Wrapper2.string(name: String): String? = getTrimmedValue(name)

/** The printerId parameter's ids. */
fun Wrapper2.values(): List<Long> = printerIds()

/** Every comma-separated value of the parameter, trimmed, empty ones dropped. */
fun Wrapper2.strings(name: String): List<String> = getCommaSeparatedValues(name)

/** The parameter as a number within [range] (getIntValue with the range as a Kotlin range stand-in). */
fun Wrapper2.intInRange(name: String, defaultValue: Int, range: ut1): Int =
    getIntValue(name, defaultValue, AllowedRange(range.i, range.j))

/**
 * Responds from a step machine with [message] and the type info's class: gives COROUTINE_SUSPENDED
 * when the send suspended, and later resumes [continuation].
 */
@Suppress("UNCHECKED_CAST")
fun RoutingCall.i(message: Any?, typeInfo: be5, continuation: Continuation<*>): Any? {
    val call = this
    // The type info's type is used when it is a KClass. Otherwise the message's own runtime class
    // is used, or Any when the message is null.
    val type: KClass<*> = typeInfo.type as? KClass<*> ?: (if (message != null) message::class else Any::class)
    val send: suspend () -> Unit = { call.respond(message, TypeInfo(type, null)) }
    // Starts the send on the current thread. It returns COROUTINE_SUSPENDED when respond suspends
    // and resumes the given continuation once it finishes; otherwise it returns the result at
    // once.
    return send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
