// Stand-in for Ktor's RouteScopedPluginBuilder (renamed): the plugin builder of a route-scoped plugin.
package unnamed;

public abstract class RouteHost extends ApiRouteBuilder {
    public RouteHost(ExceptionKey context) {
        super(context);
    }
}
