// Stand-ins for the renamed Ktor pieces a request body is read with: the byte channel, its content-type charset,
// the exceptions of a malformed Content-Type, and reading the whole body as text. The real Ktor classes serve them.
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlinx.io.Source
import kotlinx.io.readByteArray

/** Ktor's ByteReadChannel, renamed. */
typealias ByteStream = ByteReadChannel

/** Ktor's BadContentTypeFormatException, renamed. */
typealias BadContentTypeException = io.ktor.http.BadContentTypeFormatException

/** Ktor's BadRequestException a conversion failure is reported with, renamed. */
typealias ContentConversionException = io.ktor.server.plugins.BadRequestException

/** Ktor's ContentType.charset(). */
object CharsetSupport {
    @JvmStatic
    fun charsetOf(type: ContentType): Charset? = type.charset()
}

/** The charset a body without one is read in (Ktor's default, UTF-8). */
object FallbackCharset {
    @JvmField
    val value: Charset = Charsets.UTF_8
}

/** Ktor's channel reads. */
object AsyncOps {
    /** Reads the channel to its end into one packet. */
    @JvmStatic
    suspend fun readRemaining(channel: ByteReadChannel): Source = channel.readRemaining()

    /** Compose's drag(pointerId, onDrag): follows the pointer until release; false when consumed elsewhere. */
    @JvmStatic
    suspend fun drag(scope: PointerScope, pointerId: Long, onDrag: (PointerChange) -> Unit): Boolean =
        PointerGestures.drag(scope, pointerId, onDrag)

    /** Compose's awaitLongPressOrCancellation: the change at the long-press timeout, or null. */
    @JvmStatic
    suspend fun awaitLongPress(scope: PointerScope, pointerId: Long): PointerChange? =
        PointerGestures.awaitLongPress(scope, pointerId)

    /** Compose's pointerSlop for a pointer type. */
    @JvmStatic
    fun touchSlop(config: GestureConfig, type: Int): Float = PointerGestures.touchSlop(config, type)
}

/** Ktor's Source.readText(charset). */
object PacketText {
    @JvmStatic
    fun read(packet: Source, charset: Charset): String = String(packet.readByteArray(), charset)
}
