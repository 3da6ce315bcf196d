// Stand-in for the holder of a Ktor plugin's defaults (renamed).
package unnamed;

public final class PluginDefaults {
    public static final DefaultsEntry entry = new DefaultsEntry();

    private PluginDefaults() {
    }
}
