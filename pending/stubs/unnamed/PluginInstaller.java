// Stand-in for Ktor's ApplicationPluginKt install/pluginOrNull (renamed); the real functions do the work.
package unnamed;

import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.application.Plugin;
import kotlin.jvm.functions.Function1;

public final class PluginInstaller {
    private PluginInstaller() {
    }

    /** Installs key's plugin into the application, configured by configure; the installed instance as key views it. */
    @SuppressWarnings("unchecked")
    public static Object install(CallRequest application, PluginKey key, Object configure) {
        Function1<Object, Object> body = (Function1<Object, Object>) configure;
        Object installed = ApplicationPluginKt.install(application.application, (Plugin<? super io.ktor.server.application.Application, Object, Object>) key.plugin,
                config -> {
                    body.invoke(key.view.invoke(config));
                    return kotlin.Unit.INSTANCE;
                });
        return key.view.invoke(installed);
    }

    /** The installed instance of key's plugin as key views it, or null when it is not installed. */
    @SuppressWarnings("unchecked")
    public static Object pluginOrNull(CallRequest application, PluginKey key) {
        Object installed = ApplicationPluginKt.pluginOrNull(application.application, (Plugin<io.ktor.server.application.Application, ?, Object>) key.plugin);
        return installed == null ? null : key.view.invoke(installed);
    }
}
