/*
 * Runs one of four database commands chosen by kind, for the id in jobId and the payload in
 * params, and returns its result from get. Kind 0 edits a print job's note, plate index and model
 * file link. Kind 1 merges, splits or updates a model, kind 2 records a spool weighing, and any
 * other kind maps a printer together with the given PrinterState2. Failed lookups and bad requests
 * go to Log3.report with NOT_FOUND or BAD_REQUEST and end with null, and work that changes model
 * links runs while holding the ThreeMfImporter's lock.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class JobCommand
implements ValueProvider {
    public final byte kind;
    public final DatabaseHolder context;
    /**
     * Id whose meaning depends on kind: a print job for 0, a model for 1, a spool for 2 and a
     * printer otherwise.
     */
    public final long jobId;
    /**
     * Cast to q02 in kinds 0 to 2 and to PrinterState2 in the default branch.
     */
    public final Object params;

    public JobCommand(DatabaseHolder databaseHolder, long l, Object object, byte by) {
        this.kind = by;
        this.context = databaseHolder;
        this.jobId = l;
        this.params = object;
    }

    @Override
    public final Object get() {
        byte by = this.kind;
        // Stays null on every early return; only a completed kind 0 replaces it with
        // Unit.INSTANCE, and kind 1 with the resulting model id.
        Object object = null;
        switch (by) {
            case 0: {
                DatabaseHolder databaseHolder = this.context;
                long l = this.jobId;
                q02 jsonObject = (q02)this.params;
                PrintJob printJob = databaseHolder.database.jobDao().findById(l);
                // The job is read once up front, and this copy is not refreshed by the field
                // writes below.
                if (printJob == null) {
                    Log3.report(LogTag.NOT_FOUND, Strings.surround(l, "Job ", " fehlt"));
                    return object;
                }
                if (jsonObject.containsKey("note")) {
                    JobDao updateDao = databaseHolder.database.jobDao();
                    String note = Utf8Codec.getStringField(jsonObject, "note");
                    // A null note, or one that i05.r0 accepts, is written as null.
                    String value = note == null || i05.r0(note) ? null : note;
                    Blocking.perform(updateDao.db, false, true, new DatabaseAction(value, l, (byte)0));
                }
                if (jsonObject.containsKey("plateIndex")) {
                    JobDao updateDao = databaseHolder.database.jobDao();
                    // The Integer read here may be null and is passed on to SpoolUpdate as it is.
                    Integer plateIndex = Utf8Codec.getIntField(jsonObject, "plateIndex");
                    Blocking.perform(updateDao.db, false, true, new SpoolUpdate(plateIndex, l, (byte)0));
                }
                // Without modelId or modelFileId, the only remaining work is to resolve plate
                // geometry again, and only after a plate change on a job that already has a model
                // file and G-code.
                if (!jsonObject.containsKey("modelId") && !jsonObject.containsKey("modelFileId")) {
                    if (jsonObject.containsKey("plateIndex") && printJob.modelFileId != null && printJob.gcodeFile != null) {
                        // Reloaded because printJob was read before the plateIndex write above; a
                        // job that vanished in between is skipped.
                        PrintJob current = databaseHolder.database.jobDao().findById(l);
                        if (current != null) {
                            databaseHolder.importer.resolvePlateGeometry(current);
                        }
                    }
                } else {
                    Long fileId;
                    // modelFileId wins when both keys are present, and modelId is read only when
                    // it is absent.
                    if (jsonObject.containsKey("modelFileId")) {
                        fileId = Utf8Codec.getLongField(jsonObject, "modelFileId");
                        // A present key whose value reads as null leaves fileId null, which sends
                        // the job to the ImporterTask branch below instead of findFileEntry.
                        if (fileId != null) {
                            long l2 = fileId.longValue();
                            if (databaseHolder.importer.findFileById(l2) == null) {
                                Log3.report(LogTag.NOT_FOUND, Strings.surround(l2, "Datei ", " fehlt"));
                                return object;
                            }
                        }
                    } else {
                        Number modelId = Utf8Codec.getLongField(jsonObject, "modelId");
                        if (modelId != null) {
                            long l3 = modelId.longValue();
                            if (databaseHolder.importer.findModelRecord(l3) == null) {
                                Log3.report(LogTag.NOT_FOUND, Strings.surround(l3, "Modell ", " fehlt"));
                                return object;
                            }
                            // ListOps.smallestOrNull picks one file from the model's query result
                            // using the comparator combined from two TaggedFunction instances; a
                            // null pick is reported as a model without a 3MF.
                            ModelFileEntity modelFileEntity = (ModelFileEntity)ListOps.smallestOrNull(
                                    (List)databaseHolder.importer.database.o(new DatabaseQueries(l3, (byte)15)),
                                    AppHelpers.combine(new TaggedFunction((byte)28), new TaggedFunction((byte)29)));
                            if (modelFileEntity == null) {
                                Log3.report(LogTag.BAD_REQUEST, Strings.surround(l3, "Modell ", " hat keine 3MF"));
                                return object;
                            }
                            fileId = modelFileEntity.id;
                        } else {
                            fileId = null;
                        }
                    }
                    ThreeMfImporter threeMfImporter = databaseHolder.importer;
                    if (fileId == null) {
                        // Locks the importer, as the other model-link changes in this class do.
                        synchronized (threeMfImporter) {
                            PrintJob cleared = (PrintJob)threeMfImporter.database.o(new ImporterTask(l, threeMfImporter, (byte)0));
                            // A snapshot is computed, with a null second argument, only when the
                            // task returns a job that has a G-code file and the importer has an
                            // uploader.
                            if (cleared != null && cleared.gcodeFile != null) {
                                SpoolRecordStore uploader = threeMfImporter.uploader;
                                if (uploader != null) {
                                    uploader.computeSnapshot(cleared, null);
                                }
                            }
                        }
                    } else {
                        threeMfImporter.findFileEntry(l, fileId);
                    }
                }
                // Unit.INSTANCE signals success. Every early return above yields null.
                object = Unit.INSTANCE;
                return object;
            }
            case 1: {
                DatabaseHolder databaseHolder = this.context;
                long l3 = this.jobId;
                q02 jsonObject = (q02)this.params;
                // The source model must exist before any of the three operations is tried.
                if (databaseHolder.importer.findModelRecord(l3) == null) {
                    Log3.report(LogTag.NOT_FOUND, Strings.surround(l3, "Modell ", " fehlt"));
                    return object;
                }
                long l7;
                // Keys are checked in the order mergeInto, then splitFile; a body with neither
                // goes to the field update in the last branch.
                if (jsonObject.containsKey("mergeInto")) {
                    Long target = Utf8Codec.getLongField(jsonObject, "mergeInto");
                    // A key that is present but reads as null is a bad request rather than a
                    // missing model.
                    if (target == null) {
                        Log3.report(LogTag.BAD_REQUEST, "mergeInto fehlt");
                        return object;
                    }
                    long l8 = target;
                    if (databaseHolder.importer.findModelRecord(l8) == null) {
                        Log3.report(LogTag.NOT_FOUND, Strings.surround(l8, "Modell ", " fehlt"));
                        return object;
                    }
                    ThreeMfImporter threeMfImporter = databaseHolder.importer;
                    ModelRecord modelRecord;
                    synchronized (threeMfImporter) {
                        modelRecord = (ModelRecord)threeMfImporter.database.o(new MultiModelAction(l3, l8, threeMfImporter, (byte)0));
                    }
                    l7 = modelRecord.id;
                } else if (jsonObject.containsKey("splitFile")) {
                    Long splitFile = Utf8Codec.getLongField(jsonObject, "splitFile");
                    if (splitFile == null) {
                        Log3.report(LogTag.BAD_REQUEST, "splitFile fehlt");
                        return object;
                    }
                    long l9 = splitFile;
                    ModelFileEntity modelFileEntity = databaseHolder.importer.findFileById(l9);
                    if (modelFileEntity == null) {
                        Log3.report(LogTag.NOT_FOUND, Strings.surround(l9, "Datei ", " fehlt"));
                        return object;
                    }
                    // The file has to belong to the model named by jobId; otherwise the request is
                    // rejected with both ids in the message.
                    if (modelFileEntity.modelId != l3) {
                        String message = StringFormat.builderOf(l9, "Datei ", " gehört nicht zu Modell ").append(l3).toString();
                        Log3.report(LogTag.BAD_REQUEST, message);
                        return object;
                    }
                    ThreeMfImporter threeMfImporter = databaseHolder.importer;
                    synchronized (threeMfImporter) {
                        l7 = ((Number)threeMfImporter.database.o(new ImporterTask(l9, threeMfImporter, (byte)1))).longValue();
                    }
                } else {
                    ThreeMfImporter threeMfImporter = databaseHolder.importer;
                    // SpoolFilter is built over the JSON body for the update action, and the
                    // result is the id of the record that action returns.
                    SpoolFilter spoolFilter = new SpoolFilter(jsonObject, (byte)0);
                    ModelRecord modelRecord;
                    synchronized (threeMfImporter) {
                        modelRecord = (ModelRecord)threeMfImporter.database.o(new SpoolUpdate(l3, spoolFilter, (byte)1));
                    }
                    l7 = modelRecord.id;
                }
                object = l7;
                return object;
            }
            case 2: {
                DatabaseHolder databaseHolder = this.context;
                long l = this.jobId;
                q02 jsonObject = (q02)this.params;
                SpoolRecordStore spoolRecordStore = databaseHolder.spoolStore;
                SpoolSupport.requireSpool(l, spoolRecordStore);
                Long l4 = Utf8Codec.getEpochMillisField(jsonObject, "ts");
                // ts is optional; without it the timestamp comes from the holder's clock.
                long l5 = l4 != null ? l4.longValue() : ((Number)databaseHolder.clock.execute()).longValue();
                Double d2 = Utf8Codec.getDoubleField(jsonObject, "grossG");
                Double d3 = Utf8Codec.getDoubleField(jsonObject, "emptySpoolG");
                Double d4 = Utf8Codec.getDoubleField(jsonObject, "netG");
                // SpoolWeighing takes its values in the order id, empty spool, net, time, gross,
                // which differs from the order they are read above; the transaction result is
                // returned as a double.
                return ((Number)spoolRecordStore.transactor.run(new SpoolWeighing(l, d3, d4, l5, d2))).doubleValue();
            }
            default: {
                DatabaseHolder databaseHolder = this.context;
                long l2 = this.jobId;
                PrinterState2 printerState2 = (PrinterState2)this.params;
                PrinterEntity printerEntity = databaseHolder.database.printerDao().findById(l2);
                // A missing printer yields null without a report.
                return printerEntity != null ? databaseHolder.printerMapper.map(printerEntity, printerState2) : object;
            }
        }
    }
}
