/*
 * Collects everything the HTTP API's handlers need and adds the shared queries they run. The
 * constructor takes the database, repositories, folders and callbacks, aliases the spool store and
 * the importer under several names, and derives the disk-space reader, the token store, the
 * printer mapper and the storage stats from them. Job listing works in three calls: countJobs and
 * selectJobs take the same FROM/WHERE suffix with its arguments, and selectPlates loads plates for
 * the jobs that selectJobs returned. Authorization checks either accept a local-device call or
 * compare the presented token with the one in the shared store.
 */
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
    /**
     * Four names for one object; a change made through any of them is seen through all.
     */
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
        // backupDir and restoreDir are the same folder.
        this.backupDir = restoreDir;
        // The lambda stats dataDir each time it is read, so the numbers are current and never
        // cached here.
        this.diskSpace = () -> DiskSpace.of(dataDir);
        // The token store is given dataDir through a supplier rather than a fixed path value.
        this.authToken = new ApiTokenStore(() -> dataDir);
        // tokenStore and authToken are one object, so the login page and the filter always see the
        // same token.
        this.tokenStore = authToken;
        this.hostConfig = hostConfig;
        this.components = components;
        // The mapper is built from the same database, spool store, client, FTPS status and clock
        // as the holder itself.
        this.printerMapper = new PrinterSnapshotBuilder(database, spools, apiClient, ftpsStatus, clock);
        // Built last and handed this, so every field it may read from the holder is already set.
        this.storageStats = new StorageStatsCache(this);
    }

    /** Free and total bytes of the data directory's volume, read on each call. */
    public final dh1 diskSpace;

    /** The control panel over this context's live states (read lazily, so it may be made before the constructor runs). */
    public final ControlPanelHolder panel = new ControlPanelHolder(this);

    /** Ends the request with the status and the message as its body (the status pages answer it). */
    public static void logDebug(io.ktor.http.HttpStatusCode status, String message) {
        // Never returns normally; callers can treat the call as ending the handler.
        throw new StatusException(status, message);
    }

    /** The same, with the status given as a LogTag. */
    public static void logDebug(LogTag status, String message) {
        throw new StatusException(status.code, message);
    }

    /** How many jobs the job list's FROM/WHERE suffix matches (before paging). */
    public int countJobs(String suffix, java.util.List<Object> args, int limit, int offset) {
        // The suffix must begin with FROM, and args fill its placeholders in order; a result with
        // no rows counts as 0.
        java.util.List<java.util.Map<String, Object>> rows =
                RouteBuilder.CallHandler.rows(database, "SELECT COUNT(*) AS n " + suffix, args.toArray());
        return rows.isEmpty() ? 0 : ((Number) rows.get(0).get("n")).intValue();
    }

    /**
     * One page of the jobs the suffix matches, newest first: each job with the id of its file's
     * model (null without one) and the grams its spool usage records (null when none has a weight).
     */
    public java.util.List<kotlin.Triple<PrintJob, Long, Double>> selectJobs(String suffix, java.util.List<Object> args, int limit, int offset) {
        // Copied so that the caller's list is not changed; limit and offset are added last to
        // match the trailing LIMIT ? OFFSET ?.
        java.util.ArrayList<Object> bound = new java.util.ArrayList<>(args);
        bound.add(limit);
        bound.add(offset);
        // Ordering by id after started_at keeps the order fixed when two jobs start together, so
        // pages neither repeat nor drop rows; SUM over no usage rows gives SQL NULL.
        java.util.List<java.util.Map<String, Object>> rows = RouteBuilder.CallHandler.rows(database,
                "SELECT j.id AS id, f.model_id AS model_id, (SELECT SUM(u.grams) FROM spool_usage u WHERE u.job_id = j.id) AS grams "
                        + suffix + " ORDER BY j.started_at DESC, j.id DESC LIMIT ? OFFSET ?", bound.toArray());
        java.util.ArrayList<kotlin.Triple<PrintJob, Long, Double>> result = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> row : rows) {
            // Each row is loaded again through the DAO by id; a job gone by then is left out, so a
            // page can hold fewer rows than limit.
            PrintJob job = database.jobDao().findById(((Number) row.get("id")).longValue());
            if (job != null) {
                Number grams = (Number) row.get("grams");
                result.add(new kotlin.Triple<>(job, (Long) row.get("model_id"), grams == null ? null : grams.doubleValue()));
            }
        }
        return result;
    }

    /** The plates of the listed jobs' model files, by file id. */
    public java.util.Map<Long, java.util.List<PlateEntity>> selectPlates(java.util.List<kotlin.Triple<PrintJob, Long, Double>> jobs) {
        // Insertion order follows the first job that has each file, and a file shared by several
        // jobs is queried only once.
        java.util.LinkedHashMap<Long, java.util.List<PlateEntity>> result = new java.util.LinkedHashMap<>();
        for (kotlin.Triple<PrintJob, Long, Double> entry : jobs) {
            Long fileId = entry.getFirst().modelFileId;
            if (fileId != null && !result.containsKey(fileId)) {
                @SuppressWarnings("unchecked")
                java.util.List<PlateEntity> plates = (java.util.List<PlateEntity>) database.perform(true, false,
                        c -> new SpoolDbQuery(fileId, (byte) 1).invoke(c));
                result.put(fileId, plates);
            }
        }
        return result;
    }

    /** The API token the server expects; the auth filter and the login page read the same store. */
    public final ApiTokenStore authToken;

    public final ApiTokenStore tokenStore;

    /** Whether the call carries the API token as Bearer header or bt_token cookie (compared in constant time). */
    public boolean isAuthorized(io.ktor.server.application.ApplicationCall call) {
        String presented = null;
        String header = call.getRequest().getHeaders().get("Authorization");
        // The prefix is matched without regard to case after trimming, so "bearer abc " yields the
        // token "abc".
        if (header != null && header.trim().regionMatches(true, 0, "Bearer ", 0, 7)) {
            presented = header.trim().substring(7).trim();
        }
        if (presented == null) {
            // The cookie is used only when there is no Bearer header; a header with another scheme
            // falls through to it.
            presented = call.getRequest().getCookies().get("bt_token", io.ktor.http.CookieEncoding.URI_ENCODING);
        }
        // A call that presents nothing is rejected before comparing; isEqual also returns false
        // when the lengths differ.
        return presented != null && java.security.MessageDigest.isEqual(
                presented.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                authToken.load().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The current time in epoch milliseconds, from the server's clock. */
    public long clock() {
        // The clock gives a boxed Number, so any numeric type it returns is accepted.
        return ((Number) clock.get()).longValue();
    }

    /** The same time under the name the export routes use. */
    public long nowMillis() {
        return clock();
    }

    /** The folder stored model and plate paths are relative to (the importer's storage folder). */
    public File getStorage() {
        return importer.storageDir;
    }

    /** The live state of each printer by id (the status flow). */
    public StateFlow getPrinterStates() {
        return stateMap;
    }

    /** The stored appearance (palette, mode, holo style, auto-rotate), from the app's settings store. */
    public Appearance readAppearance() {
        return ValueKind.graph.stores().currentAppearance();
    }

    /** Stores the appearance in the app's settings store. */
    public void saveAppearance(Appearance appearance) {
        ValueKind.graph.stores().saveAppearance(appearance);
    }

    /** Where a restore stages its archive (pending.zip): the restore folder, under the name the staging reads. */
    public final File backupDir;

    /**
     * Whether the call skips the token check: a request from the device itself (the kiosk WebView on
     * the tablet), judged by the connection's own remote address, not by forwarded headers.
     */
    public boolean isExempt(io.ktor.server.application.ApplicationCall call) {
        // The local side of the request gives the peer of this connection, so a proxy's headers
        // cannot change it.
        String remote = call.getRequest().getLocal().getRemoteAddress();
        try {
            // Address literals are parsed, not looked up; a name that cannot be resolved is not
            // exempt.
            return java.net.InetAddress.getByName(remote).isLoopbackAddress();
        } catch (java.net.UnknownHostException e) {
            return false;
        }
    }

    /** The ams_units row with this id (a removed unit too), or null when there is none. */
    public AmsTraySlot findAms(long id) {
        java.util.List<java.util.Map<String, Object>> rows = RouteBuilder.CallHandler.rows(database,
                "SELECT id, printer_id, ams_index, type, serial, first_seen, last_seen, removed_at, extra_json "
                        + "FROM ams_units WHERE id = ?", id);
        if (rows.isEmpty()) {
            return null;
        }
        java.util.Map<String, Object> r = rows.get(0);
        // Only removed_at may be null; a null in another numeric column fails on the unboxing.
        Number removedAt = (Number) r.get("removed_at");
        return new AmsTraySlot(((Number) r.get("id")).longValue(), ((Number) r.get("printer_id")).longValue(),
                ((Number) r.get("ams_index")).intValue(), (String) r.get("type"), (String) r.get("serial"),
                ((Number) r.get("first_seen")).longValue(), ((Number) r.get("last_seen")).longValue(),
                removedAt == null ? null : removedAt.longValue(), (String) r.get("extra_json"));
    }

    /** The AMS readings of the database, loaded per unit and time window. */
    public AmsReadingSource readingSource() {
        // Each call of the returned source runs a fresh query; both ends of the window are
        // included, and rows come sorted by ts, then id.
        return (amsId, from, to) -> {
            java.util.List<java.util.Map<String, Object>> rows = RouteBuilder.CallHandler.rows(database,
                    "SELECT id, ams_unit_id, printer_id, ts, humidity, temp, extra_json FROM ams_readings "
                            + "WHERE ams_unit_id = ? AND ts >= ? AND ts <= ? ORDER BY ts, id", amsId, from, to);
            java.util.ArrayList<AmsReadingRecord> result = new java.util.ArrayList<>();
            for (java.util.Map<String, Object> r : rows) {
                // Humidity and temp stay null when the column is null rather than turning into 0.
                Number humidity = (Number) r.get("humidity");
                Number temp = (Number) r.get("temp");
                result.add(new AmsReadingRecord(((Number) r.get("id")).longValue(),
                        ((Number) r.get("ams_unit_id")).longValue(), ((Number) r.get("printer_id")).longValue(),
                        ((Number) r.get("ts")).longValue(), humidity == null ? null : humidity.intValue(),
                        temp == null ? null : temp.doubleValue(), (String) r.get("extra_json")));
            }
            return result;
        };
    }
}
