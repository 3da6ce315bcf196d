/*
 * Turns each inbound status message for one printer into stored events, job rows, tray rows, spool
 * records, snapshots and telemetry. onMessage logs report gaps and heartbeats, parses the JSON,
 * applies any configuration, merges the "print" object into statusPayload and hands the
 * PrinterState built from it to processStatus. processStatus keeps the job lifecycle in amsTracker
 * (restoring an open job after a restart, then starting, updating and ending jobs). It also syncs
 * AMS tray rows with trayStates, opens slot sessions, records humidity readings, and follows spool
 * insertion, removal and usage through spoolUsageTracker. periodicUpdate shares the last*Time
 * throttle fields and the current report with processStatus, so a timer advanced on one path also
 * delays the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/*
 * Zustandsverwaltung pro Drucker.
 *
 * Der Tracker übernimmt eingehende Statusnachrichten, bestimmt das aktuelle
 * Job-Ereignis, aktualisiert Verbrauchszustände pro Slot und schreibt periodische
 * Telemetrie in den Store.
 */
public final class PrinterStateTracker {
    /**
     * Latest config passed to applyConfig; it is stored even when the model is unchanged and goes
     * into every StatusContext used to build a PrinterState.
     */
    public PrinterConfig pendingConfig;
    /**
     * Accumulated "print" object: each report is merged onto the previous one, and saveSnapshot
     * serializes whatever is held here.
     */
    public q02 statusPayload;
    /**
     * Last processed PrinterState; it is null until the first processStatus call, which is how the
     * first report is detected and why periodicUpdate does nothing before it.
     */
    public PrinterState currentReport;
    /**
     * Timestamp of the last inbound message; null before the first one, so the first message never
     * produces a report_gap event.
     */
    public Long lastReportTime;
    /**
     * Known AMS tray rows keyed by tray index; null means not yet loaded from the store, which
     * happens lazily on the first processStatus call.
     */
    public LinkedHashMap trayStates; // index → AmsTraySlot
    /**
     * Id of the job whose usage tracking was last started with spoolUsageTracker.update; cleared
     * when a job ends and compared with the open job so update runs once per job.
     */
    public Long lastJobId;
    public final long printerId;
    public final TelemetryStore store;
    public final ApiClient codec;
    /**
     * Decides whether a report should produce telemetry; recordTelemetry also writes the current
     * time and status into it.
     */
    public final IntervalProvider intervalProvider;
    /**
     * May be null, in which case job start and end notifications are skipped.
     */
    public final JobListener jobListener;
    public PrinterModel modelInfo;
    /**
     * Builds the PrinterState from the merged payload; chosen from the model family and recomputed
     * in applyConfig.
     */
    public ValueKind statusMode;
    /**
     * Starts as DISCONNECTED; periodicUpdate records interval telemetry only while this is
     * CONNECTED.
     */
    public ConnectionState connectionState;
    /**
     * Holds the open job (snapshot), the last known phase (jobState), the slot, spool, error and
     * filament lists of that job, and a dirty flag; flushPending is called at most every 5 s.
     */
    public final ConnectionReport amsTracker;
    /**
     * Asked for events on every status; its callback receives this tracker.
     */
    public final DocumentBackup hmsTracker;
    /**
     * Slot key to the session opened in the store; an entry is added once per key and not replaced
     * afterwards.
     */
    public final LinkedHashMap slotSpools;
    /**
     * Tracks which spool sits in each slot and the usage of the running job.
     */
    public final ActivityTracker spoolUsageTracker;
    /**
     * Throttle timestamps in milliseconds: humidity readings every 60 s, tray refresh every 10
     * min, snapshot at least hourly, heartbeat every 10 s (lastHistoryTime) and flush every 5 s.
     */
    public long lastHumidityTime;
    public long lastTrayCheckTime;
    public long lastHourlyTime;
    public long lastHistoryTime;
    public long lastPersistTime;

    public PrinterStateTracker(long printerId, TelemetryStore store, ApiClient codec, PrinterModel modelInfo,
            IntervalProvider intervalProvider, MaterialDensityTable densityTable,
            JobListener jobListener, int defaults) {
        // Bit 0x80 markiert einen nicht übergebenen Listener
        JobListener listener = (defaults & 0x80) != 0 ? null : jobListener;
        this.printerId = printerId;
        this.store = store;
        this.codec = codec;
        this.intervalProvider = intervalProvider;
        this.jobListener = listener;
        this.modelInfo = modelInfo;
        int ordinal = modelInfo.family.ordinal();
        // Family ordinals 4 and 5 select KIND_0 and every other family KIND_6; applyConfig repeats
        // the same rule, so both must change together.
        this.statusMode = ordinal != 4 && ordinal != 5 ? ValueKind.KIND_6 : ValueKind.KIND_0;
        this.connectionState = ConnectionState.DISCONNECTED;
        // Starts with an empty payload so the first merge always has a base object.
        this.statusPayload = new q02(new LinkedHashMap<>());
        this.amsTracker = new ConnectionReport(printerId, store);
        this.hmsTracker = new DocumentBackup(codec, new PrinterStateCallback(this, (byte) 15));
        this.slotSpools = new LinkedHashMap<>();
        SpoolRecordStore records = new SpoolRecordStore(store.database(), densityTable);
        this.spoolUsageTracker = new ActivityTracker(printerId, records, new ChangeListener(this, (byte) 20));
        // A large negative start value makes timestamp minus this exceed every interval, so each
        // throttled action fires on the first report.
        this.lastHumidityTime = -2305843009213693952L;
        this.lastTrayCheckTime = -2305843009213693952L;
        this.lastHourlyTime = -2305843009213693952L;
        this.lastHistoryTime = -2305843009213693952L;
        this.lastPersistTime = -2305843009213693952L;
    }

    /**
     * Attaches the id of the job open in amsTracker at call time, or null; events emitted after
     * processStatus replaces the snapshot therefore carry the new job's id.
     */
    public static void reportEvent(PrinterStateTracker tracker, long timestamp, String event, String detail,
            q02 payload) {
        PrintJob job = tracker.amsTracker.snapshot;
        tracker.storeEvent(timestamp, event, detail, payload, job != null ? Long.valueOf(job.id) : null);
    }

