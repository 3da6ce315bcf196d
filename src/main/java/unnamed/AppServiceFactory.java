/*
 * Builds the app's services on demand. Each instance is bound to an AppContainer and a kind byte,
 * and get picks the service to construct from that byte. Several kinds need others through the
 * container, such as the database, the material table or the API client, so one call can trigger
 * more construction through the container's getters. Kind 2 is handed to the importer as an
 * initializer that sets up TelemetryHelpers. Every exception, checked ones included, leaves get
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class AppServiceFactory implements ValueProvider {
    public final byte kind;
    public final AppContainer container;

    public AppServiceFactory(AppContainer container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    /**
     * Returns a newly built object on each call; kinds 0 to 9 each have their own branch, and any
     * other value builds the spool record store.
     */
    @Override
    public final Object get() {
        try {
            byte kind = this.kind;
            AppContainer container = this.container;
            switch (kind) {
                case 0: {
                    // Kind 0 opens the database file telemetry.db in write-ahead logging mode and
                    // registers only the first two entries of AppDatabase.MIGRATIONS.
                    DatabaseBuilder builder = PathOps.databaseBuilder(container.value, AppDatabase.class, "telemetry.db");
                    builder.addMigrations(Arrays.copyOf(AppDatabase.MIGRATIONS, 2));
                    builder.journalMode = JournalMode.WRITE_AHEAD_LOGGING;
                    return (AppDatabase) builder.build();
                }
                case 1: {
                    // Reading the static field forces class initialization.
                    Object defaults = ThreeMfImporter.CONFIG;
                    AppDatabase database = container.database();
                    ComponentHolder holder = new ComponentHolder(database, (byte) 20);
                    File filesDir = container.value.getFilesDir();
                    // Imported models go under a models folder inside the app's files directory;
                    // building the File object alone does not create that folder.
                    File file = new File(filesDir, "models");
                    SpoolRecordStore spoolStore = (SpoolRecordStore) container.spoolStore.getValue();
                    // A kind 2 factory is passed so the importer can run
                    // TelemetryHelpers.initialize through it; its get returns Unit.
                    AppServiceFactory initializer = new AppServiceFactory(container, (byte) 2);
                    ValueMapper mapper = new ValueMapper((byte) 15);
                    return new ThreeMfImporter(holder, file, spoolStore, initializer, mapper);
                }
                case 2:
                    TelemetryHelpers.initialize(container.value);
                    return Unit.INSTANCE;
                case 3: {
                    // Reading the static field forces class initialization.
                    Object eventTypes = ReplayService.EVENT_TYPES;
                    AppDatabase database = container.database();
                    File filesDir = container.value.getFilesDir();
                    // Throws NullPointerException if getFilesDir returned null, before any service
                    // is built.
                    filesDir.getClass();
                    ApiClient apiClient = (ApiClient) container.apiClient.getValue();
                    MaterialDensityTable materialTable = (MaterialDensityTable) container.materialDensities.getValue();
                    LazyServiceFactory factory = new LazyServiceFactory(container, (byte) 0);
                    return new ReplayService(database, filesDir, apiClient, materialTable, factory);
                }
                case 4: {
                    AppDatabase database = container.database();
                    return new DatabaseService(database);
                }
                case 5: {
                    Context context = container.value;
                    // Reads the settings DataStore through the second property of DataStoreKeys,
                    // bound to the application context.
                    DataStoreApi store = (DataStoreApi) DataStoreKeys.settingsDelegate.getValue(DataStoreKeys.properties[1], context);
                    return new SettingsStore(store);
                }
                case 6: {
                    // Kind 6 reads the whole palettes asset as UTF-8 text and parses it; a missing
                    // asset raises an IOException out of get.
                    InputStream stream = container.value.getAssets().open("web/palettes.json");
                    String str;
                    try {
                        stream.getClass();
                        byte[] bytes = ExceptionReporter.readBytes(stream);
                        Charset charset = CharsetHolder.UTF_8;
                        str = new String(bytes, charset);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    return PaletteParser.parse(str);
                }
                case 7: {
                    AppDatabase database = container.database();
                    PrinterDataSource dataSource = container.printerDataSource();
                    return new PrinterRepository(database, dataSource);
                }
                case 8: {
                    LazyServiceFactory factory = new LazyServiceFactory(container, (byte) 1);
                    return new ApiClient(factory);
                }
                case 9: {
                    Object opened;
                    try {
                        // Kind 9 treats a failure to open the materials asset as absent rather
                        // than fatal, wrapping the error in FailureResult.
                        opened = container.value.getAssets().open("config/materials.json");
                    } catch (Throwable e) {
                        opened = new FailureResult(e);
                    }
                    // A FailureResult becomes null, which selects the built-in defaults below.
                    InputStream stream = (InputStream) (opened instanceof FailureResult ? null : opened);
                    MaterialDensityTable table;
                    if (stream != null) {
                        try {
                            byte[] bytes = ExceptionReporter.readBytes(stream);
                            Charset charset = CharsetHolder.UTF_8;
                            table = MaterialParser.parse(new String(bytes, charset));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                    } else {
                        EmptyCollection empty = EmptyCollection.INSTANCE;
                        // The fallback table is built from the fixed values 1.75 and 1000.0 and
                        // three empty collections.
                        table = new MaterialDensityTable(1.75, 1000.0, empty, empty, empty);
                    }
                    return table;
                }
                default: {
                    // Reading the static field forces class initialization.
                    Object codec = SpoolRecordStore.DEFAULT_CODEC;
                    AppDatabase database = container.database();
                    ComponentHolder holder = new ComponentHolder(database, (byte) 21);
                    MaterialDensityTable materialTable = (MaterialDensityTable) container.materialDensities.getValue();
                    return new SpoolRecordStore(holder, materialTable);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is; the RuntimeException return type only lets
            // the throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to an unchecked type parameter lets a checked exception such as IOException be
     * thrown without declaring it; the cast is erased and never fails.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
