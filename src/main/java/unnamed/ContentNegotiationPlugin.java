/*
 * Holds the logger and the named plugin handle for the ContentNegotiation server plugin, both
 * built once when the class loads.
 */
package unnamed;

public abstract class ContentNegotiationPlugin {
    public static final LogSink pluginId = Loggers.named("io.ktor.server.plugins.contentnegotiation.ContentNegotiation");
    public static final PluginHandle pluginHandle = PrinterUtils.createNamedValue(
            "ContentNegotiation",
            PluginConfigs.DEFAULT,
            new TaggedFunction((byte) 20)
    );
}
