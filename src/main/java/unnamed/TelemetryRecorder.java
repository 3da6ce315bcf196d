/*
 * Runs telemetry recording for one printer. It owns a bounded event channel, a compressed log
 * writer, a printer state tracker and a client connection, and wires them to the shared
 * StateMachine's repository, scope, clock, timer and state flow. start() publishes this printer's
 * state entry, launches its coroutine and connects the client. tick(now) handles the time-driven
 * bookkeeping, and stop() disconnects and launches a shutdown coroutine. This class changes its
 * entry in the shared state flow through updateState's compare-and-set loop.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.channels.BufferOverflow;

public final class TelemetryRecorder {
    /**
     * This field is replaced as a whole object by updateInfo and never mutated in place, so other
     * threads see either the old settings or the new ones.
     */
    public volatile TelemetrySettings config;

    /**
     * tick reads this counter and reports only the growth beyond lastDroppedCount.
     */
    public final AtomicLong droppedEvents;
    public final Channel eventBuffer;
    public final CompressedEventLog fileWriter;
    /**
     * Holds the dropped count that tick has already reported, so each dropped event is logged
     * once.
     */
    public long lastDroppedCount;
    /**
     * This field and lastRecordTime start at 0, so the first qualifying tick acts as soon as now
     * is at least 60000.
     */
    public long lastPushTime;
    public long lastRecordTime;
    public long lastStatusTime;
    public final MessageCache messageCache;
    public LoggingTask printerJob;
    public final PrinterStateTracker sessionState;
    public final StateMachine manager;
    public Wrapper2 pushHandle;
    public volatile boolean stopped;

    public TelemetryRecorder(StateMachine stateMachine, TelemetrySettings telemetrySettings) {
        this.manager = stateMachine;
        this.config = telemetrySettings;
        this.droppedEvents = new AtomicLong();
        // The channel has 2048 slots with the DROP_OLDEST overflow policy, so a full buffer sheds
        // its oldest events rather than suspending producers.
        Channel channel = ComponentUtils.createChannel(2048, BufferOverflow.DROP_OLDEST, new EventCallback(this, (byte) 0));
        this.eventBuffer = channel;
        this.fileWriter = new CompressedEventLog(this.manager.directory, this.config.serial, this.manager.clock);
        long printerId = this.config.id;
        TelemetryRepository repository = this.manager.repository;
        ApiClient apiClient = this.manager.apiClient;
        PrinterModel printerModel = this.config.model;
        Integer num = this.config.reconnectSeconds;
        // Reconnect and timeout default to 10 and 60 seconds when unset, and each is widened to
        // long before being multiplied by 1000. For example, reconnectSeconds 5 gives 5000 ms.
        long intValue = ((long) (num != null ? num.intValue() : 10)) * 1000;
        Integer num2 = this.config.timeoutSeconds;
        // The tracker is given a job listener only when the manager has an importer; otherwise it
        // receives null.
        this.sessionState = new PrinterStateTracker(printerId, repository, apiClient, printerModel, new IntervalProvider(4, intValue, ((long) (num2 != null ? num2.intValue() : 60)) * 1000), this.manager.materials, this.manager.importer != null ? new JobListener(this.manager.importer, this, (byte) 2) : null, 32);
        this.messageCache = new MessageCache(200);
    }

    public final PrinterInfo getInfo() {
        return new PrinterInfo(String.valueOf(this.config.id), this.config.name, this.config.serial, this.config.accessCode);
    }

    // Periodic housekeeping: flushes the log, records the finished segment once a minute,
    // reports dropped events and requests a full push when the printer has gone quiet.
    public final void tick(long now) throws IOException {
        // Runs first, before the flush and before the checks below read the tracker's
        // lastReportTime and connectionState.
        this.sessionState.periodicUpdate(now);
        CompressedEventLog log = this.fileWriter;
        // The flush happens under the log's monitor, the same lock used when the segment is read
        // below, and lastFlushMillis is updated even when no writer is open.
        synchronized (log) {
            Writer writer = log.writer;
            if (writer != null) {
                writer.flush();
            }
            log.lastFlushMillis = now;
        }
        if (now - this.lastRecordTime >= 60000L) {
            CompressedEventLog segmentLog = this.fileWriter;
            Triple segment;
            synchronized (segmentLog) {
                String currentName = segmentLog.currentDate;
                if (currentName == null) {
                    segment = null;
                } else {
                    long count = segmentLog.recordCount;
                    // The count is read and reset under one lock, so events counted after this
                    // point belong to the next segment record.
                    segmentLog.recordCount = 0L;
                    segment = new Triple(currentName, segmentLog.fileForDate(currentName), count);
                }
            }
            // The database insert runs outside the lock. When no log date is open nothing is
            // recorded, but lastRecordTime still advances.
            if (segment != null) {
                StateMachine stateMachine = this.manager;
                String fileName = (String) segment.first;
                File file = (File) segment.second;
                long eventCount = ((Number) segment.third).longValue();
                TelemetryRepository repository = stateMachine.repository;
                long printerId = this.config.id;
                String path = file.getPath();
                // The file length is measured after the flush above, so it includes everything
                // written up to this tick.
                long length = file.length();
                TelemetryDao dao = (TelemetryDao) repository.dao;
                RoomDatabase database = (AppDatabase) dao.db;
                SegmentInsert insert = new SegmentInsert(dao, printerId, fileName, path, length, eventCount);
                database.execute(new TaskAdapter(insert, (byte) 19));
            }
            this.lastRecordTime = now;
        }
        long dropped = this.droppedEvents.get();
        // Only the increase is reported: dropped counts of 5 and then 12 produce one event for 5
        // and a later event for 7.
        if (dropped > this.lastDroppedCount) {
            this.manager.repository.insertEvent(new EventRecord(Long.valueOf(this.config.id), now, null, "processing_overload", null,
                    TextUtil.wrap(dropped - this.lastDroppedCount, "{\"dropped\":", "}"), 137));
            this.lastDroppedCount = dropped;
        }
        PrinterStateTracker tracker = this.sessionState;
        Long lastMessageTime = tracker.lastReportTime;
        // A full push is requested only while connected, after at least one report, once that
        // report is over 60 seconds old, and no more than once every 60 seconds.
        if (tracker.connectionState == ConnectionState.CONNECTED && lastMessageTime != null && now - lastMessageTime > 60000L && now - this.lastPushTime > 60000L) {
            // The push time advances even when no client handle is set, so the 60-second spacing
            // still holds.
            this.lastPushTime = now;
            Wrapper2 handle = this.pushHandle;
            if (handle != null) {
                PrinterCommand command = PrinterCommand.PUSHALL;
                ((PrinterClient) handle.target).send(command);
            }
        }
    }

    public final void updateState(Callback2 callback2) {
        // Lock-free update: read the current map, build a new one with this printer's entry
        // replaced, and retry from a fresh read if another writer changed the flow in between.
        MutableStateFlow mutableStateFlow = this.manager.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Map map = (Map) value;
            Long key = this.config.id;
            PrinterState2 printerState2 = (PrinterState2) map.get(this.config.id);
            // A printer with no entry yet starts from a new default state built from its id and
            // label.
            if (printerState2 == null) {
                printerState2 = new PrinterState2(32760, this.config.id, this.config.label, null);
            }
            Object apply = callback2.apply(printerState2);
            Map map3;
            // The current map is never mutated, so compareAndSet compares against the untouched
            // original; other printers keep their order in the LinkedHashMap copy.
            if (map.isEmpty()) {
                map3 = Collections.singletonMap(key, apply);
            } else {
                AbstractMap linkedHashMap = new LinkedHashMap<>(map);
                linkedHashMap.put(key, apply);
                map3 = linkedHashMap;
            }
            if (mutableStateFlow.compareAndSet(value, map3)) {
                return;
            }
        }
    }

    public final void start() {
        // The state entry is published before the coroutine is launched and before the client
        // connects.
        updateState(new EventCallback(this, (byte) 1));
        this.printerJob = Coroutines.launch(this.manager.scope, new NamedContext("printer-" + this.config.id), null, new TelemetryTaskCoroutine(this, this.manager, null, (byte) 7), 2);
        PrinterInfo info = getInfo();
        StateMachine stateMachine2 = this.manager;
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(this, stateMachine2, (byte) 5);
        JobListener listener = new JobListener(this, stateMachine2, (byte) 3);
        Timer timer = stateMachine2.timer;
        PrinterClient printerClient;
        // The client is built and connected, and only then stored in pushHandle, so tick can send
        // PUSHALL only after connect has been called.
        Wrapper2 handle = new Wrapper2(printerClient = new PrinterClient(info, dispatchFunction2, listener, timer), (byte) 19);
        printerClient.connect(this.manager.scope);
        this.pushHandle = handle;
    }

    public final LoggingTask stop() {
        // Because the field is volatile, other threads see the stop before the client disconnects.
        this.stopped = true;
        Wrapper2 handle = this.pushHandle;
        if (handle != null) {
            ((PrinterClient) handle.target).disconnect();
        }
        // Clearing the handle makes later ticks skip the PUSHALL send.
        this.pushHandle = null;
        LoggingTask job = this.printerJob;
        StateMachine stateMachine = this.manager;
        // The shutdown coroutine receives the printer job captured above, and the returned job
        // represents that shutdown.
        return Coroutines.launch(stateMachine.scope, null, null, new TelemetryTaskCoroutine(job, this, stateMachine, null, (byte) 8), 3);
    }

    public final void updateInfo(String label) {
        // The new settings object copies every field except the label, and the label is then
        // written into this printer's state entry.
        this.config = new TelemetrySettings(this.config.id, label, this.config.name, this.config.accessCode, this.config.serial, this.config.secure, this.config.model, this.config.reconnectSeconds, this.config.timeoutSeconds);
        updateState(new WorkDatabaseQuery(label, (byte) 9));
    }
}
