/*
 * Keeps the Context and one Lazy per service; each Lazy wraps a factory picked by a kind byte, so
 * a service is built only when its field or accessor is first read, and the accessors cast the
 * cached value to its type.
 */
package unnamed;

import android.content.Context;

import at.elsavo.bambutelemetry.db.AppDatabase;

/**
 * The app's service graph: each service is built by an AppServiceFactory of its kind on first use
 * and then kept.
 */
public final class AppContainer {
    public final Context value;
    public final Lazy databaseLazy;
    public final Lazy threeMfImporter;
    public final Lazy replayService;
    public final Lazy databaseService;
    public final Lazy settings;
    public final Lazy palettes;
    public final Lazy printerRepository;
    public final Lazy apiClient;
    public final Lazy materialDensities;
    public final Lazy spoolStore;
    private final Lazy printerDataSource;

    public AppContainer(Context context) {
        this.value = context;
        this.databaseLazy = lazy((byte) 0);
        this.threeMfImporter = lazy((byte) 1);
        this.replayService = lazy((byte) 3);
        this.databaseService = lazy((byte) 4);
        this.settings = lazy((byte) 5);
        this.palettes = lazy((byte) 6);
        this.printerRepository = lazy((byte) 7);
        this.apiClient = lazy((byte) 8);
        this.materialDensities = lazy((byte) 9);
        this.spoolStore = lazy((byte) 10);
        // Kind 2 alone goes through LazyServiceFactory rather than AppServiceFactory.
        this.printerDataSource = new Lazy(new LazyServiceFactory(this, (byte) 2));
    }

    private Lazy lazy(byte kind) {
        AppServiceFactory factory = new AppServiceFactory(this, kind);
        // The method reference binds this factory, so each Lazy keeps its own kind.
        return new Lazy(factory::get);
    }

    public AppDatabase database() {
        // The cast holds only if kind 0 builds an AppDatabase; any other type throws
        // ClassCastException here.
        return (AppDatabase) databaseLazy.getValue();
    }

    /** The access codes, kept in the credentials store rather than the database. */
    public PrinterDataSource printerDataSource() {
        return (PrinterDataSource) printerDataSource.getValue();
    }

    /** What the HTTP server needs beyond its named services: the query service and the palettes. */
    public JsonField serverComponents() {
        // Builds a new JsonField on each call, around the same two cached services; the first call
        // may be the one that creates them.
        return new JsonField(databaseService.getValue(), palettes.getValue());
    }

    /** The app database (database() under the name the workers read). */
    public AppDatabase getDatabase() {
        return database();
    }

    /** The 3MF importer (the workers' name). */
    public ThreeMfImporter getThreeMf() {
        return (ThreeMfImporter) threeMfImporter.getValue();
    }
}
