// Stand-ins for renamed Ktor server pieces the interceptors call: the pipeline context, the call's request/response in
// method form, the request cookies with their decode cache, and respondText with the FlowOwner status stand-in.
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.server.request.ApplicationRequest
import io.ktor.server.response.ApplicationResponse
import io.ktor.server.response.respondText
import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

/** Ktor's PipelineContext of the call pipeline, renamed; the real class serves it. */
typealias PipelineContext = io.ktor.util.pipeline.PipelineContext<Unit, io.ktor.server.application.PipelineCall>

/** Ktor's CookieEncoding, renamed; the real enum serves it. */
typealias CookieEncoding = io.ktor.http.CookieEncoding

/** The call's request, in the getter form the interceptors use. */
fun ServerCall.getRequest(): ApplicationRequest = request

/** The call's response, in the getter form the interceptors use. */
fun ServerCall.getResponse(): ApplicationResponse = response

/** The request headers, in the getter form the interceptors use. */
fun ApplicationRequest.getHeaders(): Headers = headers

/** The request's cookies, one jar per call (its decode cache lives as long as the call). */
fun ApplicationRequest.getCookies(): RequestCookieJar =
    call.attributes.computeIfAbsent(RequestCookieJar.KEY) { RequestCookieJar(this) }

/** Ktor's RequestCookies: the raw cookie map, parsed on first use, and the cache of decoded values. */
class RequestCookieJar(request: ApplicationRequest) {
    val rawCookies: kotlin.Lazy<Map<String, String>> = lazy { request.cookies.rawCookies }
    val cache = CookieCache()

    companion object {
        val KEY = AttributeKey<RequestCookieJar>("RequestCookieJar")
    }
}

/** The decoded cookie values by (encoding, name). */
class CookieCache {
    val map = ConcurrentHashMap<Any, Any?>()
}

/** Decodes one raw cookie value with the given encoding (Ktor's decodeCookieValue). */
class CookieDecoder(val raw: String, val encoding: CookieEncoding, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = io.ktor.http.decodeCookieValue(raw, encoding)
}

/** A cache-miss function that ignores its key and runs the block. */
class DecodeFunction(val block: () -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = block()
}

/** A Kotlin function as the java.util.function.Function computeIfAbsent takes. */
class ComputeFunction(val function: (Any?) -> Any?, val kind: Int) : java.util.function.Function<Any?, Any?> {
    override fun apply(key: Any?): Any? = function(key)
}

/** Ktor's request.local: the connection point the request came in on. */
object RequestPoints {
    @JvmStatic
    fun local(request: ApplicationRequest): io.ktor.http.RequestConnectionPoint = request.local
}

/** Ktor's ResponseHeaders.append. */
object HeaderUtils {
    @JvmStatic
    fun append(response: ApplicationResponse, name: String, value: String) = response.headers.append(name, value)
}

/** Ktor's ContentType.Text constants. */
object TextContentTypes {
    @JvmField
    val HTML: ContentType = ContentType.Text.Html
}

/** respondText with the status given as the FlowOwner stand-in. */
suspend fun ServerCall.respondText(text: String, contentType: ContentType?, status: FlowOwner) =
    respondText(text, contentType, status.code)