    /**
     * Takes the job id explicitly, which job_end and spool_usage need because the ended job is no
     * longer in the snapshot by then.
     */
    public final void storeEvent(long timestamp, String event, String detail, q02 payload, Long jobId) {
        EventRecord record = new EventRecord(Long.valueOf(this.printerId), timestamp, jobId, event, detail,
                payload.toString(), 129);
        this.store.record(record);
    }

    /**
     * Every call stores the new state in the store, even when it equals the previous one; only
     * crossing into or out of CONNECTED also emits a "connection" event.
     */
    public final void setConnectionState(ConnectionState state, String detail, long timestamp) {
        ConnectionState previous = this.connectionState;
        this.connectionState = state;
        String stateName = state.name().toLowerCase(Locale.ROOT);
        this.store.recordConnection(this.printerId, stateName, timestamp);
        boolean isConnected = state == ConnectionState.CONNECTED;
        boolean wasConnected = previous == ConnectionState.CONNECTED;
        // The second half is always true when the first holds, so this reduces to a change of
        // connectedness; a change between two other states records the state but emits no event.
        if (wasConnected != isConnected && (isConnected || wasConnected)) {
            String event = isConnected ? "connected" : "disconnected";
            v02 detailValue;
            // When detail is null or yz1.c returns null for it, n02.INSTANCE is stored under
            // "detail" instead.
            if (detail == null || (detailValue = yz1.c(detail)) == null) {
                detailValue = n02.INSTANCE;
            }
            sk3[] fields = {new sk3("detail", detailValue)};
            reportEvent(this, timestamp, "connection", event, new q02(fo2.f0(fields)));
        }
    }

    /*
     * Übernimmt eingehende Statusmeldungen und stößt die Druckstatusverarbeitung an.
     */
    public final void onMessage(IncomingMessage message) {
        String payload = message.payload;
        // Messages not marked IN are dropped before any timer or field is touched.
        if (message.direction != Direction.IN) {
            return;
        }
        long timestamp = message.timestamp;
        Long last = this.lastReportTime;
        if (last != null) {
            long lastTime = last.longValue();
            long gap = timestamp - lastTime;
            // Gaps of exactly 30 s are not reported; for example, a last report at 1 000 and a new
            // one at 41 000 give a gap of 40 000 and a report_gap event with from, to and gapMs.
            if (gap > 30000L) {
                sk3[] fields = new sk3[3];
                fields[0] = new sk3("from", yz1.b(lastTime));
                fields[1] = new sk3("to", yz1.b(timestamp));
                fields[2] = new sk3("gapMs", yz1.b(gap));
                reportEvent(this, timestamp, "report_gap", null, new q02(fo2.f0(fields)));
            }
        }
        // Set before parsing, so a message that fails to parse still counts as a report for the
        // next gap check.
        this.lastReportTime = timestamp;
        // A heartbeat is stored at most every 10 s, independent of whether the payload parses.
        if (timestamp - this.lastHistoryTime >= 10000L) {
            this.store.recordHeartbeat(this.printerId, timestamp);
            this.lastHistoryTime = timestamp;
        }
        q02 root;
        try {
            // Input that parses to something other than an object throws here and is caught by the
            // handler below, so it is logged as IllegalArgumentException with the payload length.
            xz1 element = lz1.d.c(payload);
            root = element instanceof q02 ? (q02) element : null;
            if (root == null) {
                throw new IllegalArgumentException("kein JSON-Objekt");
            }
        } catch (Exception e) {
            sk3[] fields = new sk3[2];
            fields[0] = new sk3("error", yz1.c(e.getClass().getSimpleName()));
            fields[1] = new sk3("bytes", yz1.b(payload.length()));
            reportEvent(this, timestamp, "parse_error", "json", new q02(fo2.f0(fields)));
            // A JSON parse failure ends handling before any config or status is applied.
            return;
        }
        try {
            // Exceptions from config parsing, the merge, building the status, or anything inside
            // processStatus all reach the "mapping" handler below, so writes processStatus made
            // before the failure remain.
            PrinterConfig config = PrinterConfigParser.parseConfig(root);
            if (config != null) {
                this.applyConfig(config);
            }
            Object print = root.get("print");
            q02 printObject = print instanceof q02 ? (q02) print : null;
            // A message without a "print" object can still update the config but causes no status
            // processing.
            if (printObject != null) {
                // The merged payload is stored before the status is built, so saveSnapshot always
                // writes the merged object.
                // The first report merges onto an empty object.
                q02 base = this.statusPayload != null ? this.statusPayload : new q02(java.util.Collections.emptyMap());
                q02 merged = this.statusPayload = new q02(Utf8Codec.mergeAmsEntries(base, printObject).content);
                // The status is built from the whole merged payload, not from this message alone.
                this.processStatus(timestamp, this.statusMode.buildPrinterStatus(merged,
                        new StatusContext(this.modelInfo, this.pendingConfig, this.codec)));
            }
        } catch (Exception e) {
            sk3[] fields = new sk3[1];
            fields[0] = new sk3("error", yz1.c(i05.R0(200, e.toString())));
            reportEvent(this, timestamp, "parse_error", "mapping", new q02(fo2.f0(fields)));
        }
    }

