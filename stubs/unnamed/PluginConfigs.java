// Stand-in for the renamed configuration factory of Ktor's ContentNegotiation plugin: a fresh, empty configuration.
package unnamed;

public final class PluginConfigs {
    private PluginConfigs() {
    }

    /** ContentNegotiation's createConfiguration: a new install scope with no converters registered. */
    public static final dh1 DEFAULT = InstallScope::new;
}
