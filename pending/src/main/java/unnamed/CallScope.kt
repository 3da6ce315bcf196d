package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The scope a route handler runs in: Ktor's routing context, whose `call` is the request's call. */
typealias CallScope = RoutingContext

/** The same routing context under the name the material routes use. */
typealias Context = RoutingContext

/** Ends the call with this status; the status pages answer with the message as body. */
fun HttpStatusCode.fail(message: String): Nothing = throw StatusException(this, message)

/** A JSON object of the given pairs, in order; each value becomes a JSON node. */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject {
    val map = LinkedHashMap<String, Any?>()
    for ((key, value) in pairs) {
        map[key] = Utf8Codec.toJsonElement(value)
    }
    return JsonObject(map)
}

/** The same JSON object builder under the name the replay routes use. */
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = jsonObjectOf(*pairs)

/** Runs a database block on the IO dispatcher and gives its result to the suspended handler. */
suspend fun <T> dbQuery(block: () -> T): T = withContext(Dispatchers.IO) { block() }

/** Runs a blocking call (files, database) on the IO dispatcher. */
suspend fun <T> ioCall(block: () -> T): T = withContext(Dispatchers.IO) { block() }

/** Runs a blocking block on the IO dispatcher. */
suspend fun <T> runInBackground(block: () -> T): T = withContext(Dispatchers.IO) { block() }
