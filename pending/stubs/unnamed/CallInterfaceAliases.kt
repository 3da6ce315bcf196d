// Stand-ins for the Ktor types the application call interface (RequestExecutor) names under renamed names: the
// real classes serve them.
package unnamed

/** Ktor's call attributes. */
typealias Attributes2 = io.ktor.util.Attributes

/** Ktor's server request of a call. */
typealias HttpRequest = io.ktor.server.request.ApplicationRequest

/** Ktor's route a call was routed to. */
typealias Route = io.ktor.server.routing.Route
