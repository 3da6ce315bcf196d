/*
 * Adapts Ktor's request, multipart and response calls to the names the upload, export and job
 * handlers use, mostly through aliases and one-line wrappers. An upload body flows from the call's
 * byte channel, or from multipart file parts, into LimitedUpload streams capped at a byte count.
 * The archive cap is 4 × 1024³ = 4,294,967,296 bytes, computed in Long because it exceeds Int. The
 * DatabaseHolder extensions give the upload folder under the cache directory, the data folder's
 * free space (-1 when DiskSpace reports none) and what an export archive records.
 * FilePartCollector is the per-part callback for forEachPart and reports its result through a
 * shared Ref.
 */
package unnamed

import io.ktor.http.content.MultiPartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.contentType
import io.ktor.server.request.receive
import io.ktor.server.request.receiveChannel
import io.ktor.server.response.respondOutputStream
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.OutputStream
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext

/** The call an upload handler reads from (Ktor's call). */
typealias HttpResponseSink = ApplicationCall

/** The call itself, for handlers that reach it through the sink. */
val ApplicationCall.call: ApplicationCall get() = this

/** A raw request body (Ktor's byte channel). */
typealias UploadChannel = ByteReadChannel

/** A multipart request body (Ktor's MultiPartData). */
typealias MultipartData = MultiPartData

/** Type info for receiving a body of the given class and Kotlin type. */
@Suppress("UNUSED_PARAMETER")
fun ReceiveTypeInfo(type: KClass<*>, nullable: Boolean, kotlinType: kotlin.reflect.KType?): TypeInfo = TypeInfo(type, kotlinType)

/** Receives the body of the call as the given type. */
suspend fun receiveAs(call: ApplicationCall, typeInfo: TypeInfo): Any = call.receive(typeInfo)

/** Reads a byte channel as a blocking input stream. */
fun toInputStream(channel: ByteReadChannel): java.io.InputStream = channel.toInputStream()

/** The content type of the request. */
fun contentTypeOf(request: ApplicationRequest): io.ktor.http.ContentType = request.contentType()

/** The first value of the request header, or null. */
fun headerValue(request: ApplicationRequest, name: String): String? = request.headers[name]

/** Parses a Content-Disposition header value. */
fun parseHeaderValue(header: String): io.ktor.http.ContentDisposition = io.ktor.http.ContentDisposition.parse(header)

/** Reads the request body with a byte limit and hands it to block on the IO dispatcher. */
suspend fun <T> receiveLimited(call: ApplicationCall, maxBytes: Long, block: (LimitedUpload) -> T): T {
    // The body channel is taken before the switch to the background; its bytes are read only
    // later, inside the block.
    val channel = call.receiveChannel()
    // The blocking stream wrapper is made inside runInBackground, so the blocking reads happen
    // there, and the value that block returns becomes the function's result.
    return runInBackground { block(LimitedUpload(channel.toInputStream(), maxBytes)) }
}

/** Streams the response body from block, run in the given context. */
suspend fun ApplicationCall.runBody(dispatcher: CoroutineContext, block: suspend OutputStream.() -> Unit) {
    // Only the writer block moves to dispatcher; respondOutputStream supplies the stream and sends
    // whatever block writes as the response body.
    respondOutputStream { withContext(dispatcher) { block() } }
}

/** Date formats of file names. */
object DateValues {
    /** The day stamp of archive names (bambu-telemetry-YYYY-MM-DD.zip). */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}

/** Free bytes on the data volume; negative when unknown. */
class FreeSpace(val bytes: Long)

/** The free space of the data folder. */
fun DatabaseHolder.freeSpaceSource(): FreeSpace = FreeSpace(DiskSpace.of(dataDir).freeBytes ?: -1L)

/** Where uploaded archives are received before staging. */
val DatabaseHolder.uploadDir: File get() = File(cacheDir, "upload")

/** The largest archive upload accepted. */
val DatabaseHolder.maxBytes: Long get() = MAX_ARCHIVE_UPLOAD_BYTES

/** Limit of an archive upload (4 GiB). */
const val MAX_ARCHIVE_UPLOAD_BYTES: Long = 4L * 1024L * 1024L * 1024L

/** Gives what an export archive records about its source. */
fun interface ArchiveInfoSource {
    /**
     * As a fun interface it can be given as a lambda. Each getSource call builds a new
     * ArchiveSourceInfo from the version and a fresh readAppearance, so an export sees the
     * settings as they are at that moment.
     */
    fun getSource(): ArchiveSourceInfo
}

/** The app version and appearance settings for export archives. */
val DatabaseHolder.archiveInfoSource: ArchiveInfoSource
    get() = ArchiveInfoSource { ArchiveSourceInfo(version, readAppearance()) }

/** A spool_usage row as the job response names it. */
typealias FilamentUsage = SlotRef

/** An events row as the job response names it. */
typealias PrinterEvent = EventRecord

/** A slots row as the job response names it. */
typealias PrinterSlot = SlotRecord

/** The AMS unit of the slot; null for an external slot. */
val SlotRecord.amsId: Long? get() = amsUnitId

/** The slot's place in its unit. */
val SlotRecord.index: Int get() = slotIndex

/** The spool query under the name the job response uses. */
typealias SpoolQuery = SpoolDbQuery

/** A spool's remaining-weight estimate (what SpoolDbQuery(key, store) gives) as the job response names it. */
typealias FilamentModel = RemainingEstimate

/** The spool store's transaction runner, under the name the job response reads it by. */
val SpoolRecordStore.db: TxRunner get() = transactor

/** Runs a spool query against the spool repository. */
fun TxRunner.read(query: SpoolDbQuery): Any? = run(query)

/** Calls handler for each part of the multipart body (Ktor's forEachPart). */
suspend fun forEachPart(data: MultipartData, handler: suspend (io.ktor.http.content.PartData) -> Unit) {
    // Ktor's forEachPart hands the parts to handler one at a time, in body order, and awaits each
    // part before it reads the next.
    data.forEachPart(handler)
}

/**
 * Hands each file part of a multipart upload to handler as a limited upload named by the last
 * segment of its file name, and keeps the handler's result in result. Every part is disposed.
 */
class FilePartCollector(
    private val result: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val handler: suspend (LimitedUpload, String) -> Any?,
    private val maxBytes: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (io.ktor.http.content.PartData) -> Unit {
    override suspend fun invoke(part: io.ktor.http.content.PartData) {
        try {
            // Form fields and other non-file parts reach no handler, but they are still disposed
            // in finally.
            if (part is io.ktor.http.content.PartData.FileItem) {
                // File(...).name keeps only the last path segment, so "models/box.3mf" becomes
                // "box.3mf"; a part with no file name is called "upload.3mf".
                val name = File(part.originalFileName ?: "upload.3mf").name
                // Each file part overwrites result.element, so a body with several files ends with
                // only the last handler result; each stream gets its own maxBytes cap.
                result.element = handler(LimitedUpload(part.provider().toInputStream(), maxBytes), name)
            }
        } finally {
            // Disposal runs even when handler throws, so the part is released before the exception
            // leaves forEachPart.
            part.dispose()
        }
    }
}
