/*
 * Holds what a replay needs: the database, files directory, API client, material table and spool
 * store supplier. Each replay call hands this service to a new ReplayEngine. rawFiles finds a
 * printer's archive files by serial under filesDir/raw. The replays field links to ReplayRuns,
 * which calls back into replay and clock.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Recomputes a printer's telemetry from its raw archive (files/raw/<serial>/*.ndjson.gz) over a time range: the
 * event types a replay writes again are EVENT_TYPES.
 */
public final class ReplayService {
    /** The events a replay removes and writes again for the range. */
    public static final List<String> EVENT_TYPES = Collections.unmodifiableList(Arrays.asList(
            "job_start", "job_end", "state_change", "hms_start", "hms_end", "print_error", "spool_usage",
            "spool_inserted", "spool_suggestion", "spool_removed", "active_slot_change", "filament_loaded",
            "filament_removed", "filament_change", "ams_added", "ams_removed"));

    public final AppDatabase database;
    public final File filesDir;
    public final ApiClient apiClient;
    public final MaterialDensityTable materials;
    /** Gives the spool store the replay writes spool data to. */
    public final kotlin.jvm.functions.Function0<Object> spoolStore;

    /**
     * The constructor stores its arguments as given, with no checks.
     */
    public ReplayService(AppDatabase database, File filesDir, ApiClient apiClient, MaterialDensityTable materials,
            kotlin.jvm.functions.Function0<Object> spoolStore) {
        this.database = database;
        this.filesDir = filesDir;
        this.apiClient = apiClient;
        this.materials = materials;
        this.spoolStore = spoolStore;
    }

    /** The raw archive files of a printer, oldest first. */
    public List<File> rawFiles(String serial) {
        // Only names ending in .ndjson.gz are kept. listFiles returns null when the directory is
        // missing or cannot be read.
        File[] files = new File(new File(filesDir, "raw"), serial).listFiles((dir, name) -> name.endsWith(".ndjson.gz"));
        if (files == null) {
            // A printer with no archive directory yields an empty list instead of null, so callers
            // can iterate without a check.
            return Collections.emptyList();
        }
        // Sorting uses File's pathname comparison, so the order is lexical by name within the one
        // directory.
        Arrays.sort(files);
        // Arrays.asList gives a fixed-size list backed by the sorted array.
        return Arrays.asList(files);
    }
    /** The replay jobs started over HTTP. */
    public final ReplayRuns replays = new ReplayRuns(this);

    /** The current time in epoch milliseconds. */
    public long clock() {
        // All job timestamps come through this one method.
        return System.currentTimeMillis();
    }

    /**
     * Replays the printer's raw messages of from..to into samples, jobs, events and AMS readings (see
     * ReplayEngine); progress gets the number of messages read so far. Throws ReplayBusyException while a replay
     * of the printer runs.
     */
    public ImportResult replay(long printerId, long from, long to,
            kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> progress) {
        // A fresh ReplayEngine is built for every call, so this method carries no engine state
        // from one replay to the next.
        return new ReplayEngine(this).run(printerId, from, to, progress);
    }

    /** The configured printers. */
    public List<PrinterEntity> printers() {
        // The DAO read runs on the calling thread.
        return database.printerDao().getAll();
    }
}
