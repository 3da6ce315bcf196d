// Stand-in for the plugin object Ktor's createApplicationPlugin / createRouteScopedPlugin return: its name, the
// function that makes its configuration for a pipeline and the body run on its plugin builder.
package unnamed;

public class PluginObject implements PluginDescriptor {
    public final String name;
    public final kotlin.jvm.functions.Function1 createConfiguration;
    public final kotlin.jvm.functions.Function1 body;

    public PluginObject(String name, kotlin.jvm.functions.Function1 createConfiguration, kotlin.jvm.functions.Function1 body) {
        this.name = name;
        this.createConfiguration = createConfiguration;
        this.body = body;
    }
}
