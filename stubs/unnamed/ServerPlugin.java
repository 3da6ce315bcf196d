// Stand-in for Ktor's DefaultHeaders plugin holder (renamed): the real plugin, which adds the Date and Server headers.
package unnamed;

import io.ktor.server.plugins.defaultheaders.DefaultHeadersKt;

public final class ServerPlugin {
    public static final PluginKey plugin = new PluginKey(DefaultHeadersKt.getDefaultHeaders(), value -> value);

    private ServerPlugin() {
    }
}
