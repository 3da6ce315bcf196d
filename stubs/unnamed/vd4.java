// Stand-in for the renamed plugin object a named plugin factory returns (see PluginObject).
package unnamed;

public final class vd4 extends PluginObject {
    public vd4(String name, kotlin.jvm.functions.Function1 createConfiguration, kotlin.jvm.functions.Function1 body) {
        super(name, createConfiguration, body);
    }
}
