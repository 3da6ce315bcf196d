package unnamed;

/**
 * The settings grid's items, one per section: local API, appearance, capture, auto-backup and
 * kiosk. The run state is a key of the grid, so the items are built again when capture starts or
 * stops.
 */
public final class GridContent implements Callback2 {
    public final State runState;
    public final boolean maintenanceMode;
    public final ValueProvider onRestart;

    public GridContent(State runState, boolean maintenanceMode, ValueProvider onRestart) {
        this.runState = runState;
        this.maintenanceMode = maintenanceMode;
        this.onRestart = onRestart;
    }

    @Override
    public Object invoke(Object gridScope) {
        RouteGraph graph = (RouteGraph) gridScope;
        item(graph, "api", (r) -> SettingsComposables.LocalApiSection(maintenanceMode, r, 0));
        item(graph, "display", (r) -> SettingsComposables.DisplaySection(r, 0));
        item(graph, "capture", (r) -> SettingsComposables.CaptureSection(r, 0));
        item(graph, "backup", (r) -> SettingsComposables.AutoBackupSection(r, 0));
        item(graph, "kiosk", (r) -> SettingsComposables.KioskSection(maintenanceMode, onRestart, r, 0));
        return kotlin.Unit.INSTANCE;
    }

    private static void item(RouteGraph graph, String key, java.util.function.Consumer<Renderer> section) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (itemScope, composer, changed) -> {
            section.accept((Renderer) composer);
            return kotlin.Unit.INSTANCE;
        };
        RouteGraph.addDestination(graph, key, content, 0);
    }
}
