/*
 * When invoked, builds a settings layout by adding five destinations to the given RouteGraph in a
 * fixed order: leading, the container content, middle, the toggle, then trailing. The two built
 * from this object's state are wrapped in TrackedContent with fixed integer arguments.
 */
package unnamed;

public final class SettingsContent implements Callback2 {
    public final Container settings;
    public final boolean enabled;
    public final ValueProvider callback;

    public SettingsContent(Container container, boolean enabled, ValueProvider callback) {
        this.settings = container;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null RouteGraph: the cast or getClass throws otherwise,
        // before anything is added.
        RouteGraph graph = (RouteGraph) obj;
        graph.getClass();
        RouteGraph.addDestination(graph, null, SettingsRoutes.LEADING, 7);
        ContainerContent containerContent = new ContainerContent(this.settings, (byte) 6);
        RouteGraph.addDestination(graph, null, new TrackedContent(1129417578, containerContent, true), 7);
        RouteGraph.addDestination(graph, null, SettingsRoutes.MIDDLE, 7);
        ToggleContent toggleContent = new ToggleContent(this.enabled, this.callback);
        RouteGraph.addDestination(graph, null, new TrackedContent(-595190744, toggleContent, true), 7);
        RouteGraph.addDestination(graph, null, SettingsRoutes.TRAILING, 7);
        return UnitResult.VALUE;
    }
}
