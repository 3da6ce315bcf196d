/*
 * Owns the running capture: the recorders keyed by printer id, guarded by this object's lock, and
 * a flow of per-printer live states that the HTTP server reads. The reconcile loop calls sync with
 * the enabled printers, then tick and flush. reconnect restarts recorders whose printer is not
 * connected, and shutdown stops them all and writes out the buffer. Each recorder is built with
 * this object as its owner.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The capture controller: one recorder per enabled printer, the live state of every printer (state, by printer
 * id) and the telemetry store they write to. TelemetryService builds it once per start and exposes it as
 * activeController.
 */
public final class StateMachine {
    public final ServiceScope scope;
    /** The telemetry store with the event hub (a StateHolder of kind 20). */
    public final StateHolder database;
    public final TelemetryRepository repository;
    /** The app's files directory; raw archives go under raw/. */
    public final File directory;
    public final ApiClient apiClient;
    public final AppSettings settings;
    /** Warnings of the capture, written to the app log. */
    public final nh1 log;
    public final MaterialDensityTable materials;
    public final PrinterFolderImporter importer;
    public final Supplier clock = () -> System.currentTimeMillis();
    public final Timer timer;
    /** The live state of each printer (PrinterState2 by id). */
    public final MutableStateFlow state = new MutableStateFlow(java.util.Collections.emptyMap());
    /** The same states as a read-only flow for the HTTP server. */
    public final kotlinx.coroutines.flow.StateFlow status = state.flow;
    /**
     * Insertion-ordered map; it is read and changed only under this object's lock, and tick works
     * on a copy taken under that lock.
     */
    public final LinkedHashMap<Long, TelemetryRecorder> records = new LinkedHashMap<>();

    public StateMachine(ServiceScope scope, StateHolder database, File directory, ApiClient apiClient,
            AppSettings settings, nh1 log, MaterialDensityTable materials, PrinterFolderImporter importer) {
        this.scope = scope;
        this.database = database;
        // The store's primary part is taken as the telemetry repository, and the timer works on
        // that repository's database.
        this.repository = (TelemetryRepository) database.primary;
        this.directory = directory;
        this.apiClient = apiClient;
        this.settings = settings;
        this.log = log;
        this.materials = materials;
        this.importer = importer;
        this.timer = new Timer(repository.database);
    }

    /**
     * Equal when every field that affects the connection matches. The label is left out, so a
     * rename keeps the running recorder. Nullable fields go through Objects.equals, so two nulls
     * count as equal.
     */
    private static boolean sameConnection(TelemetrySettings a, TelemetrySettings b) {
        return Objects.equals(a.name, b.name) && Objects.equals(a.serial, b.serial)
                && Objects.equals(a.accessCode, b.accessCode) && a.secure == b.secure
                && Objects.equals(a.reconnectSeconds, b.reconnectSeconds) && Objects.equals(a.timeoutSeconds, b.timeoutSeconds);
    }

    /**
     * Brings the recorders in line with the enabled printers: a printer that is gone or whose connection settings
     * (address, serial, access code, sample intervals; not the model its get_version answer sets) changed is stopped
     * (and started again with the new settings), a rename only renames, a new printer starts. The live states keep
     * only the printers still captured.
     */
    public synchronized void sync(List<TelemetrySettings> enabled) {
        // A later entry with the same id replaces an earlier one, so duplicate ids in the list
        // yield only one recorder.
        Map<Long, TelemetrySettings> byId = new LinkedHashMap<>();
        for (TelemetrySettings s : enabled) {
            byId.put(s.id, s);
        }
        // An explicit iterator, so stopped recorders can be removed while the map is being walked.
        for (Iterator<Map.Entry<Long, TelemetryRecorder>> it = records.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Long, TelemetryRecorder> entry = it.next();
            TelemetryRecorder recorder = entry.getValue();
            TelemetrySettings wanted = byId.get(entry.getKey());
            // Example: with recorders 1 and 2, and printers 2 (renamed) and 3 enabled, recorder 1
            // is stopped and removed, 2 only gets the new label, and the loop below starts 3.
            if (wanted != null && sameConnection(wanted, recorder.config)) {
                if (!Objects.equals(wanted.label, recorder.config.label)) {
                    recorder.updateInfo(wanted.label);
                }
            } else {
                // A changed connection lands here too. The recorder is removed, so the next loop
                // finds no entry for its id and starts a fresh one with the new settings.
                recorder.stop();
                it.remove();
            }
        }
        for (TelemetrySettings s : byId.values()) {
            // Only ids without a recorder are started; surviving recorders keep running untouched.
            if (!records.containsKey(s.id)) {
                TelemetryRecorder recorder = new TelemetryRecorder(this, s);
                records.put(s.id, recorder);
                recorder.start();
            }
        }
        // Retries until no other writer replaced the map between the read and the set, so a
        // concurrent change is never overwritten by a stale copy; each try rebuilds the pruned map
        // from the latest value.
        while (true) {
            Object current = state.getValue();
            Map<Object, Object> kept = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) current).entrySet()) {
                // Keys are read as Number, so a key boxed as any number type still matches the
                // Long ids.
                if (byId.containsKey(((Number) e.getKey()).longValue())) {
                    kept.put(e.getKey(), e.getValue());
                }
            }
            if (state.compareAndSet(current, kept)) {
                break;
            }
        }
    }

    /** Housekeeping of every recorder (flushes, segments, silent-printer pushes). */
    public void tick() {
        // The time is taken once, so every recorder in this round sees the same now.
        long now = (Long) clock.get();
        List<TelemetryRecorder> current;
        // The list is copied under the lock and recorders tick outside it. A slow tick therefore
        // does not block sync or the counters, and a recorder removed meanwhile may still get this
        // one tick.
        synchronized (this) {
            current = new ArrayList<>(records.values());
        }
        for (TelemetryRecorder recorder : current) {
            try {
                recorder.tick(now);
            } catch (Exception e) {
                log.G("Erfassung " + recorder.config.id + ": " + e.getClass().getSimpleName());
            }
        }
    }

    /** Writes the buffered samples and heartbeats. */
    public void flush() {
        // Not synchronized, since it writes through the store and does not touch the recorder map.
        database.flush();
    }

    /** How many printers are connected right now. */
    public synchronized int connectedCount() {
        int count = 0;
        for (TelemetryRecorder recorder : records.values()) {
            if (recorder.sessionState.connectionState == ConnectionState.CONNECTED) {
                count++;
            }
        }
        return count;
    }

    /** Restarts the recorders whose printer is not connected (after the network came back). */
    public synchronized void reconnect() {
        for (Map.Entry<Long, TelemetryRecorder> entry : records.entrySet()) {
            TelemetryRecorder recorder = entry.getValue();
            // A connected recorder is left alone. Any other connection state gets a new recorder
            // with the same settings in its place.
            if (recorder.sessionState.connectionState != ConnectionState.CONNECTED) {
                recorder.stop();
                TelemetryRecorder fresh = new TelemetryRecorder(this, recorder.config);
                // setValue replaces the entry in place, which is allowed during iteration, so the
                // map keeps its order and no structural change happens.
                entry.setValue(fresh);
                fresh.start();
            }
        }
    }

    /** Stops every recorder and writes what is buffered. */
    public synchronized void shutdown() {
        for (TelemetryRecorder recorder : records.values()) {
            recorder.stop();
        }
        // Clearing lets a later sync start every recorder anew; flush runs only after all
        // recorders have stopped.
        records.clear();
        flush();
    }
}
