/*
 * Holds the Context and clock and initialises the service locator's registry. It then publishes
 * itself, the container and the settings stores in static volatile fields. The constructor's order
 * matters: the registry must be initialised before ServiceLocator.get is read, and stores()
 * resolves the settings store through the container. Most accessors go through ServiceLocator on
 * every call rather than through the graph's fields. stores and uiSettings are Lazy, so nothing
 * behind them loads until first asked for.
 */
package unnamed;

import android.content.Context;

/**
 * The app graph: created once per process by ValueKind.initGraph (after a pending restore is applied), it
 * reaches the app's services through the service container and its settings stores.
 */
public final class Graph {
    public final Context context;
    /** The graph's clock. */
    public final kotlin.jvm.functions.Function0<Object> clock;
    /** The printer repository of the container. */
    public final Lazy repository;
    public final Lazy printerRepository;

    public Graph(Context context, kotlin.jvm.functions.Function0<Object> clock) {
        this.context = context;
        this.clock = clock;
        ServiceLocator.registry.init(context);
        this.repository = ServiceLocator.get().printerRepository;
        // Both fields share the same Lazy, so reading either one resolves the same repository, and
        // only once.
        this.printerRepository = this.repository;
        container = ServiceLocator.get();
        // Instance field initialisers run before the constructor body, so the stores Lazy already
        // exists here; calling stores() forces the settings store to be created during
        // construction.
        settings = stores();
        instance = this;
    }

    /** The service container, or null before init (the workers' name). */
    public static volatile AppContainer container;

    /** The settings stores, or null before init (the workers' name). */
    public static volatile SettingsStores settings;

    /** The graph, or null before init (getInstance under the name the Kotlin callers use). */
    public static volatile Graph instance;

    /** The appearance saved in the settings, written into each backup archive. */
    public static Appearance spatialEnvelope() {
        // Reads the static settings field, which stays null until a Graph has been constructed.
        return settings.currentAppearance();
    }

    /** Builds the graph once (see ValueKind.initGraph). */
    public static void init(Context context) {
        ValueKind.KIND_0.initGraph(context);
    }

    /** The graph, or null before init. */
    public static Graph getInstance() {
        // Returns ValueKind.graph, not the static instance field set by the constructor; the two
        // are separate statics.
        return ValueKind.graph;
    }

    /** The service container; init must have run. */
    public static AppContainer requireContainer() {
        // requireGraph is checked first, but the container itself still comes from ServiceLocator.
        ValueKind.requireGraph();
        return ServiceLocator.get();
    }

    /** The app settings store. */
    public SettingsStore settings() {
        return (SettingsStore) ServiceLocator.get().settings.getValue();
    }

    /** The settings controller: the stores the local API switches (primary: LAN access, secondary: dashboard) write. */
    public SettingsStores controller() {
        return stores();
    }

    /** The container's printer repository. */
    public PrinterRepository repository() {
        return (PrinterRepository) repository.getValue();
    }

    /** The palette catalogue (web/palettes.json), read once from the app container when first asked for. */
    public final Lazy uiSettings = new Lazy(() -> ServiceLocator.get().palettes.getValue());

    /** The colour palettes (web/palettes.json) of the service container, loaded on first use. */
    public Lazy getPaletteRepository() {
        return ServiceLocator.get().palettes;
    }

    /** The settings screen's stores (settings and appearance) over the app settings DataStore, made when first asked for. */
    public final Lazy stores = new Lazy(() -> SettingsStores.of((SettingsStore) ServiceLocator.get().settings.getValue()));

    /** The settings screen's stores. */
    public SettingsStores stores() {
        return (SettingsStores) stores.getValue();
    }
}
