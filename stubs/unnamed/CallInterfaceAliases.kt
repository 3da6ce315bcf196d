// Stand-ins for the Ktor types the application call interface (RequestExecutor) names under renamed names: the
// real classes serve them.
package unnamed

/** Ktor's call attributes. */
typealias Attributes2 = io.ktor.util.Attributes

/** Ktor's server request of a call, as the call interface exposes it: its body as a source resolved on demand. */
interface HttpRequest {
    fun getPayload(): RequestPayload
}

/** A request body source (ApplicationRequest.receiveChannel): resolve gives the body's byte channel. */
fun interface RequestPayload {
    fun resolve(): io.ktor.utils.io.ByteReadChannel
}

/** Ktor's route a call was routed to. */
typealias Route = io.ktor.server.routing.Route
