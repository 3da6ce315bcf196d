// Stand-ins for the Ktor CIO server pipeline types the connection job (SocketConnectJob) names under renamed names:
// the real classes serve them.
package unnamed

/** The request body channel of a connection (Ktor's ByteReadChannel). */
typealias InputChannel = io.ktor.utils.io.ByteReadChannel

/** The response channel of a connection (Ktor's ByteWriteChannel). */
typealias ResponseChannel = io.ktor.utils.io.ByteWriteChannel

/** An accepted connection: its channels and addresses (Ktor's ServerIncomingConnection, internal there). */
class IncomingConnection(
    @JvmField val input: io.ktor.utils.io.ByteReadChannel,
    @JvmField val output: io.ktor.utils.io.ByteWriteChannel,
    @JvmField val remoteAddress: java.net.SocketAddress?,
    @JvmField val localAddress: java.net.SocketAddress?,
)

/** Completed when a connection is upgraded (true) or not (false). */
typealias UpgradeSignal = kotlinx.coroutines.CompletableDeferred<Boolean>

/** The scope a request handler runs in (Ktor's ServerRequestScope). */
typealias ConnectionHandle = io.ktor.server.cio.backend.ServerRequestScope

/** A parsed HTTP request (Ktor's CIO Request). */
typealias ConnectionSettings = io.ktor.http.cio.Request

/** The scope the engine's request handler runs in (the same ServerRequestScope). */
typealias SessionScope = io.ktor.server.cio.backend.ServerRequestScope

/** The parsed request the engine's handler gets (the same CIO Request). */
typealias SessionEvent = io.ktor.http.cio.Request

/** The CIO engine as its request handler sees it: the dispatcher calls run on, and the handling of one request. */
interface RequestEngine {
    /** The context (user dispatcher) request handling runs in. */
    val handler: kotlin.coroutines.CoroutineContext

    /** Builds the call of [request] on the connection [scope] and runs the application pipeline on it. */
    suspend fun handleRequest(scope: io.ktor.server.cio.backend.ServerRequestScope, request: io.ktor.http.cio.Request)
}

/** The engine's per-request block, run on the engine's context: hands the request to the engine. */
class SharedFlowBlock(
    private val engine: RequestEngine,
    private val request: io.ktor.http.cio.Request,
    private val scope: io.ktor.server.cio.backend.ServerRequestScope,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(context: kotlinx.coroutines.CoroutineScope) {
        engine.handleRequest(scope, request)
    }
}
