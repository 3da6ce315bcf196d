// Stand-in for Ktor's SSE plugin holder (renamed): the server-sent-events plugin that /api/live's route looks up
// (RouteAttributes.MAPPING_REGISTRY); its handler writes the event stream itself.
package unnamed;

public final class ServerPlugin {
    public static final PluginKey plugin = new PluginKey(RouteAttributes.MAPPING_REGISTRY, value -> value);

    private ServerPlugin() {
    }
}
