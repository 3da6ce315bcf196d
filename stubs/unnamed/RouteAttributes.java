// Stand-in for the server-sent-events plugin object of Ktor (see RouteMappingRegistry).
package unnamed;

public final class RouteAttributes {
    public static final RouteMappingRegistry MAPPING_REGISTRY = new RouteMappingRegistry("SSE");

    private RouteAttributes() {
    }
}
