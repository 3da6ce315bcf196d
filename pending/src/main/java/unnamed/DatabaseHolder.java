package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the HTTP API's handlers work with: the database, the repositories and stores, the app's
 * folders, the live printer states and the service callbacks. Built once by TelemetryService.
 * store, spools, spoolTracker and spoolStore are the same spool store; importer and modelStore the
 * same model importer.
 */
public final class DatabaseHolder {

    public final AppDatabase database;
    public final PrinterRepository printerRepository;
    public final SpoolRecordStore store, spools, spoolTracker, spoolStore;
    public final ThreeMfImporter importer, modelStore;
    public final File dataDir, databaseFile;
    public final StateFlow stateMap;
    public final DocumentBackup documentBackup;
    public final ServerHandler serverHandler;
    public final ReplayService replayService;
    public final ApiClient apiClient;
    public final FtpsStatusFunction ftpsStatus;
    public final String version;
    public final long versionCode;
    public final Callback2 openAsset;
    public final ValueProvider clock;
    public final File cacheDir, restoreDir;
    public final Callback2 hostConfig;
    public final Object components;
    public final PrinterSnapshotBuilder printerMapper;
    public final StorageStatsCache storageStats;

    public DatabaseHolder(AppDatabase database, PrinterRepository printerRepository, SpoolRecordStore spools,
            ThreeMfImporter importer, File dataDir, File databaseFile, StateFlow stateMap, DocumentBackup documentBackup,
            ServerHandler serverHandler, ReplayService replayService, ApiClient apiClient, FtpsStatusFunction ftpsStatus,
            String version, long versionCode, Callback2 openAsset, ValueProvider clock, File cacheDir, File restoreDir,
            Callback2 hostConfig, Object components) {
        this.database = database;
        this.printerRepository = printerRepository;
        this.store = spools;
        this.spools = spools;
        this.spoolTracker = spools;
        this.spoolStore = spools;
        this.importer = importer;
        this.modelStore = importer;
        this.dataDir = dataDir;
        this.databaseFile = databaseFile;
        this.stateMap = stateMap;
        this.documentBackup = documentBackup;
        this.serverHandler = serverHandler;
        this.replayService = replayService;
        this.apiClient = apiClient;
        this.ftpsStatus = ftpsStatus;
        this.version = version;
        this.versionCode = versionCode;
        this.openAsset = openAsset;
        this.clock = clock;
        this.cacheDir = cacheDir;
        this.restoreDir = restoreDir;
        this.hostConfig = hostConfig;
        this.components = components;
        this.printerMapper = new PrinterSnapshotBuilder(database, spools, apiClient, openAsset, clock);
        this.storageStats = new StorageStatsCache(this);
    }
    /** Ends the request with the status and the message as its body (the status pages answer it). */
    public static void logDebug(io.ktor.http.HttpStatusCode status, String message) {
        throw new StatusException(status, message);
    }
}
