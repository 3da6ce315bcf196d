// Stand-in for Ktor's server-sent-events plugin that a route with an event stream needs installed (io.ktor.server.application's plugin registry does the work).
package unnamed;

import io.ktor.server.application.Application;
import io.ktor.server.application.BaseApplicationPlugin;
import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function1;

public final class RouteMappingRegistry implements BaseApplicationPlugin<Application, Object, RouteMappingRegistry> {
    private final AttributeKey<RouteMappingRegistry> key;

    public RouteMappingRegistry(String name) {
        this.key = new AttributeKey<>(name, new io.ktor.util.reflect.TypeInfo(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(RouteMappingRegistry.class), null));
    }

    @Override
    public AttributeKey<RouteMappingRegistry> getKey() {
        return key;
    }

    /** Installing only registers the plugin; the event stream itself is written by its handler. */
    @Override
    public RouteMappingRegistry install(Application pipeline, Function1<? super Object, kotlin.Unit> configure) {
        // configure is never called here, whereas Ktor's plugin install runs it on the plugin's
        // configuration.
        return this;
    }
}
