// Stand-in for the attribute keys of Ktor's routing plugin (renamed).
package unnamed;

public final class ExceptionKeys {
    /** The routing plugin's attribute key (RoutingRoot.Plugin.key). */
    public static final ExceptionKey DEFAULT = new ExceptionKey(io.ktor.server.routing.RoutingRoot.Plugin.getKey().getName());

    private ExceptionKeys() {
    }
}
