// Stand-in for Ktor's ApplicationPlugin as the plugin holders keep it (a named server plugin that can be installed).
package unnamed;

public interface PluginHandle {
}
