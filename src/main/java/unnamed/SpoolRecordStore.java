/*
 * Keeps spool records and their slot-linked model info in step, and works out how much of a spool
 * is left. The static helpers act directly on a SpoolRepository passed in: they build a record
 * from slot state, fill a record's gaps from a slot, tie a record to a slot, settle a record's
 * status when its model info is stamped, and rank weighed, RFID and nominal data into a remaining
 * estimate. The instance methods reach data only through transactor transactions, and queue
 * supplies one background thread for work handed to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpoolRecordStore {

    /**
     * Shared codec that computeSnapshot uses to decode each usage's payloadJson into a
     * UsagePayload.
     */
    public static final JsonCodec DEFAULT_CODEC = AppHelpers.buildPrettyPrinter(new TaskRouter((byte) 9));

    /**
     * computeSnapshot and findById do their data work only through runInTransaction on this
     * runner.
     */
    public final TxRunner transactor;

    public final MaterialDensityTable settings;

    public SpoolRecordStore(TxRunner transactor, MaterialDensityTable settings) {
        this.transactor = transactor;
        this.settings = settings;
    }

    /**
     * Writes a copy of info built with time, then settles the linked record. If the record's slot
     * differs from info's and the record is not active, the record is left alone. Otherwise an
     * active record becomes stored and any other status is kept. Example: a record active in slot
     * 3 with info for slot 5 goes to stored, but the same record with status empty is left
     * untouched.
     */
    public static void updateStatus(SpoolRepository repository, ModelInfo info, long time) {
        repository.updateModelInfo(ModelInfo.copy(info, 0L, 0L, time, 47));
        PrintRecord record = repository.findRecord(info.recordId);
        // A missing record ends the call after the model info write.
        if (record != null) {
            String status = record.status;
            if (!Closeables.areEqual(record.slotId, info.slotId)) {
                if (!Closeables.areEqual(status, "active")) {
                    return;
                }
            }

            // The timestamp argument is the later of record.updatedAt and time, so with updatedAt
            // 500 and time 300 it stays 500 and never moves back.
            repository.updateRecord(PrintRecord.copy(record, 0L, (String) null, (String) null, (String) null, (String) null
                    , (String) null, (String) null, (String) null, (String) null
                    , (Double) null, (Double) null, (Double) null, (Long) null
                    , (Boolean) null, Closeables.areEqual(status, "active") ? "stored" : status
                    , (Long) null, 0L, Math.max(record.updatedAt, time)
                    , (Long) null, 868351));
        }
    }

    /**
     * Each of eight descriptive fields comes from the slot only where the record's own value is
     * null, so values already on the record win. Example: record material PLA, slot material PETG
     * and record color null give PLA plus the slot's colorHex. The remaining copy arguments are
     * null or zero.
     */
    public static PrintRecord mergeWithDefaults(PrintRecord record, SlotState slot) {
        String tagId = record.tagId;
        if (tagId == null) {
            tagId = slot.tagUid;
        }

        String trayId = record.trayId;
        if (trayId == null) {
            trayId = slot.trayUuid;
        }

        String material = record.material;
        if (material == null) {
            material = slot.material;
        }

        String materialDetail = record.materialDetail;
        if (materialDetail == null) {
            materialDetail = slot.subBrand;
        }

        String color = record.color;
        if (color == null) {
            color = slot.colorHex;
        }

        String subType = record.subType;
        if (subType == null) {
            subType = slot.presetId;
        }

        Double diameter = record.diameter;
        if (diameter == null) {
            diameter = slot.diameterMm;
        }

        Double nominalWeight = record.nominalWeight;
        if (nominalWeight == null) {
            nominalWeight = slot.nominalG;
        }

        return PrintRecord.copy(record, 0L, tagId, trayId, (String) null, material
                , materialDetail, color, (String) null, subType, diameter
                , nominalWeight, (Double) null, (Long) null
                , (Boolean) null, (String) null, (Long) null, 0L
                , 0L, (Long) null, 1046665);
    }

    /**
     * Builds a new active record in slotId from what the slot reports, with time passed for both
     * timestamp arguments.
     */
    public static PrintRecord createFrom(SlotState slot, long time, boolean detected, long slotId) {
        String tagId = slot.tagUid;
        String idSource;
        if (tagId != null) {
            idSource = tagId;
        } else {
            idSource = slot.trayUuid;
        }

        // The fixed brand string is set only when the slot has a tag UID or, failing that, a tray
        // UUID; with neither, brand is null.
        String brand;
        if (idSource != null) {
            brand = "Bambu Lab";
        } else {
            brand = null;
        }

        String material = slot.material;
        String materialDetail = slot.subBrand;
        String color = slot.colorHex;
        List colors = slot.colors;
        // slot.colors must be non-null because size is read. Two entries give a two-element JSON
        // array string, while one entry or none leave colorsJson null.
        String colorsJson;
        // Only several colours are stored, as a JSON array
        if (colors.size() <= 1) {
            colorsJson = null;
        } else {
            ArrayList elements = new ArrayList(CollectionUtils.collectionSizeOrDefault(colors, 10));

            for (String entry : (Iterable<String>) colors) {
                elements.add(JsonValues.primitive(entry));
            }

            colorsJson = (new JsonArray((List) elements)).toString();
        }

        return new PrintRecord(tagId, slot.trayUuid, brand
                , material, materialDetail, color, colorsJson, slot.presetId
                , slot.diameterMm, slot.nominalG, "active", slotId
                , time, time, detected, 538625);
    }

    /**
     * Inserts model info tying the record to slotId at time, then rewrites the passed record as
     * active in that slot. The creation time comes from the stored row when one exists, so
     * re-activation keeps the original createdAt; a record not yet stored keeps its own.
     */
    public static void activate(SpoolRepository repository, PrintRecord record, long slotId, long time) {
        repository.insertModelInfo(new ModelInfo(record.id, Long.valueOf(slotId), time));
        PrintRecord stored = repository.findRecord(record.id);
        if (stored == null) {
            stored = record;
        }

        long createdAt = stored.createdAt;
        repository.updateRecord(PrintRecord.copy(record, 0L, (String) null, (String) null, (String) null
                , (String) null, (String) null, (String) null
                , (String) null, (String) null, (Double) null
                , (Double) null, (Double) null, (Long) null
                , (Boolean) null, "active", slotId
                , createdAt, time, (Long) null, 802815));
    }

    /**
     * Picks an estimate by precedence. An empty record gives zero. Otherwise the latest weighed
     * reading is used, unless the RFID reading should replace it, then the latest RFID reading,
     * then nominal weight minus recorded consumption, and else an estimate of nulls. Readings
     * without grams are ignored.
     */
    public static RemainingEstimate computeEstimate(SpoolRepository repository, PrintRecord record) {
        ReadingComparator readingOrder = RemainingEstimates.READING_ORDER;
        SpoolReadingEntity[] latest = new SpoolReadingEntity[2];
        latest[0] = repository.latestReading(record.id, "weighed");
        long recordId = record.id;
        latest[1] = repository.latestReading(recordId, "rfid");
        // Null lookups are dropped, which leaves zero to two readings, at most one per source.
        ArrayList readings = ArrayUtils.filterNotNull(latest);
        List usages = repository.usagesFor(recordId);
        ReadingComparator order = RemainingEstimates.READING_ORDER;
        // The empty status short-circuits even when readings exist, and reports zero grams at the
        // record's updatedAt.
        if (Closeables.areEqual(record.status, "empty")) {
            return new RemainingEstimate(0.0D, "empty", record.updatedAt);
        } else {
            ArrayList weighed = new ArrayList();

            for (Object candidate : readings) {
                SpoolReadingEntity reading = (SpoolReadingEntity) candidate;
                if (Closeables.areEqual(reading.source, "weighed") && reading.grams != null) {
                    weighed.add(candidate);
                }
            }

            // Each filtered list holds at most one reading, so maxWithOrNull returns that reading,
            // or null when it lacks grams.
            SpoolReadingEntity latestWeighed = (SpoolReadingEntity) CollectionSorter.maxWithOrNull((List) weighed, order);
            ArrayList rfid = new ArrayList();

            for (Object candidate : readings) {
                SpoolReadingEntity reading = (SpoolReadingEntity) candidate;
                if (Closeables.areEqual(reading.source, "rfid") && reading.grams != null) {
                    rfid.add(candidate);
                }
            }

            SpoolReadingEntity latestRfid = (SpoolReadingEntity) CollectionSorter.maxWithOrNull((List) rfid, order);
            RemainingEstimate estimate;
            if (latestWeighed != null) {
                // A newer RFID reading wins only when a later usage has no consumption recorded
                boolean preferRfid = false;
                long weighedAt = latestWeighed.timestamp;
                List later = RemainingEstimates.usagesSince(usages, weighedAt);
                if (!later.isEmpty()) {
                    Iterator laterIterator = later.iterator();

                    while (laterIterator.hasNext()) {
                        if (((SlotRef) laterIterator.next()).consumed == null) {
                            // Example: weighed at 100, a usage since then with no consumed value
                            // and RFID at 150 means RFID is used; with RFID at 90 or absent, the
                            // weighed reading stays.
                            preferRfid = latestRfid != null && latestRfid.timestamp > weighedAt;
                            break;
                        }
                    }
                }

                if (!preferRfid) {
                    estimate = RemainingEstimates.fromReading(usages, latestWeighed);
                    return estimate;
                }
            }

            // Reached when there is no weighed reading, or when RFID was preferred, in which case
            // latestRfid is known to be non-null.
            if (latestRfid != null) {
                estimate = RemainingEstimates.fromReading(usages, latestRfid);
            } else {
                Double nominal = record.nominalWeight;
                if (nominal != null) {
                    double nominalValue = nominal;
                    Iterator usageIterator = usages.iterator();

                    // Null consumption counts as zero. Example: nominal 1000 with usages of 250,
                    // null and 300 gives 450, and consumption beyond nominal clamps to 0.
                    double consumedTotal = 0.0D;
                    while (usageIterator.hasNext()) {
                        Double consumed = ((SlotRef) usageIterator.next()).consumed;
                        consumedTotal += consumed != null ? consumed : 0.0D;
                    }

                    double remaining = nominalValue - consumedTotal;
                    if (remaining < 0.0D) {
                        remaining = 0.0D;
                    }

                    // lastActivity is the largest endedAt, with null ends counted as 0. It falls
                    // back to createdAt only when there are no usages, so usages that all lack an
                    // end give 0.
                    Iterator endIterator = usages.iterator();
                    Long latestEnd;
                    if (endIterator.hasNext()) {
                        Long firstEnd = ((SlotRef) endIterator.next()).endedAt;
                        long firstValue;
                        if (firstEnd != null) {
                            firstValue = firstEnd;
                        } else {
                            firstValue = 0L;
                        }

                        Long maxEnd = firstValue;

                        while (endIterator.hasNext()) {
                            Long end = ((SlotRef) endIterator.next()).endedAt;
                            long endValue;
                            if (end != null) {
                                endValue = end;
                            } else {
                                endValue = 0L;
                            }

                            Long boxedEnd = endValue;
                            if (maxEnd.compareTo(boxedEnd) < 0) {
                                maxEnd = boxedEnd;
                            }
                        }

                        latestEnd = maxEnd;
                    } else {
                        latestEnd = null;
                    }

                    long lastActivity;
                    if (latestEnd != null) {
                        lastActivity = latestEnd;
                    } else {
                        lastActivity = record.createdAt;
                    }

                    // Flags the estimate when any usage lacks a consumed value, since such usages
                    // subtracted nothing from the nominal weight above.
                    boolean missingConsumption = false;
                    if (!usages.isEmpty()) {
                        Iterator consumedIterator = usages.iterator();

                        while (consumedIterator.hasNext()) {
                            if (((SlotRef) consumedIterator.next()).consumed == null) {
                                missingConsumption = true;
                                break;
                            }
                        }
                    }

                    estimate = new RemainingEstimate(remaining, "calculated", lastActivity, "nominal", missingConsumption);
                } else {
                    // With no usable reading and no nominal weight, every estimate field is null.
                    estimate = new RemainingEstimate((Double) null, (String) null, (Long) null);
                }
            }

            return estimate;
        }
    }

    /**
     * Loads the job's usage rows in one transaction and rebuilds their stored snapshots from JSON
     * outside it. It then hands the snapshots, the job's filament usages, extra, this store, the
     * job id and an end time to a second transaction.
     */
    public final SnapshotResult computeSnapshot(PrintJob job, ArrayList extra) {
        List usages = (List) this.transactor.runInTransaction(new MultiCaseFunction(job, (byte) 14));
        Iterable usageEntries = (Iterable) usages;
        ArrayList snapshots = new ArrayList();

        for (Iterator iterator = usageEntries.iterator(); iterator.hasNext(); ) {
            SlotRef usage = (SlotRef) iterator.next();
            UsageSnapshot rebuilt = null;
            String payload = usage.payloadJson;
            if (payload != null) {
                Object decoded;
                // Any throwable from decoding or from reading the snapshot is caught and turned
                // into null below, so a bad payload drops only that usage and does not fail the
                // whole job.
                try {
                    UsagePayload parsed = (UsagePayload) DEFAULT_CODEC.decodeFromString((KSerializerType) UsagePayload.Companion.serializer(), payload);
                    decoded = parsed.snapshot;
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }

                if (decoded instanceof Failure) {
                    decoded = null;
                }

                UsageSnapshot stored = (UsageSnapshot) decoded;
                if (stored != null) {
                    // The rebuilt snapshot takes its entry id from the usage row; every other
                    // value comes from the payload.
                    long entryId = usage.entryId;
                    String name = stored.name;
                    long spoolId = stored.spoolId;
                    long recordedAt = stored.recordedAt;
                    String material = stored.material;
                    String color = stored.color;
                    Double weight = stored.weight;
                    Double usedWeight = stored.usedWeight;
                    Integer slotIndex = stored.slotIndex;
                    Integer unitIndex = stored.unitIndex;
                    rebuilt = new UsageSnapshot(name, spoolId, entryId, recordedAt, material, color, weight, usedWeight, slotIndex, unitIndex);
                }
            }

            if (rebuilt != null) {
                snapshots.add(rebuilt);
            }
        }

        long jobId = job.id;
        // The end time is the first non-null endedAt in usage order, not the latest one. With
        // none, it is the job's end, or else its start. Example: ends null, 900, 800 give 900.
        Long firstEnd = null;
        for (Object entry : usageEntries) {
            Long endedAt = ((SlotRef) entry).endedAt;
            if (endedAt != null) {
                firstEnd = endedAt;
                break;
            }
        }

        long endTime;
        if (firstEnd != null) {
            endTime = firstEnd;
        } else {
            Long jobEnd = job.endedAt;
            endTime = jobEnd != null ? jobEnd : job.startedAt;
        }

        List usageList = PrintJobs.filamentUsages(job);
        return (SnapshotResult) this.transactor.runInTransaction(new SnapshotTask(snapshots, usageList, extra, this, jobId, endTime));
    }

    public final PrintRecord findById(long id) {
        return (PrintRecord) this.transactor.runInTransaction(new SpoolDbQuery(id, (byte) 15));
    }

    /** Runs the level updates the usage tracker queues, one after another, off the caller's thread. */
    public final java.util.concurrent.ExecutorService queue = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
        // Daemon threads do not keep the JVM alive, so queued level updates may be dropped at
        // exit; the single worker runs tasks in submission order.
        Thread thread = new Thread(runnable, "spool-readings");
        thread.setDaemon(true);
        return thread;
    });
}
