// Stand-in for the collector of the map step in Ktor's KotlinxSerializationConverter.serialize (renamed): each
// serialization extension the converter tries is asked for the content of the value, and its answer (the content, or
// null when it does not serialize that type) goes on to the downstream collector (EncodedFlowCollector builds one).
package unnamed

import io.ktor.http.ContentType
import java.nio.charset.Charset
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EncodingState(
    @JvmField val downstream: Request,
    @JvmField val contentType: ContentType,
    @JvmField val charset: Charset,
    @JvmField val typeInfo: TypeInfo,
    @JvmField val input: Any?,
) : Request {
    override fun emit(value: Any?, continuation: ValueSink): Any? {
        val body: suspend () -> Unit = {
            downstream.emit((value as SerializationExtension).serialize(contentType, charset, typeInfo, input))
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Ktor's KotlinxSerializationExtension (renamed): the content of a value of a type for a content type, or null. */
interface SerializationExtension {
    suspend fun serialize(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): Any?
}
