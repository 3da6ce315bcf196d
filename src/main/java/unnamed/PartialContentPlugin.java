/*
 * Holds the logger and the plugin descriptor named PartialContent as static constants; it has no
 * instance members.
 */
package unnamed;

public abstract class PartialContentPlugin {
    public static final LogSink LOGGER = Loggers.get("io.ktor.server.plugins.partialcontent.PartialContent");
    public static final PluginDescriptor PLUGIN = PrinterUtils.createNamedValue("PartialContent", ConfigFactories.PARTIAL_CONTENT, new ActionDispatcher2((byte) 14));
}
