// Stand-in for Netty's SslHandler (renamed; named FlowOwner in its handshake and close tasks, a name the build gives
// Ktor's HttpStatusCode): the fields and hooks those tasks read.
package unnamed;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.Promise;
import io.netty.util.concurrent.PromiseNotifier;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

public abstract class SslHandlerBase {
    public static final InternalLogger logger = InternalLoggerFactory.getInstance(SslHandlerBase.class);

    /** The context the handler was added with; null until then. */
    public volatile HandshakeContext ctx;
    /** Completed once the peer's close_notify was read or the close timed out. */
    public Future2 sslClosePromise;
    /** Most plaintext bytes wrapped at once (SslHandler's MAX_PLAINTEXT_LENGTH to start with). */
    public volatile int wrapDataSize = 16 * 1024;

    /** Releases the pending unencrypted writes and fails their promises with cause. */
    public abstract void releaseAndFailAll(HandshakeContext ctx, Throwable cause);

    /** Records a transport failure during the handshake (the handshake fails with it). */
    public abstract void setHandshakeFailureTransportFailure(HandshakeContext ctx, Throwable cause);

    /** Completes promise as the close future completes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addCloseListener(Future2 future, OperationPromise promise) {
        PromiseNotifier.cascade(false, (Future) future, (Promise) promise);
    }
}
