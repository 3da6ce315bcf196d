/*
 * Produces one of two results from the database holder, chosen by kind. Kind 0 reads all printers,
 * keeps those whose id is in keys (an empty set keeps them all), and maps each one together with
 * its current state from the holder's state map. Any other kind treats keys as grouping field
 * names. It loads filament rows in a store transaction and merges rows by material unless "color"
 * is among the keys. It then returns a JSON object holding the sorted keys, one object per row,
 * and the number of rows that carry a warning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Builds either the printer list (kind 0) or the filament summary grouped by material
public final class FilamentReportProvider implements ValueProvider {

    /**
     * 0 selects the printer list. Any other value selects the filament summary.
     */
    public final byte kind;
    public final DatabaseHolder context;
    /**
     * Holds printer ids for kind 0 and grouping field names, checked for "color", for the summary.
     */
    public final Set keys;

    public FilamentReportProvider(DatabaseHolder context, Set keys, byte kind) {

        this.kind = kind;
        this.context = context;
        this.keys = keys;
    }

    @Override
    public final Object get() {

        switch (kind) {

            case 0: {
                Iterable printers = context.database.printerDao().getAll();
                ArrayList target = new ArrayList();

                // keep every printer when no keys are given, else only the listed ones
                for (Object element : printers) {
                    Object obj = element;
                    PrinterEntity p = (PrinterEntity) obj;
                    Long key = p.id;
                    // contains compares against the Long id, so the set must hold Long values for
                    // any printer to match.
                    if (!keys.isEmpty()) {
                        if (keys.contains(key)) {
                            target.add(obj);
                        }
                    } else {
                        target.add(obj);
                    }
                }

                ArrayList<PrinterEntity> entities = target;
                ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(entities, 10));
                for (PrinterEntity p : entities) {
                    // The state map is read again for each printer. A printer with no entry in it
                    // is mapped with a null state.
                    Map states = (Map) context.stateMap.getValue();
                    PrinterState2 state = (PrinterState2) states.get(p.id);
                    result.add(context.printerMapper.map(p, state));
                }
                return result;
            }
            default: {
                SpoolRecordStore store = context.store;
                // The rows come from a MultiCaseFunction executed through the store's transactor,
                // and the result is cast to a List of FilamentRow.
                Object result = store.transactor.execute(
                        new MultiCaseFunction(store, (byte) 13));

                List spoolRows = (List) result;

                // Without "color" in keys, all rows of one material are merged into a single row.
                // With it, the rows pass through unchanged.
                if (!keys.contains("color")) {
                    // A LinkedHashMap keeps materials in the order of their first row, so the
                    // merged output follows the query order.
                    Map grouped = new LinkedHashMap();
                    for (Object element : spoolRows) {
                        Object obj = element;
                        String material = ((FilamentRow) obj).material;
                        Object bucket = grouped.get(material);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            grouped.put(material, bucket);
                        }
                        ((List) bucket).add(obj);
                    }

                    ArrayList result2 = new ArrayList(grouped.size());
                    for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                        String material = (String) entry.getKey();
                        List spools = (List) entry.getValue();

                        // Spool counts are summed across the group. For example, rows with 3 and 2
                        // spools give 5. The remaining weight, unknown and provisional counts are
                        // summed the same way below.
                        int spoolCount = 0;
                        for (FilamentRow row : (Iterable<FilamentRow>) spools) {
                            spoolCount += row.spools;
                        }
                        double totalRemainG = 0.0;
                        for (FilamentRow row : (Iterable<FilamentRow>) spools) {
                            totalRemainG += row.remainG;
                        }
                        int unknownSpools = 0;
                        for (FilamentRow row : (Iterable<FilamentRow>) spools) {
                            unknownSpools += row.unknownRemain;
                        }
                        int provisionalSpools = 0;
                        for (FilamentRow row : (Iterable<FilamentRow>) spools) {
                            provisionalSpools += row.provisional;
                        }
                        // The locations of every row in the group are concatenated in row order.
                        ArrayList mergedLocations = new ArrayList();
                        for (FilamentRow row : (Iterable<FilamentRow>) spools) {
                            Lists2.addAll(mergedLocations, row.locations);
                        }

                        // minG and minCount come only from the first row in the group with an
                        // empty colorHex. If no row has an empty color, both stay null.
                        FilamentRow firstEmpty = null;
                        for (Object element : spools) {
                            FilamentRow row = (FilamentRow) element;
                            if (row.colorHex.length() == 0) {
                                firstEmpty = row;
                                break;
                            }
                        }
                        Double minG = firstEmpty != null ? firstEmpty.minG : null;

                        FilamentRow firstEmpty2 = null;
                        for (Object element : spools) {
                            FilamentRow row = (FilamentRow) element;
                            if (row.colorHex.length() == 0) {
                                firstEmpty2 = row;
                                break;
                            }
                        }
                        Integer minCount = firstEmpty2 != null ? firstEmpty2.minCount : null;

                        // The merged row gets an empty color, which the JSON step below turns into
                        // null.
                        result2.add(new FilamentRow(
                                material,
                                "",
                                spoolCount,
                                totalRemainG,
                                unknownSpools,
                                provisionalSpools,
                                mergedLocations,
                                minG,
                                minCount));
                    }
                    spoolRows = result2;
                }

                // Sorting by name makes groupBy independent of the set's iteration order.
                List sortedKeys = CollectionSorter.sortedWith((Iterable) keys, NameComparators.BY_NAME);
                JsonField fieldGroupBy = new JsonField("groupBy", sortedKeys);

                // Map each row to a map of its fields
                ArrayList groupsArray = new ArrayList(
                        CollectionUtils.collectionSizeOrDefault((Iterable) spoolRows, 10));
                for (Object element : spoolRows) {
                    FilamentRow row = (FilamentRow) element;

                    String material = row.material;
                    JsonField fieldMaterial = new JsonField("material", material);

                    String rawColor = row.colorHex;
                    // an empty color becomes null
                    String colorVal = rawColor.length() == 0 ? null : rawColor;
                    JsonField fieldColorHex = new JsonField("colorHex", colorVal);

                    Integer spools = row.spools;
                    JsonField fieldSpools = new JsonField("spools", spools);

                    // Only the output value is rounded with roundToTenth. The summed totals keep
                    // full precision up to this point.
                    Double remainG = Utf8Codec.roundToTenth(row.remainG);
                    JsonField fieldRemain = new JsonField("remainG", remainG);

                    Integer unknownRemain = row.unknownRemain;
                    JsonField fieldUnknown = new JsonField("unknownRemain", unknownRemain);

                    Integer provisional = row.provisional;
                    JsonField fieldProvisional = new JsonField("provisional", provisional);

                    Double minG = row.minG;
                    JsonField fieldMinG = new JsonField("minG", minG);

                    Integer minCount = row.minCount;
                    JsonField fieldMinCount = new JsonField("minCount", minCount);

                    // The same getWarning result is counted again below for the warnings field.
                    Boolean warning = row.getWarning();
                    JsonField fieldWarning = new JsonField("warning", warning);

                    Iterable locs = row.locations;
                    ArrayList locationsArray = new ArrayList(
                            CollectionUtils.collectionSizeOrDefault(locs, 10));
                    for (SpoolLocation loc : (Iterable<SpoolLocation>) locs) {
                        Long spoolId = loc.spoolId;
                        JsonField fLocSpoolId = new JsonField("spoolId", spoolId);

                        Long printerId = loc.printerId;
                        JsonField fLocPrinterId = new JsonField("printerId", printerId);

                        Long slotId = loc.slotId;
                        // a spool without a slot is stored
                        JsonField fLocSlotId = new JsonField("slotId", slotId);
                        JsonField fLocStored = new JsonField("stored", (Boolean) (slotId == null));

                        locationsArray.add(Utf8Codec.jsonObjectOf(
                                fLocSpoolId, fLocPrinterId, fLocSlotId, fLocStored));
                    }

                    JsonField fieldLocations = new JsonField("locations", locationsArray);

                    Object groupObj = Utf8Codec.jsonObjectOf(
                            fieldMaterial, fieldColorHex, fieldSpools, fieldRemain,
                            fieldUnknown, fieldProvisional, fieldMinG, fieldMinCount,
                            fieldWarning, fieldLocations);

                    groupsArray.add(groupObj);
                }
                JsonField fieldGroups = new JsonField("groups", groupsArray);

                // count of groups where warning == true
                int warningCount;
                // An empty row list gives 0 without iterating.
                if (spoolRows.isEmpty()) {
                    warningCount = 0;
                } else {
                    int cnt = 0;
                    for (Object element : spoolRows) {
                        FilamentRow row = (FilamentRow) element;
                        if (row.getWarning()) {
                            // A counter below zero means the int wrapped around, which is reported
                            // through Lists.throwCountOverflow.
                            if (++cnt < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    warningCount = cnt;
                }
                JsonField fieldWarnings = new JsonField("warnings", warningCount);

                // The final object has three fields: groupBy, groups and warnings.
                return Utf8Codec.jsonObjectOf(fieldGroupBy, fieldGroups, fieldWarnings);
            }
        }
    }

    /** The printer list (kind 0) for the given printer ids; an empty set keeps all printers. */
    public FilamentReportProvider(DatabaseHolder context, Set keys) {
        this(context, keys, (byte) 0);
    }
}
