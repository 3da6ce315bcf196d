// Stand-ins for Ktor IO's writer side (renamed): ByteWriteChannel (jx) with its write buffer and segments,
// ByteChannel (uv), a buffered source (ou4), the writer coroutine (tw), its completion handler (cw), WriterJob
// (cs5) and ChannelJob (d30). The bytes go on to the real ktor-io channel each writer wraps.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.io.readByteArray

/** kotlinx-io's Segment: data (a), read position (b), write limit (c); a() the room left after the limit. */
class IoSegment(size: Int) {
    @JvmField val a = ByteArray(size)
    @JvmField var b = 0
    @JvmField var c = 0

    /** remainingCapacity. */
    fun a(): Int = a.size - c
}

/** kotlinx-io's Buffer as a writer fills it: segments in order and the byte count k (sizeMut). */
class IoBuffer {
    private val segments = ArrayDeque<IoSegment>()
    @JvmField var k = 0L

    /** writableSegment: the tail when it has room for minimumCapacity bytes, else a new tail. */
    fun q(minimumCapacity: Int): IoSegment {
        val tail = segments.lastOrNull()
        if (tail != null && tail.a() >= minimumCapacity) {
            return tail
        }
        // Asking for more than 8192 bytes gets an oversized segment here, where kotlinx-io's
        // writableSegment rejects any capacity outside 1 to 8192.
        val segment = IoSegment(maxOf(SEGMENT_SIZE, minimumCapacity))
        segments.addLast(segment)
        return segment
    }

    /** recycleTail: drops the tail segment. */
    fun j() {
        segments.removeLastOrNull()
    }

    /** writeByte. */
    fun u(value: Byte) {
        val segment = q(1)
        segment.a[segment.c++] = value
        k++
    }

    /** write(source, startIndex, endIndex). */
    fun write(source: ByteArray, startIndex: Int, endIndex: Int) {
        var offset = startIndex
        while (offset < endIndex) {
            val segment = q(1)
            val count = minOf(segment.a(), endIndex - offset)
            System.arraycopy(source, offset, segment.a, segment.c, count)
            segment.c += count
            offset += count
            k += count
        }
    }

    /** write(source, byteCount): moves byteCount bytes out of source's buffer. */
    fun s(source: ou4, byteCount: Long) {
        // When the source holds fewer than byteCount bytes, only those are moved here;
        // kotlinx-io's Buffer.write throws EOFException instead.
        val bytes = source.v().readBytes(byteCount)
        write(bytes, 0, bytes.size)
    }

    /** Takes up to byteCount buffered bytes out of this buffer, first written first. */
    fun readBytes(byteCount: Long): ByteArray {
        val count = minOf(byteCount, k).toInt()
        val out = ByteArray(count)
        var done = 0
        while (done < count) {
            val head = segments.first()
            val n = minOf(head.c - head.b, count - done)
            System.arraycopy(head.a, head.b, out, done, n)
            head.b += n
            done += n
            if (head.b == head.c) {
                segments.removeFirst()
            }
        }
        k -= count
        return out
    }

    private companion object {
        const val SEGMENT_SIZE = 8192
    }
}

/** kotlinx-io's Segment helpers. */
object ok3 {
    /** isEmpty: nothing left to read in the segment. */
    @JvmStatic
    fun f(segment: IoSegment): Boolean = segment.b == segment.c
}

/** kotlinx-io's Source over a real one: x() exhausted, v() its buffered bytes. */
class ou4(private val source: kotlinx.io.Source) {
    private val buffer = IoBuffer()

    /** buffer: the bytes read ahead, filled from the source when empty. */
    fun v(): IoBuffer {
        // Asking for the buffer here reads the whole rest of the source into it, whereas
        // kotlinx-io's buffer property only returns what is already buffered.
        if (buffer.k == 0L && !source.exhausted()) {
            val bytes = source.readByteArray()
            buffer.write(bytes, 0, bytes.size)
        }
        return buffer
    }

