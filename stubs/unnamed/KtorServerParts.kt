// Stand-ins for renamed Ktor server internals the error and content handlers call (request helpers, the
// pipeline context and its hook lambdas, ContentNegotiation's config, logger and body conversion): they hand
// on to the real io.ktor classes.
package unnamed

import io.ktor.http.ContentType
import io.ktor.serialization.ContentConverter
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.PipelineCall
import io.ktor.server.request.contentCharset
import io.ktor.server.request.contentType
import io.ktor.server.request.path
import io.ktor.server.request.receive
import io.ktor.server.application.receiveType
import io.ktor.server.request.uri
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/** Request helpers of Ktor (renamed). */
object ServerUtils {
    /** The request's URI, with its query. */
    @JvmStatic
    fun uriOf(request: io.ktor.server.request.ApplicationRequest): String = request.uri

    /** The request's path, without its query. */
    @JvmStatic
    fun pathOf(request: io.ktor.server.request.ApplicationRequest): String = request.path()

    /** The path of a request seen through its connection point. */
    @JvmStatic
    fun pathOf(request: ServerRequestContext.Request): String = request.connection.path

    /** True when the logger logs at trace level. */
    @JvmStatic
    fun isTraceEnabled(logger: org.slf4j.Logger): Boolean = logger.isTraceEnabled
}

/** Runs a renamed suspend lambda of one parameter (its continuation the second argument) as a suspend call. */
suspend operator fun FlowSource.invoke(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(value, ContinuationSink.of(continuation)) }

/** The renamed pipeline context over Ktor's real PipelineContext. */
class PipelineContextRef(@JvmField val pipeline: PipelineContext<Any, Any>) : hp3()

private fun hp3.real(): PipelineContext<Any, Any> = (this as PipelineContextRef).pipeline

/** The subject the pipeline carries. */
val hp3.subject: Any get() = real().subject

/** The pipeline's context (the call). */
fun hp3.context(): Any = real().context

/** Replaces the subject and runs the rest of the pipeline with it. */
suspend fun hp3.proceedWith(subject: Any): Any = real().proceedWith(subject)

/** Replaces the subject of the hook's pipeline and runs the rest of it. */
suspend fun PipelineConstructorCall.proceedWith(subject: Any): Any = context.proceedWith(subject)

/** The call a call pipeline runs for (Ktor's PipelineCall, renamed). */
typealias CallContext = PipelineCall

/** The context a plugin's on-call hook runs in (Ktor's OnCallContext, renamed): its pipeline context. */
class CallWrapper(@JvmField val step: hp3)

/** A plugin's on-call hook (renamed suspend lambda): the hook context, the call and the pipeline's call. */
fun interface PipelineHandler {
    suspend fun invoke(wrapper: CallWrapper, context: ServerRequestContext, callContext: CallContext)
}

/** A pipeline interceptor (renamed suspend lambda) run with the pipeline context. */
fun interface PipelineInterceptor {
    suspend fun intercept(step: hp3)
}

/**
 * ContentNegotiation's config (renamed): the registered converters, each with its content type, and the
 * types never converted.
 */
class RequestTypeConfig {
    /** A converter registered for a content type. */
    class Entry(@JvmField val contentType: ContentType, @JvmField val converter: ContentConverter)

    @JvmField val entries: MutableList<Entry> = ArrayList()
    @JvmField val ignoredTypes: MutableSet<KClass<*>> = HashSet()
}

/** The type a call wants its body as. */
object RequestTypes {
    @JvmStatic
    fun typeOf(context: ServerRequestContext): TypeInfo = (context as ApplicationCall).receiveType
}

/** ContentNegotiation's logger. */
object RequestLogging {
    @JvmField val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("io.ktor.server.plugins.contentnegotiation.ContentNegotiation")
}

/**
 * ContentNegotiation's body conversion (renamed suspend lambda): the first registered converter whose content
 * type matches the request's reads the body as the wanted type; with none, the body is left as it is.
 */
class ConversionTask(
    private val context: ServerRequestContext,
    private val entries: List<RequestTypeConfig.Entry>,
    private val typeInfo: TypeInfo,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ByteReadChannel) -> Any? {
    override suspend fun invoke(body: ByteReadChannel): Any? {
        val request = (context as ApplicationCall).request
        val contentType = request.contentType()
        val charset = request.contentCharset() ?: Charsets.UTF_8
        for (entry in entries) {
            if (!contentType.match(entry.contentType)) continue
            return entry.converter.deserialize(charset, typeInfo, body) ?: continue
        }
        return body
    }
}

/** Runs blocking file work on the IO dispatcher. */
object IoTasks {
    @JvmStatic
    suspend fun execute(task: FileStreamTask): Any? = kotlinx.coroutines.withContext(mq0.k) { task.run() }
}

/** A blocking file step (renamed lambda); kind 9 copies the stream into the file and gives the bytes copied. */
class FileStreamTask(private val file: java.io.File, private val stream: java.io.InputStream, private val kind: Int) {
    fun run(): Any? = when (kind) {
        9 -> stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        else -> throw IllegalStateException("FileStreamTask kind $kind")
    }
}

/** The sentinel of a combined state flow: the value before any source emitted. */
object StateValues {
    @JvmField val initial: StateValue = StateValue(null)
}



/** Ktor's TypeInfo as a body is received with (renamed): the class, whether null is allowed, and the full type. */
class BodyTypeInfo(@JvmField val type: KClass<*>, @JvmField val nullable: Boolean, @JvmField val kotlinType: kotlin.reflect.KType?)

/** Receives the call's body as the given type (Ktor's receive). */
suspend fun RequestExecutor.Companion.receive(call: ApplicationCall, type: BodyTypeInfo): Any =
    call.receive<Any>(TypeInfo(type.type, type.kotlinType))
