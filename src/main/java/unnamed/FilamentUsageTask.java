/*
 * Produces one value on demand through get(), which switches on the kind fixed by the constructor
 * used; the shared fields hold different data for each kind. Kind 0 queries jobs and spool-usage
 * rows whose job started within [from, to], optionally limited to some printers. It resolves
 * spools and printers and folds the rows into overall, per-material, per-printer and per-day
 * statistics plus the top HMS codes, all returned as one merged JsonObject. The other kind checks
 * a spool, optionally confirms it against a second spool, applies a patch and a status event
 * through transactions, and returns the affected ids as a pair.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/* Kind 0 builds the filament usage report; kind 1 confirms and updates a spool. */
public final class FilamentUsageTask implements ValueProvider {
    /**
     * 0 selects the report in get(); the other constructor sets 1, and get() treats every non-zero
     * value the same way.
     */
    public final byte kind;

    /**
     * ArrayList of printer ids for kind 0; for kind 1, the request JsonObject read for its
     * optional confirm and confirmed fields.
     */
    public final Object input;

    /**
     * Range start bound into the BETWEEN queries for kind 0; the spool id for kind 1.
     */
    public final long from;

    /**
     * Supplies the database used by the report and the spool store used by both kinds.
     */
    public final DatabaseHolder holder;

    /**
     * Inclusive range end for kind 0; the timestamp given to confirmation and status events for
     * kind 1.
     */
    public final long to;

    /**
     * ZoneId used for per-day grouping in kind 0; for kind 1, the patch JsonObject, applied only
     * when non-empty.
     */
    public final Object extra;

    /**
     * Period name echoed as "period" in the report, or the status string that may record a status
     * event.
     */
    public final String label;

    /**
     * Stores the report arguments. An empty printerIds list means no printer filter, and zone must
     * not be null, since get() checks it before querying.
     */
    public FilamentUsageTask(DatabaseHolder context, ArrayList printerIds, long from, long to, ZoneId zone, String periodName) {
        this.kind = 0;
        this.holder = context;
        this.input = printerIds;
        this.from = from;
        this.to = to;
        this.extra = zone;
        this.label = periodName;
    }

    /**
     * Stores the spool-update arguments; status may be null, in which case no status event is
     * recorded.
     */
    public FilamentUsageTask(DatabaseHolder db, long spoolId, JsonObject request, JsonObject patch, String status, long timestamp) {
        this.kind = 1;
        this.holder = db;
        this.from = spoolId;
        this.input = request;
        this.extra = patch;
        this.label = status;
        this.to = timestamp;
    }

