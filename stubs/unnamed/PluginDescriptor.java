// Stand-in for Ktor's ApplicationPlugin under the name the PartialContent holder gives it.
package unnamed;

public interface PluginDescriptor extends PluginHandle {
}
