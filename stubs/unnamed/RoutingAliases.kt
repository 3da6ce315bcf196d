// Stand-in for Ktor's RoutingContext under its renamed name be4 (the real class serves it) and its call under the
// renamed property a.
package unnamed

import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.RoutingContext

/** Ktor's RoutingContext, renamed. */
typealias be4 = RoutingContext

/** The context's call, renamed. */
val RoutingContext.a: RoutingCall get() = call