    /**
     * Does all its database work inside this call, on the caller's thread. It returns either the
     * report JsonObject or a JsonField pair of ids.
     */
    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.extra;
        DatabaseHolder databaseHolder = this.holder;
        switch (b) {
            case 0:
                ArrayList printerIds = (ArrayList) this.input;
                ZoneId zoneId = (ZoneId) obj;
                // Throws NullPointerException here when no zone was given, before any query runs.
                zoneId.getClass();
                Map map = PrintReports.RANGE_DAYS;
                AppDatabase appDatabase = databaseHolder.database;
                SpoolRecordStore spoolRecordStore = databaseHolder.spools;
                String printerFilter = "";
                // For printerIds [3, 7] this yields " AND j.printer_id IN (3,7)"; with no ids,
                // jobs from every printer are included.
                if (!printerIds.isEmpty()) {
                    printerFilter = Strings.concat(" AND j.printer_id IN (", CollectionSorter.joinToString(printerIds, ",", null, null, null, 62), ")");
                }
                // Both queries select by the job's start time only, so a job that started inside
                // the range counts fully even if it ended after to.
                QueryResult jobs = PrintReports.queryList(appDatabase, "SELECT j.id, j.printer_id, j.started_at, j.result, j.duration_s, j.ended_at FROM jobs j WHERE j.started_at BETWEEN ? AND ?".concat(printerFilter), new Object[]{Long.valueOf(this.from), Long.valueOf(this.to)}, new RowMapper((byte) 21));
                // Usage rows are joined to jobs, so they are filtered by the same start-time range
                // and printer filter as the jobs list.
                QueryResult usageRows = PrintReports.queryList(appDatabase, "SELECT u.job_id, u.spool_id, u.grams, u.meters FROM spool_usage u JOIN jobs j ON j.id = u.job_id WHERE j.started_at BETWEEN ? AND ?".concat(printerFilter), new Object[]{Long.valueOf(this.from), Long.valueOf(this.to)}, new RowMapper((byte) 22));
                // Gathers each row's spool id, then drops duplicates so that each spool is loaded
                // only once.
                ArrayList spoolIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(usageRows, 10));
                ListIterator listIterator = usageRows.listIterator(0);
                while (true) {
                    ListIteratorWrapper listIteratorWrapper = (ListIteratorWrapper) listIterator;
                    if (listIteratorWrapper.hasNext()) {
                        spoolIds.add(Long.valueOf(((JobUsageRow) listIteratorWrapper.next()).spoolId));
                    } else {
                        Iterable spoolIdSet = CollectionSorter.toSet(spoolIds);
                        Iterable distinctSpoolIds = CollectionSorter.toList(spoolIdSet);
                        // The map is sized from the distinct count, but never below 16.
                        int spoolCapacity = CapacityUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(distinctSpoolIds, 10));
                        LinkedHashMap spoolsById = new LinkedHashMap(spoolCapacity < 16 ? 16 : spoolCapacity);
                        for (Object spoolId : distinctSpoolIds) {
                            // Maps each spool id to its loaded record. A null record later yields
                            // the "?" material key and is passed to computeCost as it is.
                            spoolsById.put(spoolId, spoolRecordStore.findById(((Number) spoolId).longValue()));
                        }
                        // Price setting passed to every computeCost call, along with the row's
                        // grams and spool record.
                        double defaultPrice = spoolRecordStore.settings.baseValue;
                        // Loads all printers, not only the filtered ones, so that byPrinter names
                        // and the top-HMS row mapper can look printers up by id.
                        Iterable printers = appDatabase.printerDao().getAll();
                        int printerCapacity = CapacityUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(printers, 10));
                        LinkedHashMap printersById = new LinkedHashMap(printerCapacity >= 16 ? printerCapacity : 16);
                        for (Object printer : printers) {
                            printersById.put(((PrinterEntity) printer).id, printer);
                        }
                        // Groups usage rows by a (material, color) pair in first-seen order. For
                        // example, type null, name "PLA Basic" and color "ff00aa" give ("PLA
                        // Basic", "FF00AA").
                        LinkedHashMap rowsByMaterial = new LinkedHashMap();
                        ListIterator listIterator2 = usageRows.listIterator(0);
                        while (true) {
                            ListIteratorWrapper listIteratorWrapper2 = (ListIteratorWrapper) listIterator2;
                            if (listIteratorWrapper2.hasNext()) {
                                Object next = listIteratorWrapper2.next();
                                PrintRecord printRecord = (PrintRecord) spoolsById.get(((JobUsageRow) next).spoolId);
                                JsonField materialKey;
                                if (printRecord != null) {
                                    // Filament type, else filament name, else "?"
                                    String material = "?";
                                    String type = printRecord.filamentType;
                                    // The assignment inside the condition falls back to
                                    // filamentName only when filamentType is null.
                                    if (type != null || (type = printRecord.filamentName) != null) {
                                        material = type;
                                    }
                                    String color = printRecord.colorHex;
                                    String upperColor;
                                    if (color != null) {
                                        // Locale.ROOT keeps upper-casing independent of the
                                        // default locale, so the same hex text always forms the
                                        // same key.
                                        upperColor = color.toUpperCase(Locale.ROOT);
                                        upperColor.getClass();
                                    } else {
                                        upperColor = null;
                                    }
                                    materialKey = new JsonField(material, upperColor);
                                } else {
                                    // Rows whose spool id did not resolve to a record are pooled
                                    // under ("?", null).
                                    materialKey = new JsonField("?", null);
                                }
                                Object group = rowsByMaterial.get(materialKey);
                                if (group == null) {
                                    group = new ArrayList();
                                    rowsByMaterial.put(materialKey, group);
                                }
                                ((List) group).add(next);
                            } else {
                                // Pairs each material group with its gram total, with null grams
                                // counting as 0, before the groups are sorted.
                                ArrayList materialGroups = new ArrayList(rowsByMaterial.size());
                                for (Map.Entry entry : (Set<Map.Entry>) rowsByMaterial.entrySet()) {
                                    JsonField name = (JsonField) entry.getKey();
                                    List rows = (List) entry.getValue();
                                    Iterator it = rows.iterator();
                                    double groupGrams = 0.0;
                                    while (it.hasNext()) {
                                        Double d = ((JobUsageRow) it.next()).grams;
                                        groupGrams += d != null ? d.doubleValue() : 0.0;
                                    }
                                    // The summed grams stay with the group so they need not be
                                    // recomputed when the entries are written.
                                    materialGroups.add(new ImportResult(name, rows, Double.valueOf(groupGrams)));
                                }
                                // GroupComparator decides the order of the byMaterial entries; the
                                // rows within each group stay as grouped above.
                                Iterable sortedGroups = CollectionSorter.sortedWith(materialGroups, new GroupComparator((byte) 2));
                                ArrayList byMaterial = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedGroups, 10));
                                Iterator it2 = sortedGroups.iterator();
                                while (it2.hasNext()) {
                                    ImportResult importResult = (ImportResult) it2.next();
                                    JsonField groupKey = (JsonField) importResult.key;
                                    List list = (List) importResult.rows;
                                    double groupGrams = ((Number) importResult.grams).doubleValue();
                                    Iterator it3 = list.iterator();
                                    // Null meters also count as 0.
                                    double groupMeters = 0.0;
                                    while (it3.hasNext()) {
                                        Double d2 = ((JobUsageRow) it3.next()).meters;
                                        groupMeters += d2 != null ? d2.doubleValue() : 0.0;
                                    }
                                    // Rows whose cost cannot be computed are left out. If no row
                                    // has a cost, the group cost is null instead of 0; costs 1.2
                                    // and 0.8 give 2.0.
                                    ArrayList groupCosts = new ArrayList();
                                    Iterator it4 = list.iterator();
                                    while (it4.hasNext()) {
                                        JobUsageRow usageRow = (JobUsageRow) it4.next();
                                        // Each row's cost comes from computeCost, given its grams,
                                        // its spool record (which may be null) and the price
                                        // setting. A null result means no cost.
                                        Double estimatedCost = PrintReports.computeCost(usageRow.grams, (PrintRecord) spoolsById.get(usageRow.spoolId), defaultPrice);
                                        if (estimatedCost != null) {
                                            groupCosts.add(estimatedCost);
                                        }
                                    }
                                    if (groupCosts.isEmpty()) {
                                        groupCosts = null;
                                    }
                                    Double groupCost = groupCosts != null ? Double.valueOf(CollectionSorter.sum(groupCosts)) : null;
                                    // "jobs" counts distinct job ids, so rows from jobs 5, 5 and 9
                                    // give 2.
                                    ArrayList jobIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                                    Iterator it5 = list.iterator();
                                    while (it5.hasNext()) {
                                        jobIds.add(Long.valueOf(((JobUsageRow) it5.next()).jobId));
                                    }
                                    // Grams are rounded to tenths, and meters and cost to
                                    // hundredths; a null cost is passed to the rounding as it is.
                                    byMaterial.add(Utf8Codec.jsonObjectOf(new JsonField("material", groupKey.first), new JsonField("colorHex", groupKey.second), new JsonField("grams", Utf8Codec.roundToTenth(groupGrams)), new JsonField("meters", Utf8Codec.roundToHundredth(groupMeters)), new JsonField("cost", Utf8Codec.roundToHundredth(groupCost)), new JsonField("jobs", Integer.valueOf(CollectionSorter.toList(CollectionSorter.toSet(jobIds)).size()))));
                                }
                                // A second grouping, by job id, used only to build gramsByJob for
                                // the stats of every job-based section.
                                LinkedHashMap rowsByJob = new LinkedHashMap();
                                ListIterator listIterator3 = usageRows.listIterator(0);
                                while (true) {
                                    ListIteratorWrapper listIteratorWrapper3 = (ListIteratorWrapper) listIterator3;
                                    if (listIteratorWrapper3.hasNext()) {
                                        Object next2 = listIteratorWrapper3.next();
                                        Long jobId = ((JobUsageRow) next2).jobId;
                                        Object jobRows = rowsByJob.get(jobId);
                                        if (jobRows == null) {
                                            jobRows = new ArrayList();
                                            rowsByJob.put(jobId, jobRows);
                                        }
                                        ((List) jobRows).add(next2);
                                    } else {
                                        // Total grams per job, with nulls as 0. A job with no
                                        // usage rows has no entry here.
                                        LinkedHashMap gramsByJob = new LinkedHashMap(CapacityUtils.mapCapacity(rowsByJob.size()));
                                        for (Map.Entry entry2 : (Set<Map.Entry>) rowsByJob.entrySet()) {
                                            Object key = entry2.getKey();
                                            List list2 = (List) entry2.getValue();
                                            double jobGrams = 0.0;
                                            Iterator it6 = list2.iterator();
                                            while (it6.hasNext()) {
                                                Double d3 = ((JobUsageRow) it6.next()).grams;
                                                jobGrams += d3 != null ? d3.doubleValue() : 0.0;
                                            }
                                            gramsByJob.put(key, Double.valueOf(jobGrams));
                                        }
                                        // The same printer filter without the "j." alias, because
                                        // the events query has no join.
                                        String eventFilter = "";
                                        if (!printerIds.isEmpty()) {
                                            eventFilter = Strings.concat(" AND printer_id IN (", CollectionSorter.joinToString(printerIds, ",", null, null, null, 62), ")");
                                        }
                                        // Counts hms_start events per non-null code in the range
                                        // and keeps the 10 most frequent, breaking ties by code.
                                        // Each row is mapped with the help of printersById.
                                        QueryResult topHms = PrintReports.queryList(appDatabase, Strings.concat("SELECT code, COUNT(*) AS n, MAX(ts), MAX(printer_id) FROM events WHERE type = 'hms_start' AND code IS NOT NULL AND ts BETWEEN ? AND ?", eventFilter, " GROUP BY code ORDER BY n DESC, code LIMIT 10"), new Object[]{Long.valueOf(this.from), Long.valueOf(this.to)}, new DispatchFunction2(databaseHolder, printersById, (byte) 0));
                                        // Collects every computable row cost for the overall
                                        // total; rows without a cost add nothing.
                                        ArrayList costs = new ArrayList();
                                        ListIterator listIterator4 = usageRows.listIterator(0);
                                        while (true) {
                                            ListIteratorWrapper listIteratorWrapper4 = (ListIteratorWrapper) listIterator4;
                                            if (listIteratorWrapper4.hasNext()) {
                                                JobUsageRow jobUsageRow = (JobUsageRow) listIteratorWrapper4.next();
                                                Double estimatedCost = PrintReports.computeCost(jobUsageRow.grams, (PrintRecord) spoolsById.get(jobUsageRow.spoolId), defaultPrice);
                                                if (estimatedCost != null) {
                                                    costs.add(estimatedCost);
                                                }
                                            } else {
                                                // Overall stats are built from all jobs in the range
                                                // together with the per-job grams.
                                                JsonObject printStats = PrintReports.buildPrintStats(gramsByJob, jobs);
                                                Long fromValue = Long.valueOf(this.from);
                                                Long toValue = Long.valueOf(this.to);
                                                ListIterator listIterator5 = usageRows.listIterator(0);
                                                double totalMeters = 0.0;
                                                while (true) {
                                                    ListIteratorWrapper listIteratorWrapper5 = (ListIteratorWrapper) listIterator5;
                                                    if (listIteratorWrapper5.hasNext()) {
                                                        Double d4 = ((JobUsageRow) listIteratorWrapper5.next()).meters;
                                                        totalMeters += d4 != null ? d4.doubleValue() : 0.0;
                                                    } else {
                                                        // As with each material, the total cost is null
                                                        // rather than 0 when no row had a computable cost.
                                                        if (costs.isEmpty()) {
                                                            costs = null;
                                                        }
                                                        Double totalCost = costs != null ? Double.valueOf(CollectionSorter.sum(costs)) : null;
                                                        // computeCost runs a third time per row, to select
                                                        // the rows whose grams count toward costCoveredG,
                                                        // the grams behind the cost figure.
                                                        ArrayList coveredRows = new ArrayList();
                                                        ListIterator listIterator6 = usageRows.listIterator(0);
                                                        while (true) {
                                                            ListIteratorWrapper listIteratorWrapper6 = (ListIteratorWrapper) listIterator6;
                                                            if (listIteratorWrapper6.hasNext()) {
                                                                Object next3 = listIteratorWrapper6.next();
                                                                JobUsageRow jobUsageRow2 = (JobUsageRow) next3;
                                                                if (PrintReports.computeCost(jobUsageRow2.grams, (PrintRecord) spoolsById.get(jobUsageRow2.spoolId), defaultPrice) != null) {
                                                                    coveredRows.add(next3);
                                                                }
                                                            } else {
                                                                // Null grams count as 0 here too.
                                                                double coveredGrams = 0.0;
                                                                Iterator it7 = coveredRows.iterator();
                                                                while (it7.hasNext()) {
                                                                    Double d5 = ((JobUsageRow) it7.next()).grams;
                                                                    coveredGrams += d5 != null ? d5.doubleValue() : 0.0;
                                                                }
                                                                // Slots 0 to 6 are filled now; slots 7 to 9 are
                                                                // filled after grouping jobs by printer and by day
                                                                // and adding topHms.
                                                                JsonField[] jsonFieldArr = new JsonField[10];
                                                                jsonFieldArr[0] = new JsonField("from", fromValue);
                                                                jsonFieldArr[1] = new JsonField("to", toValue);
                                                                jsonFieldArr[2] = new JsonField("printerIds", printerIds);
                                                                jsonFieldArr[3] = new JsonField("meters", Utf8Codec.roundToHundredth(totalMeters));
                                                                jsonFieldArr[4] = new JsonField("cost", Utf8Codec.roundToHundredth(totalCost));
                                                                jsonFieldArr[5] = new JsonField("costCoveredG", Utf8Codec.roundToTenth(coveredGrams));
                                                                jsonFieldArr[6] = new JsonField("byMaterial", byMaterial);
                                                                // Grouped from the jobs list, so a printer with jobs
                                                                // but no usage rows still gets an entry.
                                                                LinkedHashMap jobsByPrinter = new LinkedHashMap();
                                                                ListIterator jobIterator = jobs.listIterator(0);
                                                                while (true) {
                                                                    ListIteratorWrapper jobIteratorWrapper = (ListIteratorWrapper) jobIterator;
                                                                    if (!jobIteratorWrapper.hasNext()) {
                                                                        break;
                                                                    }
                                                                    Object next4 = jobIteratorWrapper.next();
                                                                    Long printerId = ((JobEntity) next4).printerId;
                                                                    Object printerJobs = jobsByPrinter.get(printerId);
                                                                    if (printerJobs == null) {
                                                                        printerJobs = new ArrayList();
                                                                        jobsByPrinter.put(printerId, printerJobs);
                                                                    }
                                                                    ((List) printerJobs).add(next4);
                                                                }
                                                                ArrayList byPrinter = new ArrayList(jobsByPrinter.size());
                                                                // Printer keys come from the job rows and are read
                                                                // back as long to look up the printer.
                                                                for (Map.Entry entry3 : (Set<Map.Entry>) jobsByPrinter.entrySet()) {
                                                                    long printerIdValue = ((Number) entry3.getKey()).longValue();
                                                                    JsonField printerIdField = new JsonField("printerId", Long.valueOf(printerIdValue));
                                                                    PrinterEntity printerEntity = (PrinterEntity) printersById.get(Long.valueOf(printerIdValue));
                                                                    JsonField[] jsonFieldArr2 = new JsonField[2];
                                                                    jsonFieldArr2[0] = printerIdField;
                                                                    // name is null when the printer id is not among the
                                                                    // loaded printers.
                                                                    jsonFieldArr2[1] = new JsonField("name", printerEntity != null ? printerEntity.name : null);
                                                                    // Each printer's id and name are merged with the
                                                                    // stats of its own jobs only.
                                                                    byPrinter.add(Closeables.merge(Utf8Codec.jsonObjectOf(jsonFieldArr2), PrintReports.buildPrintStats(gramsByJob, (List) entry3.getValue())));
                                                                }
                                                                jsonFieldArr[7] = new JsonField("byPrinter", byPrinter);
                                                                LinkedHashMap jobsByDay = new LinkedHashMap();
                                                                ListIterator dayIterator = jobs.listIterator(0);
                                                                while (true) {
                                                                    ListIteratorWrapper dayIteratorWrapper = (ListIteratorWrapper) dayIterator;
                                                                    if (!dayIteratorWrapper.hasNext()) {
                                                                        break;
                                                                    }
                                                                    Object next5 = dayIteratorWrapper.next();
                                                                    // Days are taken in the given zone, so a job
                                                                    // starting at 23:30 UTC falls on the next date in a
                                                                    // zone one hour ahead of UTC.
                                                                    LocalDate localDate = Instant.ofEpochMilli(((JobEntity) next5).startedAt).atZone(zoneId).toLocalDate();
                                                                    Object dayJobs = jobsByDay.get(localDate);
                                                                    if (dayJobs == null) {
                                                                        dayJobs = new ArrayList();
                                                                        jobsByDay.put(localDate, dayJobs);
                                                                    }
                                                                    ((List) dayJobs).add(next5);
                                                                }
                                                                // TreeMap orders the entries by LocalDate, so byDay
                                                                // runs in ascending date order instead of first-seen
                                                                // order.
                                                                TreeMap treeMap = new TreeMap(jobsByDay);
                                                                ArrayList byDay = new ArrayList(treeMap.size());
                                                                Iterator it9 = treeMap.entrySet().iterator();
                                                                while (it9.hasNext()) {
                                                                    Map.Entry entry4 = (Map.Entry) it9.next();
                                                                    JsonField[] jsonFieldArr3 = new JsonField[1];
                                                                    // LocalDate.toString gives the ISO form yyyy-MM-dd.
                                                                    jsonFieldArr3[0] = new JsonField("date", ((LocalDate) entry4.getKey()).toString());
                                                                    JsonObject dateObject = Utf8Codec.jsonObjectOf(jsonFieldArr3);
                                                                    List list3 = (List) entry4.getValue();
                                                                    list3.getClass();
                                                                    // Each day's date object is merged with the stats of
                                                                    // that day's jobs, using those jobs' grams from
                                                                    // gramsByJob.
                                                                    byDay.add(Closeables.merge(dateObject, PrintReports.buildPrintStats(gramsByJob, list3)));
                                                                }
                                                                jsonFieldArr[8] = new JsonField("byDay", byDay);
                                                                jsonFieldArr[9] = new JsonField("topHms", topHms);
                                                                // The overall stats, the ten report fields, and then
                                                                // period and tz are merged into one object, which is
                                                                // returned.
                                                                JsonObject report = Closeables.merge(printStats, Utf8Codec.jsonObjectOf(jsonFieldArr));
                                                                JsonField[] jsonFieldArr4 = new JsonField[2];
                                                                // period is the label given to the constructor; tz
                                                                // is the zone id, such as "Europe/Vienna".
                                                                jsonFieldArr4[0] = new JsonField("period", this.label);
                                                                jsonFieldArr4[1] = new JsonField("tz", zoneId.getId());
                                                                return Closeables.merge(report, Utf8Codec.jsonObjectOf(jsonFieldArr4));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            // Handles kind 1 and any other non-zero kind. Case 0 ends in a return on every path,
            // so it never falls through to here.
            default:
                SpoolRecordStore spoolRecordStore2 = databaseHolder.spools;
                long spoolId = this.from;
                // spoolId goes through SpoolSupport.requireSpool before any transaction runs.
                SpoolSupport.requireSpool(spoolId, spoolRecordStore2);
                // Each write below is its own runTransaction call on this store's transactor,
                // rather than one call for the whole request.
                TxRunner txRunner = spoolRecordStore2.transactor;
                // A "confirm" id in the request starts the confirmation: that id is also checked,
                // and PrinterDataQuery runs in a transaction with both ids and the timestamp.
                Number longField = Utf8Codec.getLongField((JsonObject) this.input, "confirm");
                long timestamp = this.to;
                Long confirmedResult;
                if (longField != null) {
                    long confirmId = longField.longValue();
                    SpoolSupport.requireSpool(confirmId, spoolRecordStore2);
                    // The id of the record returned by that transaction becomes confirmedResult.
                    confirmedResult = Long.valueOf(((PrintRecord) txRunner.runTransaction(new PrinterDataQuery(spoolId, confirmId, timestamp, spoolRecordStore2))).id);
                } else {
                    confirmedResult = null;
                }
                // The patch and status go to the confirmed record when there is one, and otherwise
                // to spoolId itself.
                long targetId = confirmedResult != null ? confirmedResult.longValue() : spoolId;
                // A "confirmed" value of true runs SpoolDbQuery only when no confirm id was given;
                // a missing or false value skips it.
                if (Closeables.areEqual(Utf8Codec.getBooleanField((JsonObject) this.input, "confirmed"), Boolean.TRUE) && confirmedResult == null) {
                    PrintRecord printRecord2 = (PrintRecord) txRunner.runTransaction(new SpoolDbQuery(spoolId, (byte) 12));
                }
                JsonObject jsonObject = (JsonObject) this.extra;
                // An empty patch skips the update transaction entirely.
                if (!jsonObject.isEmpty()) {
                    PrintRecord printRecord3 = (PrintRecord) txRunner.runTransaction(new SpoolUpdate(targetId, new SpoolFilter(jsonObject, (byte) 1), (byte) 3));
                }
                String status = this.label;
                if (status != null) {
                    // Only "archived", "stored" and "empty" record a StatusEvent on targetId with
                    // the timestamp; any other string, or null, records nothing.
                    switch (status.hashCode()) {
                        case -1716307998:
                            if (status.equals("archived")) {
                                txRunner.runTransaction(new StatusEvent(targetId, "archived", timestamp));
                                break;
                            }
                            break;
                        case -892066909:
                            if (status.equals("stored")) {
                                txRunner.runTransaction(new StatusEvent(targetId, "stored", timestamp));
                                break;
                            }
                            break;
                        case 96634189:
                            if (status.equals("empty")) {
                                txRunner.runTransaction(new StatusEvent(targetId, "empty", timestamp));
                                break;
                            }
                            break;
                    }
                }
                // Returns (confirmed id, spoolId) when a confirm id was given, and (spoolId, null)
                // otherwise.
                return confirmedResult != null ? new JsonField(Long.valueOf(confirmedResult.longValue()), Long.valueOf(spoolId)) : new JsonField(Long.valueOf(spoolId), null);
        }
    }
}
