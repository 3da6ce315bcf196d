// Stand-in for a Ktor application plugin's key (renamed): the real plugin, and how its installed
// instance is seen by the merged code.
package unnamed;

import io.ktor.server.application.Plugin;
import kotlin.jvm.functions.Function1;

public final class PluginKey {
    /** The real Ktor plugin. */
    public final Plugin<?, ?, ?> plugin;
    /** Maps the real installed instance (and the configuration) to the merged code's view of it. */
    public final Function1<Object, Object> view;

    public PluginKey(Plugin<?, ?, ?> plugin, Function1<Object, Object> view) {
        this.plugin = plugin;
        this.view = view;
    }
}
