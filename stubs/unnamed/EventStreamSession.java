// Stand-in for Ktor's ServerSSESession: one server-sent-event stream on a response (the body is streamed through Ktor's ByteReadChannel); the live stream block (MultipartUploadJob.kt startChainWatch) runs on it.
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EventStreamSession implements CoroutineScope {
    public final ApplicationCall call;
    public final EventPipe pipe = new EventPipe();
    public volatile CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    public EventStreamSession(ApplicationCall call) {
        this.call = call;
    }

    public ApplicationCall getCall() {
        return call;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /**
     * Writes one event: an "event:" line when it has a name, one "data:" line per line of its
     * data, then a blank line. Fails once the client has gone.
     */
    public Object send(ResumableTask event, Continuation<? super kotlin.Unit> continuation) {
        // A null data still writes one empty "data: " line, and every line ends in a bare newline;
        // Ktor writes no data line when data is null and ends its lines with CRLF.
        StringBuilder sb = new StringBuilder();
        if (event.event != null) {
            sb.append("event: ").append(event.event).append('\n');
        }
        String data = event.data == null ? "" : event.data;
        for (String line : data.split("\r\n|\r|\n", -1)) {
            sb.append("data: ").append(line).append('\n');
        }
        sb.append('\n');
        pipe.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        return kotlin.Unit.INSTANCE;
    }

    /** Ends the stream; the response body ends after what was written. */
    public void close() {
        pipe.finish();
    }

    /** The response body: what send wrote, in order, until the stream ends. */
    public static final class EventPipe extends InputStream {
        private static final byte[] END = new byte[0];
        private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        private byte[] current;
        private int pos;
        private volatile boolean closed;

        void write(byte[] bytes) {
            if (closed) {
                throw new java.util.concurrent.CancellationException("Verbindung geschlossen");
            }
            queue.add(bytes);
        }

        void finish() {
            queue.add(END);
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            int n = read(one, 0, 1);
            return n < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (closed) {
                return -1;
            }
            try {
                while (current == null || pos >= current.length) {
                    current = queue.take();
                    pos = 0;
                    if (current == END) {
                        closed = true;
                        return -1;
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new java.io.InterruptedIOException();
            }
            int n = Math.min(len, current.length - pos);
            System.arraycopy(current, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