    /*
     * Wertet einen Druckerstatus aus: Job-Verlauf, AMS-Schächte, Spulenverbrauch und Telemetrie.
     */
    public final void processStatus(long timestamp, PrinterState status) {
        // True only for the first status since construction; it triggers the startup snapshot and
        // passes an already open job to the listener as started.
        boolean firstReport = this.currentReport == null;
        this.currentReport = status;
        ConnectionReport tracker = this.amsTracker;
        TelemetryStore trackerStore = tracker.store;
        List trays = status.ams;
        Integer layer = status.layer;
        PrintPhase phase = status.gcodeState;
        // jobState is set only for phases other than UNKNOWN, so this stays true and restoration
        // is retried on each report until a known phase arrives.
        boolean noPreviousPhase = tracker.jobState == null;
        PrintJob job = tracker.snapshot;
        a41 empty = a41.i;

        // Nach einem Neustart den zuletzt offenen Job samt gespeicherten Listen wiederherstellen
        if (noPreviousPhase && job == null) {
            // The latest stored job is taken as still open; its saved lists are restored only when
            // extraJson parses.
            job = trackerStore.findLatestReport(tracker.printerId);
            if (job != null) {
                String raw = job.extraJson;
                if (raw != null) {
                    Object parsed;
                    try {
                        // Any Throwable from parsing makes saved null, leaving the tracker's lists
                        // as they were.
                        parsed = yz1.g(lz1.d.c(raw));
                    } catch (Throwable e) {
                        parsed = new nb4(e);
                    }
                    q02 saved = (q02) (parsed instanceof nb4 ? null : parsed);
                    if (saved != null) {
                        tracker.slots = new LinkedHashSet<>(ConnectionReport.parseStringList(saved, "slots"));
                        tracker.spools = new LinkedHashSet<>(ConnectionReport.parseStringList(saved, "spools"));
                        tracker.errors = new LinkedHashSet<>(ConnectionReport.parseStringList(saved, "errors"));
                        Object filamentSlots = saved.get("filamentSlots");
                        nz1 array = filamentSlots instanceof nz1 ? (nz1) filamentSlots : null;
                        List filaments;
                        if (array != null) {
                            ArrayList names = new ArrayList<>(x80.J0(array, 10));
                            filaments = names;
                            // Each array element adds exactly one entry; elements that are not
                            // v02, or whose c() is false, add null, so positions stay aligned with
                            // the saved slots.
                            for (xz1 element : (List<xz1>) array.i) {
                                v02 primitive = element instanceof v02 ? (v02) element : null;
                                String name;
                                if (primitive != null) {
                                    if (!primitive.c()) {
                                        primitive = null;
                                    }
                                    name = primitive != null ? primitive.b() : null;
                                } else {
                                    name = null;
                                }
                                names.add(name);
                            }
                        } else {
                            filaments = null;
                        }
                        // Without a filamentSlots array the filament list falls back to the shared
                        // empty value.
                        tracker.filaments = filaments == null ? empty : filaments;
                    }
                }
            }
        }

        String jobKey = status.jobKey();
        PrintJob endedJob;
        // A restored job is closed as "unknown" when its taskKey is null or differs from the
        // current job key, or the phase is neither active, FINISH nor FAILED; for example, a saved
        // key "A" seen with key "B" while running is ended, and a new job starts below.
        if (noPreviousPhase && job != null) {
            String taskId = job.taskKey;
            if (taskId == null || !taskId.equals(jobKey)
                    || !phase.isActive() && phase != PrintPhase.FINISH && phase != PrintPhase.FAILED) {
                endedJob = tracker.withFinishedState(job, timestamp, "unknown", status);
                job = null;
            } else {
                endedJob = null;
            }
        } else {
            endedJob = null;
        }

        PrintJob currentJob;
        PrintJob startedJob;
        if (phase.isActive()) {
            // While printing, a different non-null job key ends the open job as "cancelled" before
            // a new one starts; a null key keeps the open job.
            if (job != null && !pv1.h(job.taskKey, jobKey) && jobKey != null) {
                endedJob = tracker.withFinishedState(job, timestamp, "cancelled", status);
                job = null;
            }
            if (job == null) {
                // The start is estimated when the printer was already past PREPARE at the first
                // phase seen since startup, meaning the job began before it was observed.
                boolean startEstimated = noPreviousPhase && phase != PrintPhase.PREPARE;
                // A new job starts with empty slot, spool, error and filament lists.
                tracker.slots = new LinkedHashSet<>();
                tracker.spools = new LinkedHashSet<>();
                tracker.errors = new LinkedHashSet<>();
                tracker.filaments = empty;
                String startSource;
                long startTime;
                if (startEstimated) {
                    Long gcodeStart = status.gcodeStartTime;
                    Integer progress = status.progressPct;
                    Integer remaining = status.remainingMin;
                    // The printer's own start time is preferred unless it lies after the report
                    // time.
                    if (gcodeStart != null && gcodeStart <= timestamp) {
                        startTime = gcodeStart;
                        startSource = "gcode_start_time";
                    } else if (progress != null && remaining != null) {
                        int progressValue = progress;
                        // Only progress 1 to 99 is used, which avoids division by zero at 100; for
                        // example, 25 % with 30 min left gives 30 × 60 000 × 25 / 75 = 600 000 ms,
                        // a start 10 minutes before the report.
                        if (1 <= progressValue && progressValue < 100 && remaining.intValue() > 0) {
                            // Bisherige Laufzeit aus Restzeit und Fortschritt zurückrechnen
                            startTime = timestamp
                                    - remaining.intValue() * 60000L * progress.intValue() / (100 - progress.intValue());
                            startSource = "remaining_time";
                        } else {
                            // Progress or remaining time out of range, or missing, falls back to
                            // the report time.
                            startSource = "first_seen";
                            startTime = timestamp;
                        }
                    } else {
                        startSource = "first_seen";
                        startTime = timestamp;
                    }
                } else {
                    // The start was seen directly, either in PREPARE or after a known earlier
                    // phase.
                    startSource = "observed";
                    startTime = timestamp;
                }
                // Slot lists are filled before the job is built so toJson can include them; the
                // returned flag is not needed for a new job.
                tracker.updateSlots(status);
                // The job is built with id 0, then copied with its JSON extra, then copied again
                // with the id returned by insertJob.
                PrintJob newJob = new PrintJob(0L, tracker.printerId, null, status.plate, startTime, null,
                        status.jobName, status.gcodeFile, null, null,
                        ConnectionReport.remainingMinutes(timestamp, startTime, status), status.totalLayers,
                        status.layer, 0, null, status.jobKey(), startEstimated, null);
                PrintJob withJson = PrintJob.copy(newJob, 0L, null, null, null, null, null, null, null, null, null,
                        null, 0, null, tracker.toJson(newJob, startEstimated, startSource), 131071);
                currentJob = PrintJob.copy(withJson, trackerStore.insertJob(withJson), null, null, null, null, null,
                        null, null, null, null, null, 0, null, null, 262142);
                // The row was just inserted, so nothing is pending for flushPending.
                tracker.dirty = false;
                startedJob = currentJob;
            } else {
                Integer knownLayer = job.lastLayer;
                Integer totalLayers = status.totalLayers;
                if (layer != null) {
                    int layerValue = layer;
                    // The layer only moves forward: with 12 known, a report of 15 is taken and 10
                    // is ignored; with no known layer any value of 0 or more is accepted.
                    if ((knownLayer == null || layerValue != knownLayer.intValue())
                            && layer.intValue() >= (knownLayer != null ? knownLayer.intValue() : 0)) {
                        currentJob = PrintJob.copy(job, 0L, null, null, null, null, null, null, null, null, null,
                                status.layer, 0, null, null, 258047);
                    } else {
                        currentJob = job;
                    }
                } else {
                    currentJob = job;
                }
                // Total layers are replaced whenever a positive value differs from the stored one.
                if (totalLayers != null && totalLayers.intValue() > 0) {
                    int totalValue = totalLayers;
                    Integer knownTotal = currentJob.totalLayers;
                    if (knownTotal == null || totalValue != knownTotal.intValue()) {
                        currentJob = PrintJob.copy(currentJob, 0L, null, null, null, null, null, null, null, null,
                                status.totalLayers, null, 0, null, null, 260095);
                    }
                }
                // Name, gcode file, plate and estimated duration are filled only while missing and
                // are never overwritten by later reports.
                if (currentJob.name == null) {
                    String jobName = status.jobName;
                    if (jobName != null) {
                        currentJob = PrintJob.copy(currentJob, 0L, null, null, null, jobName, null, null, null, null,
                                null, null, 0, null, null, 262079);
                    }
                }
                if (currentJob.gcodeFile == null) {
                    String gcodeFile = status.gcodeFile;
                    if (gcodeFile != null) {
                        currentJob = PrintJob.copy(currentJob, 0L, null, null, null, null, gcodeFile, null, null,
                                null, null, null, 0, null, null, 262015);
                    }
                }
                if (currentJob.plateIndex == null) {
                    Integer plate = status.plate;
                    if (plate != null) {
                        currentJob = PrintJob.copy(currentJob, 0L, null, plate, null, null, null, null, null, null,
                                null, null, 0, null, null, 262135);
                    }
                }
                if (currentJob.estDurationS == null) {
                    Number estimate = ConnectionReport.remainingMinutes(timestamp, currentJob.startedAt, status);
                    if (estimate != null) {
                        currentJob = PrintJob.copy(currentJob, 0L, null, null, null, null, null, null, null,
                                estimate.longValue(), null, null, 0, null, null, 261119);
                    }
                }
                // updateSlots runs first, so slot lists are updated even when the job also
                // changed; dirty lets flushPending persist the change.
                if (tracker.updateSlots(status) || !currentJob.equals(job)) {
                    tracker.dirty = true;
                }
                startedJob = null;
            }
        } else if (job != null) {
            // Outside an active phase an open job ends by phase ordinal: 0 as cancelled, 4 as
            // finished, 5 as failed; any other phase keeps the job open.
            switch (phase.ordinal()) {
                case 0:
                    endedJob = tracker.withFinishedState(job, timestamp, "cancelled", status);
                    startedJob = null;
                    currentJob = null;
                    break;
                case 4:
                    endedJob = tracker.withFinishedState(job, timestamp, "finished", status);
                    startedJob = null;
                    currentJob = null;
                    break;
                case 5:
                    Long printError = status.printError;
                    // A printError equal to 50348044 is recorded as cancelled instead of failed.
                    endedJob = tracker.withFinishedState(job, timestamp,
                            printError != null && printError.longValue() == 50348044L ? "cancelled" : "failed",
                            status);
                    startedJob = null;
                    currentJob = null;
                    break;
                default:
                    startedJob = null;
                    currentJob = job;
            }
        } else {
            startedJob = null;
            currentJob = job;
        }
        // From here on reportEvent attaches the new open job, or none once a job has ended.
        tracker.snapshot = currentJob;
        // An UNKNOWN phase leaves the last known phase in place.
        if (phase != PrintPhase.UNKNOWN) {
            tracker.jobState = phase;
        }

        LinkedHashMap knownTrays = this.trayStates;
        TelemetryStore store = this.store;
        // Tray rows are read from the store only once; afterwards the map is updated in place.
        if (knownTrays == null) {
            Iterable savedTrays = store.listTrays(this.printerId);
            int capacity = fo2.e0(x80.J0(savedTrays, 10));
            Map byIndex = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object tray : savedTrays) {
                byIndex.put(((AmsTraySlot) tray).index, tray);
            }
            knownTrays = new LinkedHashMap<>(byIndex);
            this.trayStates = knownTrays;
        }
        // Keyed by tray index; when two trays share an index, the later one wins.
        int reportedCapacity = fo2.e0(x80.J0(trays, 10));
        LinkedHashMap reported = new LinkedHashMap<>(reportedCapacity >= 16 ? reportedCapacity : 16);
        Iterator trayIterator = trays.iterator();
        while (trayIterator.hasNext()) {
            Object tray = trayIterator.next();
            reported.put(((AmsTrayInfo) tray).index, tray);
        }
        for (Map.Entry entry : (Set<Map.Entry>) reported.entrySet()) {
            int index = ((Number) entry.getKey()).intValue();
            AmsTrayInfo info = (AmsTrayInfo) entry.getValue();
            AmsTraySlot known = (AmsTraySlot) knownTrays.get(index);
            // An index not seen before gets a new row whose id comes from insertSlot, and an
            // ams_added event with the serial, or n02.INSTANCE when the serial is missing.
            if (known == null) {
                AmsTraySlot slot = new AmsTraySlot(0L, this.printerId, index, info.filament.materialType, info.serial,
                        timestamp, timestamp, null, null);
                knownTrays.put(index, AmsTraySlot.copy(slot, store.insertSlot(slot), null, null, 0L, null, 510));
                v02 serialValue;
                String serial = info.serial;
                if (serial == null || (serialValue = yz1.c(serial)) == null) {
                    serialValue = n02.INSTANCE;
                }
                sk3[] fields = {new sk3("index", yz1.b(index)), new sk3("type", yz1.c(info.filament.materialType)),
                        new sk3("serial", serialValue)};
                reportEvent(this, timestamp, "ams_added", String.valueOf(index), new q02(fo2.f0(fields)));
            } else {
                String knownSerial = known.serial;
                String knownType = known.type;
                FilamentInfo filament = info.filament;
                String serial = info.serial;
                // A known tray is updated when its material type changed or a non-null serial
                // differs; a missing serial keeps the stored one.
                if (!pv1.h(knownType, filament.materialType) || serial != null && !pv1.h(knownSerial, serial)) {
                    AmsTraySlot updated = AmsTraySlot.copy(known, 0L, info.filament.materialType,
                            serial == null ? knownSerial : serial, timestamp, null, 423);
                    store.updateSlot(updated);
                    knownTrays.put(index, updated);
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) fo2.j0(knownTrays).entrySet()) {
            int index = ((Number) entry.getKey()).intValue();
            AmsTraySlot slot = (AmsTraySlot) entry.getValue();
            // Trays no longer reported are closed in the store, dropped from the map and reported
            // as ams_removed with their last type.
            if (!reported.containsKey(index)) {
                store.updateSlot(AmsTraySlot.copy(slot, 0L, null, null, timestamp, timestamp, 319));
                knownTrays.remove(Integer.valueOf(index));
                sk3[] fields = new sk3[2];
                fields[0] = new sk3("index", yz1.b(index));
                fields[1] = new sk3("type", yz1.c(slot.type));
                reportEvent(this, timestamp, "ams_removed", String.valueOf(index), new q02(fo2.f0(fields)));
            }
        }
        // Every 10 minutes each known tray row is rewritten with the report time.
        if (timestamp - this.lastTrayCheckTime >= 600000L) {
            for (Map.Entry entry : (Set<Map.Entry>) fo2.j0(knownTrays).entrySet()) {
                int index = ((Number) entry.getKey()).intValue();
                AmsTraySlot refreshed = AmsTraySlot.copy((AmsTraySlot) entry.getValue(), 0L, null, null, timestamp,
                        null, 447);
                store.updateSlot(refreshed);
                knownTrays.put(index, refreshed);
            }
            this.lastTrayCheckTime = timestamp;
        }

        for (SlotState slot : (ArrayList<SlotState>) status.collectFilamentSlots()) {
            String key = slot.key;
            Map sessions = this.slotSpools;
            // AMS slots need a known tray row; until one exists they are skipped and retried on
            // later reports, while external slots open a session with a null tray id.
            if (!sessions.containsKey(key)) {
                Number amsIndex = slot.amsIndex;
                Long trayId;
                if (amsIndex != null) {
                    AmsTraySlot tray = (AmsTraySlot) knownTrays.get(amsIndex.intValue());
                    trayId = tray != null ? Long.valueOf(tray.id) : null;
                } else {
                    trayId = null;
                }
                SlotKind kind = slot.kind;
                if (kind == SlotKind.AMS && trayId == null) {
                    continue;
                }
                String source = kind == SlotKind.AMS ? "ams" : "external";
                sessions.put(slot.key, this.store.openSlotSession(slot.slotIndex, this.printerId, trayId, source));
            }
        }

        // Readings are throttled to one per 60 s, and the timer advances even when no tray
        // produced a reading.
        if (timestamp - this.lastHumidityTime >= 60000L) {
            for (AmsTrayInfo info : (List<AmsTrayInfo>) trays) {
                Number humidityLevel = info.humidityLevel;
                AmsTraySlot tray = (AmsTraySlot) knownTrays.get(info.index);
                if (tray != null) {
                    long trayId = tray.id;
                    Integer remainingPct = info.remainingPct;
                    // Trays without a stored row, or with no remaining percent, grams or humidity
                    // level, are skipped.
                    if (remainingPct == null && info.remainingGrams == null && humidityLevel == null) {
                        continue;
                    }
                    Double remainingGrams = info.remainingGrams;
                    // The humidity level is stored as a small JSON extra built by LoggerKt.wrap
                    // from the level and the two fragments.
                    String extra = humidityLevel != null
                            ? LoggerKt.wrap(humidityLevel.intValue(), "{\"humidityLevel\":", "}")
                            : null;
                    store.recordHumidity(new AmsReadingRecord(0L, trayId, this.printerId, timestamp, remainingPct,
                            remainingGrams, extra));
                }
            }
            this.lastHumidityTime = timestamp;
        }

        ActivityTracker usage = this.spoolUsageTracker;
        SpoolRecordStore records = usage.eventBus;
        TxRunner database = records.transactor;
        LinkedHashMap startLevels = usage.levels;
        LinkedHashMap entries = usage.entries;
        LinkedHashMap lastUsedAt = usage.cache;
        ArrayList changes = new ArrayList<>();
        // Pass over all filament slots that decides, per slot key, whether the same spool is still
        // present, was removed or was inserted.
        for (SlotState slot : (ArrayList<SlotState>) status.collectFilamentSlots()) {
            String key = slot.key;
            Number remainPct = slot.remainPct;
            // Slots for which the lookup yields no slot id are ignored.
            Long slotIdValue = (Long) usage.lookup.invoke(key);
            if (slotIdValue == null) {
                continue;
            }
            long slotId = slotIdValue;
            StringLongPair entry = (StringLongPair) entries.get(key);
            // The same joined key as last time means the slot is unchanged: the level is emitted,
            // and the spool is touched in the database at most every 10 minutes.
            if (entry != null && pv1.h(entry.key, slot.joinedKey())) {
                Long spoolIdValue = entry.value;
                if (spoolIdValue != null) {
                    long spoolId = spoolIdValue;
                    if (remainPct != null) {
                        usage.emit(spoolId, remainPct.intValue(), timestamp, false);
                    }
                    long lastUse = 0L;
                    // A spool with no recorded touch uses 0, so its first report always writes.
                    Long lastUseValue = (Long) lastUsedAt.get(spoolIdValue);
                    if (lastUseValue != null) {
                        lastUse = lastUseValue;
                    }
                    if (timestamp - lastUse >= 600000L) {
                        database.runInTransaction(new SpoolUpdate(spoolId, timestamp, (byte) 4));
                        lastUsedAt.put(spoolIdValue, timestamp);
                    }
                }
                continue;
            }
            // An emptied slot runs a removal in a transaction; a spool_removed change is queued
            // only when a spool id comes back, and a pair of nulls is remembered for the key.
            if (!slot.present) {
                Long removedSpool = (Long) database.runInTransaction(new SpoolUpdate(slotId, records, timestamp));
                if (removedSpool != null) {
                    changes.add(new SpoolChange("spool_removed", slot, slotId, removedSpool, null, empty, null));
                }
                entries.put(key, new StringLongPair(null, null));
            } else {
                long trackerPrinterId = usage.ownerId;
                // A present slot whose key changed is resolved in a transaction into a spool id
                // and an observation kind, and the pair for this key is replaced.
                ObservedState observed = (ObservedState) database.runInTransaction(
                        new SpoolInsertion(slotId, slot, records, timestamp, trackerPrinterId));
                String joinedKey = slot.joinedKey();
                long spoolId = observed.spoolId;
                ObservationKind kind = observed.kind;
                entries.put(key, new StringLongPair(joinedKey, spoolId));
                // KEPT produces no event; PROVISIONAL queues spool_suggestion and every other kind
                // queues spool_inserted.
                if (kind != ObservationKind.KEPT) {
                    changes.add(new SpoolChange(kind == ObservationKind.PROVISIONAL ? "spool_suggestion"
                            : "spool_inserted", slot, slotId, Long.valueOf(spoolId), kind, observed.suggestions,
                            observed.movedFromSlotId));
                }
                if (remainPct != null) {
                    usage.emit(observed.spoolId, remainPct.intValue(), timestamp, true);
                }
                // While a job is being tracked, the first level seen for a spool after insertion
                // becomes its start level.
                if (usage.lastTimestamp != null && remainPct != null) {
                    startLevels.putIfAbsent(spoolId, remainPct.intValue());
                }
            }
        }
        // Usage is updated after all slots are resolved, and before the queued change events are
        // written.
        usage.finish(timestamp, status);
        for (SpoolChange change : (ArrayList<SpoolChange>) changes) {
            al0 builder = new al0((byte) 2);
            SlotState slot = change.slot;
            String event = change.name;
            ObservationKind kind = change.kind;
            // Every change event carries slot, slotId, label and spoolId; kind, movedFromSlotId,
            // material and color are added only when present.
            builder.g(yz1.c(slot.key), "slot");
            builder.g(yz1.b(change.slotId), "slotId");
            builder.g(yz1.c(slot.label), "label");
            builder.g(yz1.b(change.spoolId.longValue()), "spoolId");
            if (kind != null) {
                builder.g(yz1.c(kind.name().toLowerCase(Locale.ROOT)), "kind");
            }
            Number movedFrom = change.movedFromSlotId;
            if (movedFrom != null) {
                builder.g(yz1.b(movedFrom.longValue()), "movedFromSlotId");
            }
            String material = slot.material;
            if (material != null) {
                builder.g(yz1.c(material), "material");
            }
            String colorHex = slot.colorHex;
            if (colorHex != null) {
                builder.g(yz1.c(colorHex), "color");
            }
            // Only suggestion events list the candidate spool ids.
            if (event.equals("spool_suggestion")) {
                Iterable suggestions = change.suggestions;
                ArrayList ids = new ArrayList<>(x80.J0(suggestions, 10));
                for (Suggestion suggestion : (Iterable<Suggestion>) suggestions) {
                    ids.add(yz1.b(Long.valueOf(suggestion.spoolId)));
                }
                builder.g(new nz1(ids), "suggestions");
            }
            q02 payload = builder.e();
            String kindName;
            String detail;
            // The detail is the lowercased kind name, or null for spool_removed, which has no
            // kind.
            if (kind != null && (kindName = kind.name()) != null) {
                detail = kindName.toLowerCase(Locale.ROOT);
            } else {
                detail = null;
            }
            reportEvent(this, timestamp, event, detail, payload);
        }

        // Usage of the ended job is settled only when the tracker is following that job.
        if (endedJob != null) {
            long endedId = endedJob.id;
            LinkedHashMap sessions = usage.activeRecords;
            // Holds the id of the job being tracked, as the comparison with the ended job's id
            // shows.
            Long activeJobId = usage.lastTimestamp;
            UsageResult result;
            // After a last update, each session whose slot still holds the same spool takes the
            // slot's final level as its end level.
            if (activeJobId != null && activeJobId.longValue() == endedId) {
                usage.finish(timestamp, status);
                for (Object value : sessions.values()) {
                    DeliveryState session = (DeliveryState) value;
                    SlotState match = null;
                    for (Object candidate : status.collectFilamentSlots()) {
                        if (pv1.h(((SlotState) candidate).key, session.session.key)) {
                            match = (SlotState) candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        StringLongPair entry = (StringLongPair) entries.get(match.key);
                        if (entry != null) {
                            Long spoolId = entry.value;
                            long sessionSpoolId = session.deadline;
                            if (spoolId != null && spoolId.longValue() == sessionSpoolId) {
                                Number remainPct = match.remainPct;
                                if (remainPct != null) {
                                    int pct = remainPct.intValue();
                                    session.lastCode = pct;
                                    usage.emit(session.deadline, pct, timestamp, true);
                                }
                            }
                        }
                    }
                }
                Iterable values = sessions.values();
                ArrayList samples = new ArrayList<>(x80.J0(values, 10));
                // ActivityTracker's session (DeliveryState): slot, slot id, spool id, active ms, start and end level.
                for (DeliveryState session : (Iterable<DeliveryState>) values) {
                    SlotState slot = session.session;
                    samples.add(new UsageSample(slot.key, session.startTime, session.deadline, session.attempts,
                            slot.material, slot.colorHex, slot.remainGrams(), slot.nominalG, session.messageId,
                            session.lastCode));
                }
                // Tracking state is reset before the calculation, so the next job starts from
                // empty sessions and start levels.
                usage.lastTimestamp = null;
                sessions.clear();
                startLevels.clear();
                usage.pending = null;
                // With no sessions no usage is calculated and no spool_usage event is written.
                if (samples.isEmpty()) {
                    result = null;
                } else {
                    SpoolRecordStore usageRecords = usage.eventBus;
                    long jobId = endedJob.id;
                    List jobs = ei3.f(endedJob);
                    result = (UsageResult) usageRecords.transactor.runInTransaction(
                            new UsageCalculation(samples, jobs, null, usageRecords, jobId, timestamp));
                }
            } else {
                // The job ended while another job, or none, was tracked; tracking is simply
                // dropped.
                usage.lastTimestamp = null;
                result = null;
            }
            // Cleared so the next open job starts usage tracking again.
            this.lastJobId = null;
            if (result != null) {
                Map fields = new LinkedHashMap<>();
                fields.put("jobId", yz1.b(endedId));
                ArrayList usageEntries = result.entries;
                ArrayList usageList = new ArrayList<>(x80.J0(usageEntries, 10));
                for (UsageEntry usageEntry : (ArrayList<UsageEntry>) usageEntries) {
                    Map item = new LinkedHashMap<>();
                    item.put("spoolId", yz1.b(usageEntry.spoolId));
                    item.put("slot", yz1.c(usageEntry.slot.key));
                    item.put("source", yz1.c(usageEntry.source));
                    Number grams = usageEntry.grams;
                    if (grams != null) {
                        // Grams are rounded to one decimal: 12.345 becomes Math.round(123.45) /
                        // 10.0 = 12.3.
                        item.put("grams", yz1.b(Math.round(grams.doubleValue() * 10.0) / 10.0));
                    }
                    usageList.add(new q02(item));
                }
                fields.put("usage", new nz1(usageList));
                this.storeEvent(timestamp, "spool_usage", null, new q02(fields), endedId);
            }
        }
        // A new job starts usage tracking and is remembered, so the check below does not start it
        // a second time.
        if (startedJob != null) {
            usage.update(startedJob, timestamp, status);
            this.lastJobId = startedJob.id;
        }
        PrintJob runningJob = tracker.snapshot;
        if (runningJob != null) {
            long runningId = runningJob.id;
            Long knownJobId = this.lastJobId;
            // Covers a job kept open without being started in this call, for example one restored
            // after a restart, which would otherwise never be tracked.
            if (knownJobId == null || knownJobId.longValue() != runningId) {
                usage.update(runningJob, timestamp, status);
                this.lastJobId = runningId;
            }
        }
        // The job_end event records the result and the duration, with 0 when it is unknown,
        // followed by a snapshot of the merged payload tagged with the job.
        if (endedJob != null) {
            long endedId = endedJob.id;
            String outcome = endedJob.result;
            Long duration = endedJob.durationS;
            long durationS = duration != null ? duration.longValue() : 0L;
            sk3[] fields = new sk3[2];
            fields[0] = new sk3("jobId", yz1.b(endedId));
            fields[1] = new sk3("durationS", yz1.b(durationS));
            this.storeEvent(timestamp, "job_end", outcome, new q02(fo2.f0(fields)), endedId);
            this.saveSnapshot(timestamp, "job_end", endedId);
        }
        // The job_start event stores the name, or n02.INSTANCE when it is missing, and whether the
        // start time was estimated.
        if (startedJob != null) {
            long startedId = startedJob.id;
            String jobName = startedJob.name;
            v02 nameValue;
            if (jobName == null || (nameValue = yz1.c(jobName)) == null) {
                nameValue = n02.INSTANCE;
            }
            sk3[] fields = new sk3[3];
            fields[0] = new sk3("jobId", yz1.b(startedId));
            fields[1] = new sk3("name", nameValue);
            fields[2] = new sk3("startEstimated", yz1.a(startedJob.startEstimated));
            this.storeEvent(timestamp, "job_start", null, new q02(fo2.f0(fields)), startedId);
            this.saveSnapshot(timestamp, "job_start", startedId);
        }
        for (StatusEvent event : (ArrayList<StatusEvent>) this.hmsTracker.collectEvents(timestamp, status)) {
            // An hms_start during a job adds its code to the job's errors, raises hmsCount by one
            // and marks the job for flushing; every event is reported whether or not a job is
            // open.
            if (event.type.equals("hms_start")) {
                String code = event.detail;
                PrintJob activeJob = tracker.snapshot;
                if (activeJob != null) {
                    tracker.errors.add(code);
                    tracker.snapshot = PrintJob.copy(activeJob, 0L, null, null, null, null, null, null, null, null,
                            null, null, activeJob.hmsCount + 1, null, null, 253951);
                    tracker.dirty = true;
                }
            }
            reportEvent(this, timestamp, event.type, event.detail, event.payload);
        }
        // The first report always stores a startup snapshot, with the open job's id when one
        // exists.
        if (firstReport) {
            PrintJob activeJob = tracker.snapshot;
            this.saveSnapshot(timestamp, "startup", activeJob != null ? Long.valueOf(activeJob.id) : null);
        }
        // On the first report an already open job is passed to the listener as started; later
        // reports pass only jobs started in this call.
        if (startedJob == null) {
            startedJob = tracker.snapshot;
            if (!firstReport) {
                startedJob = null;
            }
        }
        JobListener listener = this.jobListener;
        if (listener != null && (startedJob != null || endedJob != null)) {
            try {
                listener.onJobUpdate(startedJob, endedJob, status);
            } catch (Throwable ignored) {
                // Fehler im Listener werden ignoriert
            }
        }
        // Telemetry is written for any trigger the provider returns here, unlike periodicUpdate,
        // which accepts only "interval".
        String trigger = this.intervalProvider.nextTrigger(timestamp, status);
        if (trigger != null) {
            this.recordTelemetry(timestamp, status, trigger);
        }
        // Shares lastPersistTime with periodicUpdate, so a flush from either path holds off the
        // other for 5 s.
        if (timestamp - this.lastPersistTime >= 5000L) {
            tracker.flushPending();
            this.lastPersistTime = timestamp;
        }
    }

    public final void applyConfig(PrinterConfig config) {
        // Stored before any check, so the next status build uses this config even when the model
        // is unchanged.
        this.pendingConfig = config;
        PrinterModel configModel = config.model;
        Iterable firmwares = config.firmwares;
        PrinterModel model = configModel == null ? this.modelInfo : configModel;
        // The early return requires configModel to be null, so any config that names a model, even
        // the current one, recomputes statusMode and saves firmware.
        if (pv1.h(model, this.modelInfo) && configModel == null) {
            return;
        }
        this.modelInfo = model;
        int ordinal = model.family.ordinal();
        this.statusMode = ordinal != 4 && ordinal != 5 ? ValueKind.KIND_6 : ValueKind.KIND_0;
        String otaType = null;
        // The type of the first firmware named "ota" is used to match related entries.
        for (FirmwareInfo firmware : (Iterable<FirmwareInfo>) firmwares) {
            if (pv1.h(firmware.name, "ota")) {
                otaType = firmware.type;
                break;
            }
        }
        ArrayList cleaned = new ArrayList<>(x80.J0(firmwares, 10));
        for (FirmwareInfo firmware : (Iterable<FirmwareInfo>) firmwares) {
            // Entries named "ota", or sharing its type, are rebuilt with the last constructor
            // argument set to null and their other four fields kept; all other entries are saved
            // unchanged.
            if (pv1.h(firmware.name, "ota") || otaType != null && pv1.h(firmware.type, otaType)) {
                firmware = new FirmwareInfo(firmware.name, firmware.version, firmware.checksum, firmware.url, null);
            }
            cleaned.add(firmware);
        }
        String code = model.code;
        String family = model.family.name();
        o52 serializer = FirmwareInfo.Companion.serializer();
        // The list keeps its input order and is saved together with the model code and family
        // name.
        String json = lz1.d.b(new ik(serializer, (byte) 0), cleaned);
        this.store.saveFirmware(this.printerId, code, family, json);
    }

    /**
     * Writes the merged payload as it stands, so a snapshot taken during processStatus includes
     * the current report.
     */
    public final void saveSnapshot(long timestamp, String reason, Long jobId) {
        q02 payload = this.statusPayload;
        if (payload == null) {
            return;
        }
        String json = payload.toString();
        SnapshotRecord record = new SnapshotRecord(0L, this.printerId, timestamp, jobId, reason, json, null);
        this.store.saveSnapshotRecord(record);
        // Any snapshot, including startup, job_start and job_end, resets the hourly timer; after a
        // job_end at t the next hourly snapshot comes no earlier than t + 3 600 000.
        this.lastHourlyTime = timestamp;
    }

    /**
     * Driven by a clock instead of messages; nothing happens before the first status report.
     */
    public final void periodicUpdate(long now) {
        PrinterState current = this.currentReport;
        if (current == null) {
            return;
        }
        // While connected only an "interval" trigger is recorded here; any other trigger the
        // provider returns is discarded.
        if (this.connectionState == ConnectionState.CONNECTED) {
            String trigger = this.intervalProvider.nextTrigger(now, current);
            if (trigger != null) {
                if (!trigger.equals("interval")) {
                    trigger = null;
                }
                if (trigger != null) {
                    this.recordTelemetry(now, current, trigger);
                }
            }
        }
        // Flushes the job tracker even while disconnected, on the same 5 s timer as processStatus.
        if (now - this.lastPersistTime >= 5000L) {
            this.amsTracker.flushPending();
            this.lastPersistTime = now;
        }
        if (now - this.lastHourlyTime >= 3600000L) {
            PrintJob job = this.amsTracker.snapshot;
            this.saveSnapshot(now, "hourly", job != null ? Long.valueOf(job.id) : null);
        }
    }

    /**
     * Stores one telemetry row from a status; the provider is first given the time and status so
     * its next decision starts from this write.
     */
    public final void recordTelemetry(long timestamp, PrinterState status, String reason) {
        IntervalProvider provider = this.intervalProvider;
        provider.now = timestamp;
        provider.currentStatus = status;
        List extruders = status.nozzles;
        // The first two nozzles fill fixed columns; when either is missing, or has no temperature,
        // its columns are null.
        NozzleInfo first = (NozzleInfo) w80.Y0(0, extruders);
        NozzleInfo second = (NozzleInfo) w80.Y0(1, extruders);
        Map fields = new LinkedHashMap<>();
        fields.put("reason", yz1.c(reason));
        FanSpeeds fans = status.fans;
        Number fan3Pct = fans.auxRightPct;
        if (fan3Pct != null) {
            fields.put("fanAuxRightPct", yz1.b(fan3Pct.intValue()));
        }
        // With more than two nozzles, each NozzleInfo from w80.S0(extruders, 2) is added to the
        // JSON extra with its index, actual and target temperature.
        if (extruders.size() > 2) {
            Iterable extra = w80.S0(extruders, 2);
            ArrayList nozzles = new ArrayList<>(x80.J0(extra, 10));
            for (NozzleInfo nozzle : (Iterable<NozzleInfo>) extra) {
                Map item = new LinkedHashMap<>();
                Temperature temperature = nozzle.temperature;
                item.put("index", yz1.b(nozzle.index));
                item.put("temp", yz1.b(temperature.actual));
                item.put("target", yz1.b(temperature.target));
                nozzles.add(new q02(item));
            }
            fields.put("nozzles", new nz1(nozzles));
        }
        Number speedPct = status.speedPct;
        if (speedPct != null) {
            fields.put("speedPct", yz1.b(speedPct.intValue()));
        }
        Number stage = status.stage;
        if (stage != null) {
            fields.put("stage", yz1.b(stage.intValue()));
        }
        String activeSlot = status.activeSlotKey;
        if (activeSlot != null) {
            fields.put("activeSlot", yz1.c(activeSlot));
        }
        // The extra JSON always has "reason"; the other keys appear only when their values are
        // present.
        q02 payload = new q02(fields);
        PrintJob job = this.amsTracker.snapshot;
        Long jobId = job != null ? Long.valueOf(job.id) : null;
        // The phase is stored by enum name, so renaming a PrintPhase constant changes stored data.
        String phase = status.gcodeState.name();
        Temperature firstTemperature;
        Double firstActual = first != null && (firstTemperature = first.temperature) != null
                ? firstTemperature.actual : null;
        Double firstTarget = first != null && (firstTemperature = first.temperature) != null
                ? firstTemperature.target : null;
        Temperature secondTemperature;
        Double secondActual = second != null && (secondTemperature = second.temperature) != null
                ? secondTemperature.actual : null;
        Double secondTarget = second != null && (secondTemperature = second.temperature) != null
                ? secondTemperature.target : null;
        Temperature bed = status.bed;
        Temperature chamber = status.chamber;
        // status.bed, status.chamber and status.fans are dereferenced directly and must not be
        // null.
        PrinterSnapshotRecord record = new PrinterSnapshotRecord(this.printerId, timestamp, jobId, phase,
                firstActual, firstTarget, secondActual, secondTarget, status.activeNozzle, bed.actual, bed.target,
                chamber.actual, chamber.target, status.progressPct, status.layer, status.totalLayers,
                status.remainingMin, status.speedLevel, fans.partPct, fans.auxPct, fans.chamberPct,
                fans.heatbreakPct, status.wifiDbm, payload.toString());
        this.store.storeRecord(record);
    }
}
