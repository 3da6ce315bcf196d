/*
 * Two builders of suspend lambdas for streaming. startChainWatch feeds an event stream session:
 * three launched coroutines push into one shared bounded channel, a loaded state history is sent
 * first, and then queued events are forwarded until the channel closes or the session ends.
 * launchPartsUpload writes a multipart body by framing each part with a boundary, headers and a
 * terminator, and it ends with a closing boundary.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The printer ids taken from the request become the marker set that filters both the extras
 * collector and the state report.
 */
internal fun startChainWatch(
    chapterChain: NodeChain, channelConfig: ServerConfig
): suspend EventStreamSession.() -> Unit = {
    val marker = Utf8Codec.params(call).printerIds().toSet()
    // Buffers outgoing events; the oldest ones are dropped once 256 are queued
    val priorityChain = Channel<ResumableTask>(256, BufferOverflow.DROP_OLDEST)

    val extrasCollector = launch(
        start = CoroutineStart.UNDISPATCHED,
        block = startChainExtras(chapterChain, priorityChain, marker)
    )
    val groupingSubscription = launch(block = JobLifecycleCounters(channelConfig, priorityChain))
    val consumerSubscription = launch(block = startPrioritySubscription(channelConfig, priorityChain))

    try {
        // The history is sent before any queued event, so the client sees a snapshot first, while
        // events produced meanwhile wait in the channel.
        val commandHistory = Utf8Codec.runInBackground(FilamentReportProvider(channelConfig, marker))
        for (state in commandHistory as List<*>) {
            send(ResumableTask(state.toString(), "state"))
        }
        // This loop ends only when the channel is closed, otherwise it runs until the session is
        // cancelled.
        for (event in priorityChain) {
            send(event)
        }
    } finally {
        // The producers are cancelled on every exit path, whether normal end, error or
        // cancellation, so none outlives the session.
        extrasCollector.cancel(null)
        groupingSubscription.cancel(null)
        consumerSubscription.cancel(null)
    }
}

internal fun launchPartsUpload(
    taskQueue: List<KClassCache>,
    s3Client: (KClassCache) -> ByteReadChannel,
    bucket: String,
    contentType: String,
    totalBytes: Long?
): suspend WriterScope.() -> Unit = {
    for (part in taskQueue) {
        val resultProvider = s3Client(part)
        val branchGroup = channel
        val encodedContentRange = contentRangeValue(part, totalBytes, "bytes")
        // The bucket string serves as the boundary: bucket "b" and type "text/plain" give
        // "--b\r\nContent-Type: text/plain\r\nContent-Range: …\r\n\r\n".
        val through =
            "--" + bucket + "\r\n" + "Content-Type: " + contentType + "\r\n" + "Content-Range: " + encodedContentRange + "\r\n\r\n"
        branchGroup.writeFully(through.toByteArray(TextCharsets.headerCharset))
        // Part bytes are streamed straight into the output channel, so whole parts are never held
        // in memory here.
        resultProvider.copyTo(channel)
        channel.writeFully(MultipartBytes.partTerminator)
    }
    // Closing boundary after the last part
    channel.writeFully(("--" + bucket + "--").toByteArray(TextCharsets.headerCharset))
    channel.writeFully(MultipartBytes.partTerminator)
}
