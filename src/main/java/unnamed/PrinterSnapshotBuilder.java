/*
 * Builds the API view of one printer as a JSON object from the printer row, its live state if any,
 * and otherwise the latest stored snapshot decoded from its state JSON. The current job, the job's
 * model id and the printer's AMS rows come from database lookups, and the rows are keyed by unit
 * index so that each AMS unit and slot in the state can find its stored id. buildSlotData resolves
 * each slot's stored slot id, assigned spool and remaining-filament estimate through three caches
 * held on the instance; invalidate clears all three. FTP status comes from the ftpGateway callback
 * for the printer id.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class PrinterSnapshotBuilder {
    public final AppDatabase database;
    public final Callback2 ftpGateway;
    public final ApiClient apiClient;
    public final SpoolRecordStore printerRepository;
    /**
     * Supplies the current time as a Number; the cache ages in buildSlotData subtract these values
     * and compare them with 10000 and 60000.
     */
    public final ValueProvider clock;
    /**
     * Maps "printerId|amsId|slotIndex|source" to a stored slot id; entries carry no time and stay
     * until invalidate, and lookups that found no slot are never stored.
     */
    public final ConcurrentHashMap<String, Long> slotIdCache = new ConcurrentHashMap<>();
    /**
     * Slot id to the spool id assigned to it, stamped with the clock time; a null spool id is
     * stored too, so "no spool" is also remembered until the entry ages out.
     */
    public final ConcurrentHashMap<Long, TimedValue> spoolCache = new ConcurrentHashMap<>();
    /**
     * Spool id to its remaining-filament estimate, stamped with the clock time; a null estimate is
     * also stored.
     */
    public final ConcurrentHashMap<Long, TimedValue> remainCache = new ConcurrentHashMap<>();

    public PrinterSnapshotBuilder(AppDatabase appDatabase, SpoolRecordStore spoolRecordStore, ApiClient apiClient, Callback2 callback2, ValueProvider valueProvider) {
        this.database = appDatabase;
        this.printerRepository = spoolRecordStore;
        this.apiClient = apiClient;
        this.ftpGateway = callback2;
        this.clock = valueProvider;
    }

    /**
     * state may be null, and a non-null state may still lack a printerState; every state field
     * read below is guarded against both. The result is built from sk3 key/value pairs, with null
     * values where data is missing.
     */
    public final q02 buildPrinterData(PrinterEntity entity, PrinterState2 state) {
        String model = entity.model;
        long printerId = entity.id;
        // Read once here and used only to stamp the FTP status near the end.
        long now = ((Number) this.clock.get()).longValue();
        PrinterState livePrinterState = state != null ? state.printerState : null;
        AppDatabase database = this.database;
        SnapshotRecord snapshotRecord;
        // The snapshot is loaded only when there is no live printerState, so a live state with a
        // null printerState still falls back to the snapshot.
        if (livePrinterState == null) {
            snapshotRecord = (SnapshotRecord) Blocking.perform(database.printerDao().db, true, false, new DatabaseQueries(printerId, (byte) 4));
        } else {
            snapshotRecord = null;
        }
        PrinterState printerState = livePrinterState;
        if (printerState == null && snapshotRecord != null) {
            String stateJson = snapshotRecord.stateJson;
            Object decoded;
            try {
                PrinterModel printerModel;
                // A stored model name is kept with its code from ModelCodes.codeFor; without one,
                // the model is derived from the printer's serial.
                if (model != null) {
                    printerModel = new PrinterModel(model, ModelCodes.codeFor(model), ModelSource.GET_VERSION);
                } else {
                    PrinterModel unknown = PrinterModel.UNKNOWN;
                    printerModel = ModelCodes.fromSerial(entity.serial);
                }
                // Model families 4 and 5 are read with the alternate decoder
                int familyOrdinal = printerModel.family.ordinal();
                decoded = (familyOrdinal != 4 && familyOrdinal != 5 ? ValueKind.KIND_6 : ValueKind.KIND_0).buildPrinterStatus(Cast.toJsonObject(ConfigFormatter.INSTANCE.parse(stateJson)), new ParseOptions(printerModel, null, this.apiClient));
            } catch (Throwable th) {
                // Any failure while parsing the JSON or decoding it is wrapped, and the next line
                // turns it into a null state, so a corrupt snapshot leaves source "none" instead
                // of throwing out of this method.
                decoded = new nb4(th);
            }
            printerState = (PrinterState) (decoded instanceof nb4 ? null : decoded);
        }
        // "live" wins even when a snapshot exists; "snapshot" requires that decoding succeeded.
        String source;
        if (livePrinterState != null) {
            source = "live";
        } else if (printerState != null) {
            source = "snapshot";
        } else {
            source = "none";
        }
        String link;
        ConnectionState connectionState;
        String connectionName;
        // The connection state's enum name is lowercased with Locale.ROOT, so for example
        // CONNECTED becomes "connected" whatever the default locale; without a connection state
        // the printer's enabled flag picks "disabled" or "stopped".
        if (state != null && (connectionState = state.connectionState) != null && (connectionName = connectionState.name()) != null) {
            link = connectionName.toLowerCase(Locale.ROOT);
        } else if (!entity.enabled) {
            link = "disabled";
        } else {
            link = "stopped";
        }
        PrintJob job = null;
        // The live jobId is tried first. The snapshot's job is looked up only when that gives no
        // job, and only that path drops ended jobs.
        if (state != null && state.jobId != null) {
            job = database.jobDao().findById(state.jobId);
        }
        if (job == null && snapshotRecord != null && snapshotRecord.printJobId != null) {
            job = database.jobDao().findById(snapshotRecord.printJobId);
            // A job that has already ended is not reported from the snapshot
            if (job != null && job.endedAt != null) {
                job = null;
            }
        }
        Long modelId = null;
        if (job != null && job.modelFileId != null) {
            // The model id is reached only through the job's model file; a job with no model file,
            // or a file id with no row, leaves modelId null.
            ModelFileEntity modelFileEntity = (ModelFileEntity) Blocking.perform(database.readingDao().db, true, false, new SpoolDbQuery(job.modelFileId, (byte) 0));
            if (modelFileEntity != null) {
                modelId = modelFileEntity.modelId;
            }
        }
        // The printer's stored AMS rows are keyed by unitIndex so that live AMS indexes can be
        // matched to stored row ids; if two rows share a unitIndex, the later one in the list
        // wins.
        List amsRows = (List) Blocking.perform(database.amsDao().db, true, false, new DatabaseQueries(printerId, (byte) 1));
        int capacity = CapacityUtils.mapCapacity(CollectionUtils.sizeOrDefault(amsRows, 10));
        // The map is sized from CapacityUtils.mapCapacity but never below 16.
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object row : amsRows) {
            map.put(((AmsTraySlot) row).unitIndex, row);
        }
        sk3 printerIdPair = new sk3("printerId", Long.valueOf(printerId));
        sk3 namePair = new sk3("name", entity.name);
        String printerModelName;
        if (state != null && state.model != null) {
            // A live model equal to the UNKNOWN code is replaced by the stored model, so a printer
            // that has not reported its model still shows the configured one.
            printerModelName = state.model.equals(PrinterModel.UNKNOWN.code) ? model : state.model;
        } else {
            printerModelName = model;
        }
        sk3 modelPair = new sk3("model", printerModelName);
        // Only a connection state equal to CONNECTED gives true; a missing state gives false, not
        // null.
        Boolean connected = (state != null ? state.connectionState : null) == ConnectionState.CONNECTED;
        sk3 connectedPair = new sk3("connected", connected);
        sk3 linkPair = new sk3("link", link);
        sk3 linkDetailPair = new sk3("linkDetail", state != null ? state.linkDetail : null);
        Long lastMessageAt;
        // The live last-message time is preferred; the printer row's value is the fallback when
        // there is no state or the state has none.
        if (state == null || (lastMessageAt = state.lastMessageAt) == null) {
            lastMessageAt = entity.lastMessageAt;
        }
        sk3 lastMessageAtPair = new sk3("lastMessageAt", lastMessageAt);
        sk3 sourcePair = new sk3("source", source);
        // Set whenever a snapshot row was loaded, even if its JSON failed to decode.
        sk3 snapshotTsPair = new sk3("snapshotTs", snapshotRecord != null ? Long.valueOf(snapshotRecord.timestamp) : null);
        PrintPhase phase;
        String stateName;
        if (printerState != null && (phase = printerState.gcodeState) != null) {
            stateName = phase.name();
        } else {
            stateName = null;
        }
        sk3 statePair = new sk3("state", stateName);
        sk3 stagePair = new sk3("stage", printerState != null ? printerState.stage : null);
        sk3 stageLabelPair = new sk3("stageLabel", printerState != null ? printerState.stageLabel : null);
        q02 jobObject;
        // The job object exists only when a job was found. Its name comes from the job row,
        // falling back to the state's job name. Layers, plate and gcode file come from the state
        // first and fall back to the job row; progress, layer and remaining minutes come from the
        // state only.
        if (job != null) {
            String jobName = job.name;
            if (jobName == null) {
                jobName = printerState != null ? printerState.jobName : null;
            }
            Integer totalLayers;
            if (printerState == null || (totalLayers = printerState.totalLayers) == null) {
                totalLayers = job.totalLayers;
            }
            Integer plate;
            if (printerState == null || (plate = printerState.plate) == null) {
                plate = job.plateIndex;
            }
            String gcodeFile;
            if (printerState == null || (gcodeFile = printerState.gcodeFile) == null) {
                gcodeFile = job.gcodeFile;
            }
            jobObject = JsonObjectsKt.jsonObjectOf(new sk3[]{
                new sk3("id", job.id),
                new sk3("name", jobName),
                new sk3("modelId", modelId),
                new sk3("modelFileId", job.modelFileId),
                new sk3("startedAt", job.startedAt),
                new sk3("progressPct", printerState != null ? printerState.progressPct : null),
                new sk3("layer", printerState != null ? printerState.layer : null),
                new sk3("totalLayers", totalLayers),
                new sk3("remainingMin", printerState != null ? printerState.remainingMin : null),
                new sk3("plate", plate),
                new sk3("gcodeFile", gcodeFile)
            });
        } else {
            jobObject = null;
        }
        sk3 jobPair = new sk3("job", jobObject);
        q02 temps;
        // Temperatures need a printer state, and its bed and chamber are read without null checks,
        // so a state is expected to always carry both.
        if (printerState != null) {
            Iterable nozzleStates = printerState.nozzles;
            ArrayList nozzles = new ArrayList(CollectionUtils.sizeOrDefault(nozzleStates, 10));
            Iterator iterator = nozzleStates.iterator();
            while (iterator.hasNext()) {
                NozzleInfo nozzleState = (NozzleInfo) iterator.next();
                Temperature temperature = nozzleState.temperature;
                nozzles.add(JsonObjectsKt.jsonObjectOf(new sk3[]{
                    new sk3("index", nozzleState.index),
                    new sk3("temp", temperature.actual),
                    new sk3("target", temperature.target),
                    new sk3("side", nozzleState.kind),
                    new sk3("type", nozzleState.type),
                    new sk3("diameterMm", nozzleState.diameter)
                }));
            }
            Temperature bed = printerState.bed;
            Temperature chamber = printerState.chamber;
            temps = JsonObjectsKt.jsonObjectOf(new sk3[]{
                new sk3("nozzles", nozzles),
                new sk3("activeNozzle", printerState.activeNozzle),
                new sk3("bed", bed.actual),
                new sk3("bedTarget", bed.target),
                new sk3("chamber", chamber.actual),
                new sk3("chamberTarget", chamber.target)
            });
        } else {
            temps = null;
        }
        sk3 tempsPair = new sk3("temps", temps);
        FanSpeeds fanSpeeds;
        q02 fans;
        // A state without fan data gives null "fans" rather than an object of nulls.
        if (printerState != null && (fanSpeeds = printerState.fans) != null) {
            fans = JsonObjectsKt.jsonObjectOf(new sk3[]{
                new sk3("partPct", fanSpeeds.partPct),
                new sk3("auxPct", fanSpeeds.auxPct),
                new sk3("auxRightPct", fanSpeeds.auxRightPct),
                new sk3("chamberPct", fanSpeeds.chamberPct),
                new sk3("heatbreakPct", fanSpeeds.heatbreakPct)
            });
        } else {
            fans = null;
        }
        sk3 fansPair = new sk3("fans", fans);
        sk3 speedLevelPair = new sk3("speedLevel", printerState != null ? printerState.speedLevel : null);
        sk3 speedPctPair = new sk3("speedPct", printerState != null ? printerState.speedPct : null);
        sk3 wifiDbmPair = new sk3("wifiDbm", printerState != null ? printerState.wifiDbm : null);
        // Each null list from the state (AMS units, external slots, HMS items) is replaced by
        // a41.i before it is iterated.
        Iterable emptyList = a41.i;
        Iterable amsUnits = printerState != null ? printerState.ams : null;
        if (amsUnits == null) {
            amsUnits = emptyList;
        }
        ArrayList amsList = new ArrayList(CollectionUtils.sizeOrDefault(amsUnits, 10));
        for (AmsTrayState amsTrayState : (Iterable<AmsTrayState>) amsUnits) {
            // A live AMS unit is matched to a stored row by its index; with no stored row, amsId
            // is null and its AMS slots also get no slotId in buildSlotData.
            AmsTraySlot amsTraySlot = (AmsTraySlot) map.get(amsTrayState.index);
            sk3 amsIdPair = new sk3("amsId", amsTraySlot != null ? Long.valueOf(amsTraySlot.id) : null);
            sk3 indexPair = new sk3("index", amsTrayState.index);
            sk3 typePair = new sk3("type", amsTrayState.info.typeName);
            sk3 serialPair = new sk3("serial", amsTrayState.serial);
            sk3 humidityPctPair = new sk3("humidityPct", amsTrayState.humidityPct);
            sk3 humidityLevelPair = new sk3("humidityLevel", amsTrayState.humidityLevel);
            sk3 tempCPair = new sk3("tempC", amsTrayState.tempC);
            sk3 dryingRemainMinPair = new sk3("dryingRemainMin", amsTrayState.dryingRemainMin);
            Iterable slotStates = amsTrayState.slots;
            ArrayList slots = new ArrayList(CollectionUtils.sizeOrDefault(slotStates, 10));
            for (SlotState slot : (Iterable<SlotState>) slotStates) {
                // The map and this builder are passed explicitly because buildSlotData is static
                // and reads the builder's database, clock and caches.
                slots.add(buildSlotData(map, this, entity, slot));
            }
            amsList.add(JsonObjectsKt.jsonObjectOf(new sk3[]{
                amsIdPair,
                indexPair,
                typePair,
                serialPair,
                humidityPctPair,
                humidityLevelPair,
                tempCPair,
                dryingRemainMinPair,
                new sk3("slots", slots)
            }));
        }
        sk3 amsPair = new sk3("ams", amsList);
        Iterable externalSlots = printerState != null ? printerState.external : null;
        if (externalSlots == null) {
            externalSlots = emptyList;
        }
        ArrayList externalList = new ArrayList(CollectionUtils.sizeOrDefault(externalSlots, 10));
        for (SlotState slot : (Iterable<SlotState>) externalSlots) {
            // External slots go through the same slot resolution as AMS slots, but they never need
            // a stored AMS row.
            externalList.add(buildSlotData(map, this, entity, slot));
        }
        sk3 externalPair = new sk3("external", externalList);
        sk3 activeSlotPair = new sk3("activeSlot", printerState != null ? printerState.activeSlotKey : null);
        Iterable hmsItems = printerState != null ? printerState.hms : null;
        if (hmsItems == null) {
            hmsItems = emptyList;
        }
        ArrayList hmsList = new ArrayList(CollectionUtils.sizeOrDefault(hmsItems, 10));
        Iterator iterator = hmsItems.iterator();
        while (iterator.hasNext()) {
            HmsItem hmsItem = (HmsItem) iterator.next();
            hmsList.add(JsonObjectsKt.jsonObjectOf(new sk3[]{
                new sk3("code", hmsItem.code),
                new sk3("severity", hmsItem.severity),
                new sk3("module", hmsItem.module),
                new sk3("message", hmsItem.message),
                new sk3("wikiUrl", hmsItem.wikiUrl)
            }));
        }
        sk3 hmsPair = new sk3("hms", hmsList);
        // An error code of 0 means no error
        Number printError;
        if (printerState == null || (printError = printerState.printError) == null || printError.longValue() == 0L) {
            printError = null;
        }
        sk3 printErrorPair = new sk3("printError", printError);
        sk3 sdcardPair = new sk3("sdcard", printerState != null ? printerState.sdcard : null);
        // FTP status is fetched through the ftpGateway callback for this printer and converted
        // with the time read at the start of the method.
        q02 ftps = TelemetryHelpers.toStateJson((FtpStatus) this.ftpGateway.invoke(printerId), now);
        sk3 ftpsPair = new sk3("ftps", ftps);
        // Message and drop counters exist only in the live state, so a printer with no state
        // reports null for both.
        sk3 messagesPair = new sk3("messages", state != null ? Long.valueOf(state.messages) : null);
        sk3 droppedPair = new sk3("dropped", state != null ? Long.valueOf(state.dropped) : null);
        return JsonObjectsKt.jsonObjectOf(new sk3[]{
            printerIdPair,
            namePair,
            modelPair,
            connectedPair,
            linkPair,
            linkDetailPair,
            lastMessageAtPair,
            sourcePair,
            snapshotTsPair,
            statePair,
            stagePair,
            stageLabelPair,
            jobPair,
            tempsPair,
            fansPair,
            speedLevelPair,
            speedPctPair,
            wifiDbmPair,
            amsPair,
            externalPair,
            activeSlotPair,
            hmsPair,
            printErrorPair,
            sdcardPair,
            ftpsPair,
            messagesPair,
            droppedPair
        });
    }

    /**
     * Resolves, in order, the stored slot id, then the spool assigned to it, then that spool's
     * remaining filament; each step runs only when the previous one produced an id, so a miss
     * anywhere leaves everything after it null.
     */
    public static final q02 buildSlotData(LinkedHashMap map, PrinterSnapshotBuilder builder, PrinterEntity printer, SlotState slot) {
        ValueProvider clock = builder.clock;
        AppDatabase database = builder.database;
        SlotKind kind = slot.kind;
        String family = slot.material;
        String key = slot.key;
        AmsTraySlot amsTraySlot;
        Long amsId;
        // Only AMS slots carry a unit; its stored row id is looked up through the map that
        // buildPrinterData built.
        if (kind == SlotKind.AMS && (amsTraySlot = (AmsTraySlot) map.get(slot.amsIndex)) != null) {
            amsId = amsTraySlot.id;
        } else {
            amsId = null;
        }
        // An AMS slot can only be resolved once its AMS unit is known
        Long slotId;
        if (kind != SlotKind.AMS || amsId != null) {
            long printerId = printer.id;
            int slotIndex = slot.slotIndex;
            String slotSource = kind == SlotKind.AMS ? "ams" : "external";
            // For printer 7, AMS row 3 and slot 2 the key is "7|3|2|ams"; an external slot with
            // index 0 gives "7|null|0|external", since the null amsId is written as text.
            String cacheKey = printerId + "|" + amsId + "|" + slotIndex + "|" + slotSource;
            ConcurrentHashMap<String, Long> slotIdCache = builder.slotIdCache;
            Long cached = slotIdCache.get(cacheKey);
            if (cached != null) {
                slotId = cached;
            } else {
                // Only a found record is cached, so a slot with no stored record is queried again
                // on every call.
                SlotRecord slotRecord = (SlotRecord) Blocking.perform(database.amsDao().db, true, false, new SlotQuery(slotIndex, printerId, amsId, slotSource));
                if (slotRecord != null) {
                    long id = slotRecord.id;
                    slotId = id;
                    slotIdCache.put(cacheKey, id);
                } else {
                    slotId = null;
                }
            }
        } else {
            slotId = null;
        }
        // Spool assignments are cached for 10 seconds
        Long spoolId;
        if (slotId != null) {
            long slotIdValue = slotId;
            long now = ((Number) clock.get()).longValue();
            ConcurrentHashMap<Long, TimedValue> spoolCache = builder.spoolCache;
            TimedValue cachedSpool = spoolCache.get(slotIdValue);
            // The cached spool is used while it is younger than 10000 clock units; an entry
            // stamped at 1000 is still used at 10999 and refreshed at 11000.
            if (cachedSpool != null && now - cachedSpool.timestamp < 10000L) {
                spoolId = (Long) cachedSpool.value;
            } else {
                ModelInfo slotSpoolLink = (ModelInfo) Blocking.perform(database.spoolDao().db, true, false, new SpoolDbQuery(slotIdValue, (byte) 18));
                if (slotSpoolLink != null) {
                    spoolId = slotSpoolLink.spoolId;
                } else {
                    spoolId = null;
                }
                spoolCache.put(slotIdValue, new TimedValue(spoolId, now));
            }
        } else {
            spoolId = null;
        }
        // Remaining-filament estimates are cached for 60 seconds
        RemainingEstimate remainEstimate;
        if (spoolId != null) {
            long spoolIdValue = spoolId;
            long now = ((Number) clock.get()).longValue();
            ConcurrentHashMap<Long, TimedValue> remainCache = builder.remainCache;
            TimedValue cachedRemain = remainCache.get(spoolIdValue);
            // The same age check with a 60000 limit; an estimate stamped at 5000 is used until
            // 64999.
            if (cachedRemain != null && now - cachedRemain.timestamp < 60000L) {
                remainEstimate = (RemainingEstimate) cachedRemain.value;
            } else {
                SpoolRecordStore spoolRecordStore = builder.printerRepository;
                // The estimate is computed through the spool record store's transactor, and the
                // result is cached even when null.
                remainEstimate = (RemainingEstimate) spoolRecordStore.transactor.run(new SpoolDbQuery(spoolIdValue, spoolRecordStore));
                remainCache.put(spoolIdValue, new TimedValue(remainEstimate, now));
            }
        } else {
            remainEstimate = null;
        }
        // AMS slots report their numeric index as "slot", and other slots report their key string.
        Object slotValue = kind == SlotKind.AMS ? Integer.valueOf(slot.slotIndex) : key;
        String subBrand = slot.subBrand;
        // "material" prefers the slot's sub-brand over its base material, while "type" always
        // carries the base material.
        String material = subBrand == null ? family : subBrand;
        // Grams from the estimate are passed through roundToTenth; with no estimate, both remainG
        // and remainSource are null.
        Double remainG = JsonObjectsKt.roundToTenth(remainEstimate != null ? remainEstimate.grams : null);
        String remainSource = remainEstimate != null ? remainEstimate.source : null;
        // A slot counts as RFID-tagged when either its tray UUID or its tag UID is present.
        Boolean rfid = slot.trayUuid != null || slot.tagUid != null;
        return JsonObjectsKt.jsonObjectOf(new sk3[]{
            new sk3("slot", slotValue),
            new sk3("key", key),
            new sk3("label", slot.label),
            new sk3("slotId", slotId),
            new sk3("present", slot.present),
            new sk3("spoolId", spoolId),
            new sk3("material", material),
            new sk3("type", family),
            new sk3("color", slot.colorHex),
            new sk3("colors", slot.colors),
            new sk3("remainG", remainG),
            new sk3("remainSource", remainSource),
            new sk3("remainPct", slot.remainPct),
            new sk3("nominalG", slot.nominalG),
            new sk3("active", slot.active),
            new sk3("rfid", rfid)
        });
    }

    /** The API view of one printer: its row and its live state (null when it has none). */
    public final q02 map(PrinterEntity entity, PrinterState2 state) {
        return buildPrinterData(entity, state);
    }

    /** Drops the cached slot ids, spool assignments and remaining-filament estimates. */
    public final void invalidate() {
        slotIdCache.clear();
        spoolCache.clear();
        remainCache.clear();
    }
}
