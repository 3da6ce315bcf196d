// Stand-in for Ktor's RoutingBuilderKt path helpers (io.ktor.server.routing.RoutingBuilderKt does the work).
package unnamed;

import io.ktor.server.routing.RoutingBuilderKt;

public final class Routes {
    private Routes() {
    }

    public static RouteNode get(RouteBuilder builder, String path, Object handler) {
        return new RouteNode(RoutingBuilderKt.get(builder.route, path, RouteBuilder.handlerOf(handler)));
    }

    public static RouteNode post(RouteBuilder builder, String path, Object handler) {
        return new RouteNode(RoutingBuilderKt.post(builder.route, path, RouteBuilder.handlerOf(handler)));
    }

    public static RouteNode put(RouteBuilder builder, String path, Object handler) {
        return new RouteNode(RoutingBuilderKt.put(builder.route, path, RouteBuilder.handlerOf(handler)));
    }

    public static RouteNode delete(RouteBuilder builder, String path, Object handler) {
        return new RouteNode(RoutingBuilderKt.delete(builder.route, path, RouteBuilder.handlerOf(handler)));
    }

    /** The child route for path, without a handler of its own. */
    public static RouteNode route(RouteBuilder builder, String path) {
        return new RouteNode(RoutingBuilderKt.route(builder.route, path, r -> kotlin.Unit.INSTANCE));
    }
}
