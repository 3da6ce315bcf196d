// Stand-in for Ktor's RoutingRoot (renamed): the application's root route, seen as a route builder.
package unnamed;

import io.ktor.server.routing.RoutingRoot;

public final class RouteTree extends RouteBuilder {
    /** The routing plugin's key. */
    public static final PluginKey KEY = new PluginKey(RoutingRoot.Plugin, root -> new RouteTree((RoutingRoot) root));

    public RouteTree(RoutingRoot root) {
        super(root);
    }
}
