/*
 * Wraps an accepted socket in a connection handle stored in the holder, runs the agent on it, and
 * always closes the response channel and signals the close reason afterwards.
 */
package unnamed

import io.ktor.utils.io.close
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope

internal fun SocketConnectJob(
    holder: ConnectionHolder,
    input: InputChannel,
    protocolKey: ResponseChannel,
    socket: IncomingConnection,
    closeReason: UpgradeSignal?,
    agent: suspend (ConnectionHandle, ConnectionSettings) -> Unit,
    settings: ConnectionSettings
): suspend CoroutineScope.() -> Unit = {
    val connection = ConnectionHandle(
        coroutineContext,
        input,
        protocolKey,
        socket.remoteAddress as InetSocketAddress,
        socket.localAddress as InetSocketAddress,
        closeReason
    )
    holder.connection = connection

    try {
        agent(connection, settings)
    } catch (e: Throwable) {
        // On failure the error is passed to both before finally runs, and finally still calls
        // close and complete(false) a second time.
        protocolKey.close(e)
        closeReason?.completeExceptionally(e)
    } finally {
        protocolKey.close()
        closeReason?.complete(false)
    }
}
