/*
 * Builds JSON reports about printed models from the app database, plus lookup helpers that log a
 * not-found error and return null when a record is missing. buildPrintReport gathers a model's
 * files with their plates and its print jobs. For each job it sums filament grams and a cost
 * derived from each spool's price and weight, caching spools by id across jobs, then merges the
 * model fields with files, jobs and stats. buildPrintStats counts job statuses and sums hours and
 * grams for a job list, taking grams from a map built by the caller. queryList maps the rows of a
 * raw query through a callback.
 */
package unnamed;

import android.database.Cursor;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PrintReports {
    // Report ranges and their length in days; "all" has no limit.
    public static final Map RANGE_DAYS = CapacityUtils.mapOfPairs(new JsonField[]{new JsonField("7d", 7L), new JsonField("30d", 30L), new JsonField("90d", 90L), new JsonField("365d", 365L), new JsonField("all", null)});

    /**
     * j is the model id. When no model has that id, the method logs and returns null; otherwise it
     * returns the model fields merged with files, jobs and stats.
     */
    public static final JsonObject buildPrintReport(DatabaseHolder databaseHolder, long j) {
        SpoolRecordStore spoolTracker = databaseHolder.spoolTracker;
        ThreeMfImporter importer = databaseHolder.importer;
        ModelRecord findModelRecord = importer.findModelRecord(j);
        QueryExecutor queryExecutor = importer.database;
        if (findModelRecord == null) {
            Log3.report(LogTag.NOT_FOUND, "Modell " + j + " fehlt");
            return null;
        }
        // The first query's rows are used below as the model's files and the second's as its print
        // jobs.
        List all = (List) queryExecutor.run(new DatabaseQueries(j, (byte) 15));
        List all2 = (List) queryExecutor.run(new DatabaseQueries(j, (byte) 20));
        Iterable printers = databaseHolder.database.printerDao().getAll();
        // Printers are indexed by id so each job's printer name can be looked up; the map is sized
        // from the printer count with a floor of 16.
        int capacity = CapacityUtils.mapCapacity(CollectionUtils.sizeOrDefault(printers, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : printers) {
            linkedHashMap.put(((PrinterEntity) obj).id, obj);
        }
        // Spool cache keyed by spool id, shared by all jobs of the report, so a spool used by
        // several jobs is read from the store once.
        HashMap hashMap = new HashMap();
        // Default spool weight, passed to computeCost for spools that have no weight of their own.
        double d = spoolTracker.settings.baseValue;
        // Jobs are sorted with a comparator, so the jobs array follows that order, while the stats
        // below use the unsorted list.
        Iterable sortedJobs = CollectionSorter.sortedWith(all2, new FileNameComparator((byte) 29));
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(sortedJobs, 10));
        Iterator it = sortedJobs.iterator();
        // d2 totals grams across jobs starting at 0; d3 totals cost but stays null until some job
        // has a known cost.
        double d2 = 0.0d;
        Double d3 = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PrintJob printJob = (PrintJob) it.next();
            // The job's filament slots, each with a spool id and optional grams.
            Iterable slotRefs = (List) spoolTracker.transactor.run(new SpoolDbQuery(printJob.id, (byte) 10));
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = slotRefs.iterator();
            while (it2.hasNext()) {
                Double d4 = ((SlotRef) it2.next()).grams;
                if (d4 != null) {
                    arrayList2.add(d4);
                }
            }
            // A job whose slots carry no grams gets null grams rather than 0, so the JSON can tell
            // unknown from zero.
            if (arrayList2.isEmpty()) {
                arrayList2 = null;
            }
            Double valueOf = arrayList2 == null ? null : Double.valueOf(CollectionSorter.sum(arrayList2));
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = slotRefs.iterator();
            while (it3.hasNext()) {
                SlotRef slotRef = (SlotRef) it3.next();
                Double d5 = slotRef.grams;
                long spoolId = slotRef.spoolId;
                Long valueOf2 = Long.valueOf(spoolId);
                Object obj2 = hashMap.get(valueOf2);
                if (obj2 == null) {
                    PrintRecord spool = spoolTracker.findById(spoolId);
                    hashMap.put(valueOf2, spool);
                    obj2 = spool;
                }
                // A slot adds cost only when its grams and its spool's price are both known. For
                // example, 50 g from a spool priced 20 with a weight of 1000 costs 50 × 20 / 1000
                // = 1.0.
                Double computeCost = computeCost(d5, (PrintRecord) obj2, d);
                if (computeCost != null) {
                    arrayList3.add(computeCost);
                }
            }
            if (arrayList3.isEmpty()) {
                arrayList3 = null;
            }
            Double valueOf3 = arrayList3 == null ? null : Double.valueOf(CollectionSorter.sum(arrayList3));
            // Unknown job grams add nothing to the total, which therefore stays a number even when
            // no job has grams.
            d2 += valueOf != null ? valueOf.doubleValue() : 0.0d;
            // The total cost stays null until at least one job has a known cost.
            if (valueOf3 != null) {
                d3 = Double.valueOf(valueOf3.doubleValue() + (d3 == null ? 0.0d : d3.doubleValue()));
            }
            JsonObject jobJson = TelemetryHelpers.toPrintJobJson(printJob, j);
            PrinterEntity printer = (PrinterEntity) linkedHashMap.get(printJob.printerId);
            // The printer name is null when the job's printer id is not among the stored printers;
            // job grams are rounded to a tenth and cost to a hundredth.
            JsonField printerNameField = new JsonField("printerName", printer != null ? printer.name : null);
            JsonField gramsField = new JsonField("grams", Utf8Codec.roundToTenth(valueOf));
            JsonField costField = new JsonField("cost", Utf8Codec.roundToHundredth(valueOf3));
            ArrayList spools = new ArrayList(CollectionUtils.sizeOrDefault(slotRefs, 10));
            for (Object obj3 : slotRefs) {
                SlotRef slotRef2 = (SlotRef) obj3;
                long spoolId2 = slotRef2.spoolId;
                Long valueOf4 = Long.valueOf(spoolId2);
                JsonField jsonField = new JsonField("spoolId", valueOf4);
                JsonField jsonField2 = new JsonField("grams", Utf8Codec.roundToTenth(slotRef2.grams));
                JsonField jsonField3 = new JsonField("source", slotRef2.source);
                // Material and color come from the spool cache filled above, so a spool missing
                // from the store leaves both null.
                PrintRecord spool2 = (PrintRecord) hashMap.get(Long.valueOf(spoolId2));
                String str2 = spool2 == null ? null : spool2.material;
                JsonField jsonField4 = new JsonField("material", str2);
                PrintRecord printRecord = (PrintRecord) hashMap.get(Long.valueOf(spoolId2));
                spools.add(Utf8Codec.jsonObjectOf(jsonField, jsonField2, jsonField3, jsonField4, new JsonField("colorHex", printRecord != null ? printRecord.colorHex : null)));
            }
            // Job JSON from the shared helper is merged with the computed fields.
            arrayList.add(Closeables.merge(jobJson, Utf8Codec.jsonObjectOf(printerNameField, gramsField, costField, new JsonField("spools", spools))));
        }
        List list = all2;
        // ended counts jobs with an end time. The negative check catches int overflow of the
        // counter.
        int ended = 0;
        if (!list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                if (((PrintJob) it4.next()).endedAt != null && (ended = ended + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        // finished counts jobs whose result equals the string finished, independent of whether an
        // end time is set.
        int finished = 0;
        if (!list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                if (Closeables.areEqual(((PrintJob) it4.next()).result, "finished") && (finished = finished + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        JsonObject modelJson = Utf8Codec.jsonObjectOf(new JsonField("id", findModelRecord.id), new JsonField("title", findModelRecord.title), new JsonField("designer", findModelRecord.designer), new JsonField("sourceUrl", findModelRecord.sourceUrl), new JsonField("designId", findModelRecord.designId), new JsonField("tags", TelemetryHelpers.extractStringList(findModelRecord)), new JsonField("note", findModelRecord.note), new JsonField("createdAt", findModelRecord.createdAt), new JsonField("description", findModelRecord.description), new JsonField("license", findModelRecord.license), new JsonField("extra", Utf8Codec.parseJsonOrString(findModelRecord.extra)));
        ArrayList files = new ArrayList(CollectionUtils.sizeOrDefault(all, 10));
        for (Object obj4 : all) {
            ModelFileEntity file = (ModelFileEntity) obj4;
            // Plates are listed with a separate query for each file.
            Iterable plates = importer.listPlates(file.id);
            long fileId = file.id;
            long modelId = file.modelId;
            JsonField idField = new JsonField("id", Long.valueOf(fileId));
            JsonField modelIdField = new JsonField("modelId", Long.valueOf(modelId));
            JsonField sha256Field = new JsonField("sha256", file.sha256);
            JsonField sizeField = new JsonField("size", file.size);
            JsonField projectNameField = new JsonField("projectName", file.projectName);
            JsonField importedAtField = new JsonField("importedAt", file.importedAt);
            JsonField sourceField = new JsonField("source", file.source);
            JsonField originalNameField = new JsonField("originalName", file.originalName);
            JsonField urlField = new JsonField("url", TelemetryHelpers.fileUrl(modelId, fileId));
            JsonField metaField = new JsonField("meta", Utf8Codec.parseJsonOrString(file.metaJson));
            ArrayList plateList = new ArrayList(CollectionUtils.sizeOrDefault(plates, 10));
            for (Object obj5 : plates) {
                plateList.add(TelemetryHelpers.toPlateJson((PlateEntity) obj5, modelId));
            }
            JsonField platesField = new JsonField("plates", plateList);
            JsonField extraField = new JsonField("extra", Utf8Codec.parseJsonOrString(file.extraJson));
            files.add(Utf8Codec.jsonObjectOf(idField, modelIdField, sha256Field, sizeField, projectNameField, importedAtField, sourceField, originalNameField, urlField, metaField, platesField, extraField));
        }
        // Success rate is finished over ended, rounded to three decimals; for example, 2 of 3
        // gives round(666.67) / 1000 = 0.667. It is null when no job has ended.
        Double successRate = ended > 0 ? Double.valueOf(Math.round(finished * 1000.0 / ended) / 1000.0) : null;
        // lastPrintAt is the latest start time across the jobs, or null when there are none.
        Iterator it5 = list.iterator();
        Long lastPrintAt;
        if (!it5.hasNext()) {
            lastPrintAt = null;
        } else {
            lastPrintAt = ((PrintJob) it5.next()).startedAt;
            while (it5.hasNext()) {
                Long startedAt = ((PrintJob) it5.next()).startedAt;
                if (((Comparable) lastPrintAt).compareTo(startedAt) < 0) {
                    lastPrintAt = startedAt;
                }
            }
        }
        // Printer ids are collected per job and deduplicated through a set before being listed.
        ArrayList printerIds = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (Object obj6 : list) {
            printerIds.add(Long.valueOf(((PrintJob) obj6).printerId));
        }
        JsonObject stats = Utf8Codec.jsonObjectOf(new JsonField("prints", Integer.valueOf(list.size())), new JsonField("finished", Integer.valueOf(finished)), new JsonField("successRate", successRate), new JsonField("grams", Utf8Codec.roundToTenth(d2)), new JsonField("cost", Utf8Codec.roundToHundredth(d3)), new JsonField("lastPrintAt", lastPrintAt), new JsonField("printerIds", CollectionSorter.toList(CollectionSorter.toSet(printerIds))));
        return Closeables.merge(modelJson, Utf8Codec.jsonObjectOf(new JsonField("files", files), new JsonField("jobs", arrayList), new JsonField("stats", stats)));
    }

    /**
     * Runs the SQL with its bind arguments and collects the callback's result for each cursor row,
     * in row order.
     */
    public static final QueryResult queryList(AppDatabase appDatabase, String str, Object[] objArr, Callback2 callback2) {
        Cursor cursor = Scheduler.query(appDatabase, new StateHolder(str, objArr, (byte) 28));
        QueryResult result;
        try {
            QueryResult builder = new QueryResult();
            while (cursor.moveToNext()) {
                builder.add(callback2.invoke(cursor));
            }
            result = builder;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(cursor, th);
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Returns the file only when it exists as a regular file; otherwise it logs a not-found error
     * and returns null.
     */
    public static final File requireFile(File file) {
        if (!file.isFile()) {
            file = null;
        }
        if (file != null) {
            return file;
        }
        Log3.report(LogTag.NOT_FOUND, "Datei fehlt in der Ablage");
        return null;
    }

    /**
     * Returns the file with id j2 only when it belongs to model j; a file of another model is
     * reported as missing just like an absent one.
     */
    public static final ModelFileEntity findModelFile(DatabaseHolder databaseHolder, long j, long j2) {
        ModelFileEntity findFileById = databaseHolder.importer.findFileById(j2);
        if (findFileById != null && findFileById.modelId == j) {
            return findFileById;
        }
        Log3.report(LogTag.NOT_FOUND, "Datei " + j2 + " von Modell " + j + " fehlt");
        return null;
    }

    /**
     * Searches the plates of file j2 of model j for the one whose index equals i, and the first
     * match wins. When none matches, it logs and returns null.
     */
    public static final PlateEntity findPlate(DatabaseHolder databaseHolder, long j, long j2, int i) {
        ModelFileEntity findModelFile = findModelFile(databaseHolder, j, j2);
        Iterator it = databaseHolder.importer.listPlates(findModelFile.id).iterator();
        PlateEntity plateEntity = null;
        while (it.hasNext()) {
            PlateEntity next = (PlateEntity) it.next();
            if (next.index == i) {
                plateEntity = next;
                break;
            }
        }
        if (plateEntity != null) {
            return plateEntity;
        }
        Log3.report(LogTag.NOT_FOUND, Strings.wrap(i, "Plate ", " fehlt"));
        return null;
    }

    // Cost of the given grams at the spool's price, spread over the spool weight (or the default weight).
    public static final Double computeCost(Double d, PrintRecord printRecord, double d2) {
        Double d3;
        Double d4;
        // A missing spool, price or gram count gives null rather than 0, so callers drop the slot
        // from cost sums.
        if (printRecord == null || (d4 = printRecord.price) == null) {
            return null;
        }
        double doubleValue = d4.doubleValue();
        if (d == null) {
            return null;
        }
        double doubleValue2 = d.doubleValue();
        Double d5 = printRecord.spoolWeight;
        // The default weight from settings stands in when the spool has no weight of its own.
        if (d5 == null) {
            d3 = Double.valueOf(d2);
        } else {
            d3 = d5;
        }
        return Double.valueOf((doubleValue2 * doubleValue) / d3.doubleValue());
    }

    /**
     * linkedHashMap maps job id to grams; jobs missing from it add no grams.
     */
    public static final JsonObject buildPrintStats(LinkedHashMap linkedHashMap, List list) {
        int i = 0;
        int ended = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each status count loops over the list separately; the negative checks catch int
                // overflow.
                if (((JobEntity) it.next()).ended && (ended = ended + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        int finished = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Closeables.areEqual(((JobEntity) it.next()).status, "finished") && (finished = finished + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        int size = list.size();
        int count = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Closeables.areEqual(((JobEntity) it.next()).status, "failed") && (count = count + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        int count2 = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Closeables.areEqual(((JobEntity) it.next()).status, "cancelled") && (count2 = count2 + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        int count3 = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Closeables.areEqual(((JobEntity) it.next()).status, "unknown") && (count3 = count3 + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // open counts jobs not yet ended, so open plus ended always equals prints.
                if (!((JobEntity) it2.next()).ended && (i = i + 1) < 0) {
                    Lists.throwCountOverflow();
                    throw null;
                }
            }
        }
        JsonField jsonField = new JsonField("prints", Integer.valueOf(size));
        JsonField jsonField2 = new JsonField("finished", Integer.valueOf(finished));
        JsonField jsonField3 = new JsonField("failed", Integer.valueOf(count));
        JsonField jsonField4 = new JsonField("cancelled", Integer.valueOf(count2));
        JsonField jsonField5 = new JsonField("unknown", Integer.valueOf(count3));
        JsonField jsonField6 = new JsonField("open", Integer.valueOf(i));
        // Computed as in buildPrintReport: finished over ended, rounded to three decimals, or null
        // when nothing has ended.
        JsonField jsonField7 = new JsonField("successRate", ended > 0 ? Double.valueOf(Math.round(finished * 1000.0 / ended) / 1000.0) : null);
        Iterator it3 = list.iterator();
        long j = 0;
        while (it3.hasNext()) {
            // Durations are summed in whole seconds, then converted to hours rounded to a
            // hundredth; for example, 5400 s gives 1.5.
            j += ((JobEntity) it3.next()).durationSeconds;
        }
        Double roundToHundredth = Utf8Codec.roundToHundredth(j / 3600.0d);
        Iterator it4 = list.iterator();
        double d2 = 0.0d;
        while (it4.hasNext()) {
            Double d4 = (Double) linkedHashMap.get(((JobEntity) it4.next()).jobId);
            d2 += d4 != null ? d4.doubleValue() : 0.0d;
        }
        return Utf8Codec.jsonObjectOf(jsonField, jsonField2, jsonField3, jsonField4, jsonField5, jsonField6, jsonField7, new JsonField("printHours", roundToHundredth), new JsonField("grams", Utf8Codec.roundToTenth(d2)));
    }
}
