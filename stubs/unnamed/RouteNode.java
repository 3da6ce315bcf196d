// Stand-in for Ktor's RoutingNode as the route table receives it (io.ktor.server.routing.Route does the work).
package unnamed;

import io.ktor.server.routing.Route;

public final class RouteNode extends RouteBuilder {
    public RouteNode(Route route) {
        super(route);
    }
}
