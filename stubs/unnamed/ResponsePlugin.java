// Stand-in for Ktor's AutoHeadResponse plugin holder (renamed): the real plugin, which answers HEAD like GET without a body.
package unnamed;

import io.ktor.server.plugins.autohead.AutoHeadResponseKt;

public final class ResponsePlugin {
    public static final PluginKey plugin = new PluginKey(AutoHeadResponseKt.getAutoHeadResponse(), value -> value);

    private ResponsePlugin() {
    }
}
