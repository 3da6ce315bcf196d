/*
 * Starts the block before the reply is returned, so writing into the session's pipe can begin
 * before Ktor reads the body. The reply's content reads that same pipe as a byte channel. When the
 * job completes, the session is closed and the stream ends.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import io.ktor.server.application.ApplicationCall;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.ReadingKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * GET /api/live: answers with a text/event-stream body and runs the stream block (state events
 * first, then live ones) on its own coroutine until the client goes away.
 */
public final class LiveStreamHandler extends RouteBuilder.CallHandler {
    public final Function2 block;
    public final byte kind;

    public LiveStreamHandler(Object block, Continuation completion, byte kind) {
        this.block = (Function2) block;
        this.kind = kind;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        EventStreamSession session = new EventStreamSession(call);
        // The job runs on GlobalScope with the IO dispatcher, so it is not a child of the call's
        // coroutine; its lifetime is decided by the block.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // The session receives the coroutine's context before the block runs, so the
                    // block always sees it set.
                    session.context = scope.getCoroutineContext();
                    return block.invoke(session, continuation);
                });
        // The body ends when the block ends, whether it finished or failed.
        job.invokeOnCompletion(cause -> {
            session.close();
            return kotlin.Unit.INSTANCE;
        });
        // no-store keeps the live stream out of caches.
        call.getResponse().getHeaders().append("Cache-Control", "no-store", false);
        RouteBuilder.Reply reply = new RouteBuilder.Reply();
        reply.content = new OutgoingContent.ReadChannelContent() {
            @Override
            public ContentType getContentType() {
                return ContentType.Companion.parse("text/event-stream; charset=UTF-8");
            }

            @Override
            public ByteReadChannel readFrom() {
                // readFrom adapts the session's pipe into a ByteReadChannel that is read on the IO
                // dispatcher with its own buffer pool.
                return ReadingKt.toByteReadChannel(session.pipe, Dispatchers.getIO(), new io.ktor.utils.io.pool.ByteBufferPool());
            }
        };
        return reply;
    }
}
