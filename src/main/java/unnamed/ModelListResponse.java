/*
 * Produces a paged JSON listing of stored models for the given filters and sort. get() loads every
 * model through the repository, builds a DocumentBackup index of per-model stats, files, materials
 * and plate numbers, and drops models that fail the search query, printer, material or tag filter.
 * Survivors are sorted by the sort key, offset and limit are applied, and each remaining model
 * becomes a JSON object. Model fields are combined with the index data here. The top-level object
 * reports total, limit and offset alongside the models.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ModelListResponse implements ValueProvider {

    public final DatabaseHolder repository;
    public final String sort;
    public final int limit;
    public final int offset;
    public final String searchQuery;
    public final Set filterPrinterIds;
    public final String materialQuery;
    public final Set filterTags;

    public ModelListResponse(DatabaseHolder repo, String sort, int limit, int offset, String searchQuery, Set filterPrinterIds, String materialQuery, Set filterTags) {
        this.repository = repo;
        this.sort = sort;
        this.limit = limit;
        this.offset = offset;
        this.searchQuery = searchQuery;
        this.filterPrinterIds = filterPrinterIds;
        this.materialQuery = materialQuery;
        this.filterTags = filterTags;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        String query = this.searchQuery;
        DatabaseHolder store = this.repository;
        // modelIndex is built once per call and serves both filtering and output: first maps model
        // id to PrintStats, second maps model id to its file list, third maps file id to a plate
        // number.
        DocumentBackup modelIndex = new DocumentBackup(store.database);
        HashMap statsByModel = (HashMap) modelIndex.first;
        HashMap filesByModel = (HashMap) modelIndex.second;
        Iterable storedModels = (List) store.modelStore.database.runQuery(new RowMapper((byte) 17));
        ArrayList allModels = new ArrayList<>();
        for (Object candidate : storedModels) {
            ModelRecord model = (ModelRecord) candidate;
            long modelId = model.id;
            PrintStats stats = (PrintStats) statsByModel.get(modelId);

            Iterable rawTags = TelemetryHelpers.extractStringList(model);

            // Tags are lower-cased with Locale.ROOT so that text search and the required-tag check
            // compare against lower-case tags.
            ArrayList tags = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rawTags, 10));
            for (Object rawTag : rawTags) {
                tags.add(((String) rawTag).toLowerCase(Locale.ROOT));
            }

            // A null query turns off text search. Otherwise the query is not lower-cased here and
            // is matched case-sensitively against lower-cased title, designer, description, notes,
            // tags and file names, in that order, stopping at the first hit.
            if (query != null) {
                // The query may match a text field, a tag or the name of one of the model's files
                boolean matched = false;
                // filterNotNull leaves out absent fields so that toLowerCase is never called on
                // null.
                ArrayList textFields = ArrayUtils.filterNotNull(new String[]{model.title, model.designer, model.description, model.notes});
                for (Object field : textFields) {
                    if (StringUtils.contains(((String) field).toLowerCase(Locale.ROOT), query, false)) {
                        matched = true;
                        break;
                    }
                }

                if (!matched) {
                    for (Object tag : tags) {
                        if (StringUtils.contains((String) tag, query, false)) {
                            matched = true;
                            break;
                        }
                    }
                }

                if (!matched) {
                    List files = (List) filesByModel.get(modelId);
                    // A model with no entry in the file map is searched against an empty list.
                    if (files == null) {
                        files = EmptyListHolder.INSTANCE;
                    }
                    for (Object file : files) {
                        String name = (String) ((ImportResult) file).name;
                        // A file without a name is searched as an empty string.
                        if (name == null) {
                            name = "";
                        }
                        if (StringUtils.contains(name.toLowerCase(Locale.ROOT), query, false)) {
                            matched = true;
                            break;
                        }
                    }
                }

                if (!matched) {
                    continue;
                }
            }
            Set filterPrinters = this.filterPrinterIds;
            // An empty printer set disables this filter. With a non-empty set, a model without
            // stats has no printers and is excluded.
            if (!filterPrinters.isEmpty()) {
                if (stats == null) {
                    continue;
                }
                Iterable printerIds = (Iterable) stats.printerIds;
                boolean printedOnFilteredPrinter = false;
                for (Object printerId : printerIds) {
                    // Each printer id is converted to a long before the lookup, so the set must
                    // hold Long values to match.
                    if (filterPrinters.contains(((Number) printerId).longValue())) {
                        printedOnFilteredPrinter = true;
                        break;
                    }
                }

                if (!printedOnFilteredPrinter) {
                    continue;
                }
            }
            String filterByMaterial = this.materialQuery;
            // The material query is matched as given against lower-cased material names, and a
            // model with none of the listed materials is dropped.
            if (filterByMaterial != null) {
                Iterable materials = (Iterable) modelIndex.filamentsOf(modelId);
                boolean materialMatched = false;
                for (Object material : materials) {
                    String lowered = ((String) material).toLowerCase(Locale.ROOT);
                    if (StringUtils.contains(lowered, filterByMaterial, false)) {
                        materialMatched = true;
                        break;
                    }
                }

                if (!materialMatched) {
                    continue;
                }
            }
            Set requiredTags = this.filterTags;
            // Required tags are compared exactly with the lower-cased tags, e.g. tags PLA and Vase
            // become pla and vase, so a required tag vase passes but Vase fails.
            if (!requiredTags.isEmpty()) {
                // Every requested tag has to be present on the model
                boolean hasAllTags = true;
                for (Object requiredTag : requiredTags) {
                    if (!tags.contains((String) requiredTag)) {
                        hasAllTags = false;
                        break;
                    }
                }

                if (!hasAllTags) {
                    continue;
                }
            }

            allModels.add(candidate);
        }

        List sortedModels;
        // sort must not be null, because a switch on a null String throws NullPointerException,
        // and any unrecognized value falls through to the default ordering.
        switch (this.sort) {
            case "prints":
                sortedModels = CollectionSorter.sortedWith(allModels, new SelectorComparator(new StatsSelector(modelIndex, (byte) 0), (byte) 4));
                break;
            case "title":
                sortedModels = CollectionSorter.sortedWith(allModels, new GroupComparator((byte) 0));
                break;
            case "created":
                sortedModels = CollectionSorter.sortedWith(allModels, new SelectorComparator(new GroupComparator((byte) 1), (byte) 3));
                break;
            default:
                sortedModels = CollectionSorter.sortedWith(allModels, new SelectorComparator(new StatsSelector(modelIndex, (byte) 1), (byte) 5));
                break;
        }
        // total counts every model that passed the filters, before offset and limit trim the list.
        JsonField totalField = new JsonField("total", sortedModels.size());
        JsonField limitField = new JsonField("limit", this.limit);
        JsonField offsetField = new JsonField("offset", this.offset);
        // The page drops offset models and then takes up to limit, e.g. 45 models with offset 40
        // and limit 20 yield 5 entries.
        Iterable page = CollectionSorter.take(this.limit, CollectionSorter.drop(sortedModels, this.offset));

        ArrayList models = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(page, 10));
        for (Object item : page) {
            ModelRecord model = (ModelRecord) item;
            long modelId = model.id;

            PrintStats stats = (PrintStats) statsByModel.get(modelId);

            List files = (List) filesByModel.get(modelId);

            ImportResult image = null;
            if (files != null) {
                // image stays null when the model has no entry in the file map; otherwise one file
                // is picked from the list with the combined comparator.
                image = (ImportResult) CollectionSorter.pickWith(files, AppHelpers.combine(new RowMapper((byte) 23), new RowMapper((byte) 24)));
            }

            JsonField idField = new JsonField("id", modelId);
            JsonField titleField = new JsonField("title", model.title);
            JsonField designerField = new JsonField("designer", model.designer);
            JsonField tagsField = new JsonField("tags", TelemetryHelpers.extractStringList(model));
            JsonField createdAtField = new JsonField("createdAt", model.createdAt);

            String imgPath = null;
            if (image != null) {
                Object fileId = image.fileId;
                // A thumbnail path is built only when the chosen file has an entry in
                // modelIndex.third. Otherwise thumbnail is null.
                Number plateNumber = (Integer) ((HashMap) modelIndex.third).get(fileId);
                if (plateNumber != null) {
                    imgPath = TelemetryHelpers.buildPlateThumbnailPath(plateNumber.intValue(), modelId, ((Number) fileId).longValue());
                }
            }
            JsonField thumbnailField = new JsonField("thumbnail", imgPath);

            List fileList = (List) filesByModel.get(modelId);
            // files is null rather than 0 when the model has no entry in the file map.
            Integer fileCount = fileList != null ? Integer.valueOf(fileList.size()) : null;
            JsonField filesField = new JsonField("files", fileCount);

            List materialTags = CollectionSorter.sorted((Iterable) modelIndex.filamentsOf(modelId));
            JsonField materialsField = new JsonField("materials", materialTags);

            // prints and finished default to 0 without stats, while the other stats fields below
            // stay null.
            Integer prints = stats != null ? stats.prints : 0;
            JsonField printsField = new JsonField("prints", prints);

            Integer finished = stats != null ? stats.finished : 0;
            JsonField finishedField = new JsonField("finished", finished);

            Double successRate = null;
            if (stats != null && stats.attempts > 0) {
                // The rate is rounded to three decimals, e.g. 7 finished of 9 attempts gives
                // round(777.78) / 1000 = 0.778. With zero attempts it stays null, which avoids
                // dividing by zero.
                successRate = Math.round((stats.finished * 1000.0) / stats.attempts) / 1000.0;
            }
            JsonField successRateField = new JsonField("successRate", successRate);

            Long lastPrintAt = stats != null ? stats.lastPrintAt : null;
            JsonField lastPrintAtField = new JsonField("lastPrintAt", lastPrintAt);

            Long lastPrinterId = stats != null ? stats.lastPrinterId : null;
            JsonField lastPrinterIdField = new JsonField("lastPrinterId", lastPrinterId);

            String lastResult = stats != null ? stats.lastResult : null;
            JsonField lastResultField = new JsonField("lastResult", lastResult);

            // printerIds falls back to an empty list, so the JSON shows an empty array rather than
            // null when there are no stats.
            List printerIds = stats != null ? CollectionSorter.toList((Iterable) stats.printerIds) : null;
            if (printerIds == null) {
                printerIds = EmptyListHolder.INSTANCE;
            }
            JsonField printerIdsField = new JsonField("printerIds", printerIds);

            Double grams = null;
            if (stats != null) {
                grams = stats.grams;
            }
            JsonField gramsField = new JsonField("grams", Utf8Codec.roundToTenth(grams));

            models.add(Utf8Codec.jsonObjectOf(new JsonField[]{
                    idField, titleField, designerField, tagsField, createdAtField, thumbnailField, filesField,
                    materialsField, printsField, finishedField, successRateField, lastPrintAtField,
                    lastPrinterIdField, lastResultField, printerIdsField, gramsField}));
        }
        JsonField modelsField = new JsonField("models", models);

        // Fields are written in the order total, limit, offset, models.
        return Utf8Codec.jsonObjectOf(new JsonField[]{totalField, limitField, offsetField, modelsField});
    }
}
