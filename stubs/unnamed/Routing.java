// Stand-in for Ktor's RoutingBuilderKt helpers as sub-route groups call them (io.ktor.server.routing does the work).
package unnamed;

import io.ktor.server.routing.RoutingBuilderKt;

public final class Routing {
    private Routing() {
    }

    /** GET on the builder's own path. */
    public static RouteNode onGet(RouteBuilder builder, Object handler) {
        return new RouteNode(RoutingBuilderKt.get(builder.route, RouteBuilder.handlerOf(handler)));
    }

    public static RouteNode onGetAt(RouteBuilder builder, String path, Object handler) {
        return Routes.get(builder, path, handler);
    }

    public static RouteNode onPutAt(RouteBuilder builder, String path, Object handler) {
        return Routes.put(builder, path, handler);
    }

    public static RouteNode onPostAt(RouteBuilder builder, String path, Object handler) {
        return Routes.post(builder, path, handler);
    }

    public static RouteNode routeAt(RouteBuilder builder, String path) {
        return Routes.route(builder, path);
    }
}