    /** exhausted. */
    fun x(): Boolean = v().k == 0L
}

/** Ktor's ByteWriteChannel: writes fill c() (writeBuffer) and are handed on to the real channel's buffer. */
open class jx(@JvmField val channel: io.ktor.utils.io.ByteWriteChannel) : java.io.Flushable {
    private val writeBuffer = IoBuffer()

    /** writeBuffer. */
    fun c(): IoBuffer = writeBuffer

    /** flushIfNeeded: hands the buffered bytes on once enough are waiting, or at once on an auto-flushing channel. */
    suspend fun e() {
        if (writeBuffer.k >= FLUSH_THRESHOLD || channel.autoFlush) {
            flush()
        }
    }

    /** Hands the buffered bytes on to the real channel's write buffer, without waiting for its reader. */
    @OptIn(io.ktor.utils.io.InternalAPI::class)
    override fun flush() {
        val bytes = writeBuffer.readBytes(writeBuffer.k)
        if (bytes.isNotEmpty()) {
            channel.writeBuffer.write(bytes)
        }
        (channel as? io.ktor.utils.io.ByteChannel)?.flushWriteBuffer()
    }

    /** flushAndClose. */
    suspend fun flushAndClose() {
        flush()
        channel.flushAndClose()
    }

    /** cancel(cause): the channel fails with cause. */
    fun a(cause: Throwable?) {
        channel.cancel(cause)
    }

    private companion object {
        const val FLUSH_THRESHOLD = 1048576L
    }
}

/** Ktor's ByteChannel: a channel that is read as well as written, on a real ByteChannel. */
class uv(autoFlush: Boolean) : jx(io.ktor.utils.io.ByteChannel(autoFlush)) {
    /** The channel to read what was written. */
    val readChannel: io.ktor.utils.io.ByteReadChannel get() = channel as io.ktor.utils.io.ByteReadChannel
}

/** Ktor's WriterScope: the channel a writer block writes to, in the writer's context. */
class WriterScope(@JvmField val channel: uv, override val coroutineContext: CoroutineContext) : CoroutineScope

/** Ktor's ChannelJob: a() the job behind a channel. */
interface d30 {
    fun a(): AbstractTask
}

/** Ktor's WriterJob: the channel written (value) and the job writing it. */
class cs5(@JvmField val value: uv, @JvmField val job: AbstractTask) : d30 {
    override fun a(): AbstractTask = job
}

/** The writer coroutine: runs block in a WriterScope on channel, then flushes and closes it, or fails it. */
class tw(private val block: qh1, private val channel: uv, private val unused: Any?, private val kind: Byte) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val context = coroutineContext
        val nested = Job(context.job)
        try {
            val writerScope = WriterScope(channel, context + nested)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.B(writerScope, continuation) }
            nested.complete()
        } catch (cause: Throwable) {
            nested.cancel(kotlinx.coroutines.CancellationException("Exception thrown while writing to channel", cause))
            channel.a(cause)
        } finally {
            nested.join()
            runCatching { channel.flushAndClose() }
        }
    }
}

/** The writer job's completion handler: a failure fails the channel too. */
class cw(private val channel: uv, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            channel.a(cause)
        }
    }
}

/** Kotlin's createCoroutineFromSuspendFunction (renamed): a coroutine that, once resumed, runs a suspend function
 * (block, called with its continuation) whose result is dropped. */
class qv1(private val block: nh1) : kotlin.coroutines.Continuation<Any?> {
    /**
     * The context is always empty here, while Kotlin's coroutine takes the context of its
     * completion and hands that completion the block's outcome.
     */
    override val context: CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        block.G(kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) { it.getOrThrow() })
    }
}

/** A suspend function reference (Kotlin's FunctionReferenceImpl, merged by kind): calls the method name of owner
 * on receiver with the continuation it is given. */
class e(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), nh1 {
    override fun G(value: Any?): Any? =
        (owner as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            .getMethod(name, kotlin.coroutines.Continuation::class.java).invoke(boundReceiver, value)
}
