// Stand-in for Ktor's Route.plugin lookup that answers null instead of throwing (io.ktor.server.routing.Route does the work).
package unnamed;

import io.ktor.server.application.MissingApplicationPluginException;

public final class AttributeLookup {
    private AttributeLookup() {
    }

    /** The installed plugin as the route or one of its parents sees it, or null. */
    public static Object lookup(RouteBuilder route, RouteMappingRegistry plugin) {
        try {
            return route.route.plugin(plugin);
        } catch (MissingApplicationPluginException e) {
            return null;
        }
    }
}
