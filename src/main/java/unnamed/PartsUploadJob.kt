/*
 * Wraps the upload block in a class so the multipart body can call it with its writer scope.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

/**
 * The block of [launchPartsUpload] as the multipart body hands it to its writer: writes one section
 * per range with the bytes [source] gives for it, [boundary] between them.
 */
class MultipartUploadJob(
    private val parts: List<KClassCache>,
    private val source: (KClassCache) -> ByteReadChannel,
    private val boundary: String,
    private val contentType: String,
    private val totalBytes: Long?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (WriterScope) -> Unit {
    /**
     * Each call builds a new block from launchPartsUpload with the stored values and runs it; the
     * completion argument is not kept.
     */
    override suspend fun invoke(scope: WriterScope) =
        launchPartsUpload(parts, source, boundary, contentType, totalBytes).invoke(scope)
}
