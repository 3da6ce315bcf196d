// Stand-in for Ktor's ApplicationPluginKt install/pluginOrNull (renamed); the real functions do the work.
package unnamed;

import io.ktor.server.application.Application;
import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.application.Plugin;
import kotlin.jvm.functions.Function1;

public final class PluginInstaller {
    private PluginInstaller() {
    }

    /**
     * Installs plugin (a PluginKey, or a real Ktor plugin) into the application, configured by
     * configure; the installed instance, as a PluginKey views it.
     */
    @SuppressWarnings("unchecked")
    public static Object install(CallRequest application, Object plugin, Object configure) {
        Function1<Object, Object> view = viewOf(plugin);
        Function1<Object, Object> body = (Function1<Object, Object>) configure;
        Object installed = ApplicationPluginKt.install(application.application, (Plugin<? super Application, Object, Object>) real(plugin),
                config -> {
                    body.invoke(view.invoke(config));
                    return kotlin.Unit.INSTANCE;
                });
        return view.invoke(installed);
    }

    /** The installed instance of plugin as a PluginKey views it, or null when it is not installed. */
    @SuppressWarnings("unchecked")
    public static Object pluginOrNull(CallRequest application, Object plugin) {
        Object installed = ApplicationPluginKt.pluginOrNull(application.application, (Plugin<Application, ?, Object>) real(plugin));
        return installed == null ? null : viewOf(plugin).invoke(installed);
    }

    /** The real plugins made for the app's named plugin objects, one each. */
    private static final java.util.Map<PluginObject, Plugin<?, ?, ?>> NAMED = new java.util.concurrent.ConcurrentHashMap<>();

    /** A named plugin object becomes a real application plugin of that name (see NamedPlugins). */
    private static Plugin<?, ?, ?> real(Object plugin) {
        if (plugin instanceof PluginObject) {
            PluginObject named = (PluginObject) plugin;
            if ("PartialContent".equals(named.name)) {
                // Ktor's own PartialContent answers Range requests (one range, or multipart/byteranges).
                return io.ktor.server.plugins.partialcontent.PartialContentKt.getPartialContent();
            }
            return NAMED.computeIfAbsent(named, NamedPlugins::realPlugin);
        }
        return plugin instanceof PluginKey ? ((PluginKey) plugin).plugin : (Plugin<?, ?, ?>) plugin;
    }

    private static Function1<Object, Object> viewOf(Object plugin) {
        return plugin instanceof PluginKey ? ((PluginKey) plugin).view : value -> value;
    }
}
