/*
 * Applies partial JSON updates to a spool record and builds a spool's detail JSON from database
 * queries. applySpoolUpdate threads one record through a chain of copyWith calls, one per field
 * present in the body, and validates the numeric fields on the way. buildSpoolDetails loads the
 * spool, runs several SpoolDbQuery reads through the store's transactor, and merges suggestions,
 * positions, readings, usage and total grams used into the base spool JSON. normalizeColorHex is
 * used by the update path, and requireSpool only logs when a spool is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Spulen-Logik:
 * <ul>
 *   <li>applySpoolUpdate — partielles Update, nur vorhandene Felder
 *       setzen; returns null bei Validation-Fehler.</li>
 *   <li>buildSpoolDetails — Detail-Ansicht inkl. Vorschläge, Positionen,
 *       Readings und Verbrauch.</li>
 * </ul>
 */
public abstract class SpoolSupport {
    /**
     * Accepts six hex digits with an optional leading '#' and an optional further two hex digits,
     * in either letter case.
     */
    public static final CookieSupport colorHexPattern = new CookieSupport(
            "^#?[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?$"
    );

    /** Felder, die applySpoolUpdate übernimmt. */
    public static final String[] SPOOL_FIELD_NAMES = new String[]{
            "brand",
            "material",
            "subType",
            "colorHex",
            "presetId",
            "diameter",
            "nominalG",
            "emptySpoolG",
            "price",
            "boughtAt",
            "note",
    };

    /**
     * The four status strings, kept as a fixed list.
     */
    public static final List VALID_STATUSES =
            Lists.asList(new String[]{"active", "stored", "empty", "archived"});

    /**
     * Übernimmt die im Request vorhandenen Felder ins bestehende Entity.
     * Bei ungültigen Zahlenwerten (diameter/nominalG nicht positiv,
     * emptySpoolG/price negativ) wird null geliefert.
     */
    public static final PrintRecord applySpoolUpdate(JsonObject body, PrintRecord entity) {
        // Each field step below takes the previous step's record and passes only that one field's
        // value to copyWith, together with a trailing int that differs per field. A field absent
        // from the body leaves the record unchanged.
        PrintRecord withBrand;
        if (Utf8Codec.containsField(body, "brand")) {
            withBrand = PrintRecord.copyWith(entity, 0L, null, null, Utf8Codec.getStringField(body, "brand"),
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    0L, 0L, null, 1048567);
        } else {
            withBrand = entity;
        }
        PrintRecord withMaterial = body.containsKey("material")
                ? PrintRecord.copyWith(withBrand, 0L, null, null, null, Utf8Codec.getStringField(body, "material"),
                null, null, null, null, null, null, null, null, null, null, null,
                0L, 0L, null, 1048559) : withBrand;
        PrintRecord withSubType = body.containsKey("subType")
                ? PrintRecord.copyWith(withMaterial, 0L, null, null, null, null, Utf8Codec.getStringField(body, "subType"),
                null, null, null, null, null, null, null, null, null, null,
                0L, 0L, null, 1048543) : withMaterial;
        // An invalid colour does not stop the update: normalizeColorHex logs it, and null is what
        // gets passed on for colorHex.
        PrintRecord withColor = body.containsKey("colorHex")
                ? PrintRecord.copyWith(withSubType, 0L, null, null, null, null, null,
                normalizeColorHex(Utf8Codec.getStringField(body, "colorHex")),
                null, null, null, null, null, null, null, null, null,
                0L, 0L, null, 1048511) : withSubType;
        PrintRecord updated = body.containsKey("presetId")
                ? PrintRecord.copyWith(withColor, 0L, null, null, null, null, null, null, null,
                Utf8Codec.getStringField(body, "presetId"),
                null, null, null, null, null, null, null,
                0L, 0L, null, 1048319) : withColor;

        // The text fields above are applied before any validation, but a failing check returns
        // null, so the caller never receives a partly updated record. For example, diameter 0 or
        // -1.75 rejects the whole update, while 1.75 is accepted. A JSON null passes the check and
        // is passed to copyWith as null.
        if (body.containsKey("diameter")) {
            Double diameter = Utf8Codec.getDoubleField(body, "diameter");
            if (diameter != null && diameter.doubleValue() <= 0.0) {
                Log3.d(LogTag.VALIDATION, "diameter > 0");
                return null;
            }
            updated = PrintRecord.copyWith(updated, 0L, null, null, null, null, null, null, null, null,
                    diameter,
                    null, null, null, null, null, null,
                    0L, 0L, null, 1048063);
        }

        // Same rule as diameter: nominalG must be strictly positive when it is given.
        if (body.containsKey("nominalG")) {
            Double nominalG = Utf8Codec.getDoubleField(body, "nominalG");
            if (nominalG != null && nominalG.doubleValue() <= 0.0) {
                Log3.d(LogTag.VALIDATION, "nominalG > 0");
                return null;
            }
            updated = PrintRecord.copyWith(updated, 0L, null, null, null, null, null, null, null, null, null,
                    nominalG,
                    null, null, null, null, null,
                    0L, 0L, null, 1047551);
        }

        // Unlike diameter and nominalG, zero is allowed here: 0 passes and -5 rejects the whole
        // update.
        if (body.containsKey("emptySpoolG")) {
            Double emptySpoolG = Utf8Codec.getDoubleField(body, "emptySpoolG");
            if (emptySpoolG != null && emptySpoolG.doubleValue() < 0.0) {
                Log3.d(LogTag.VALIDATION, "emptySpoolG \u2265 0");
                return null;
            }
            updated = PrintRecord.copyWith(updated, 0L, null, null, null, null, null, null, null, null, null, null,
                    emptySpoolG,
                    null, null, null, null,
                    0L, 0L, null, 1046527);
        }

        // Price follows the emptySpoolG rule: 0 is accepted and any negative value rejects the
        // update.
        if (body.containsKey("price")) {
            Double price = Utf8Codec.getDoubleField(body, "price");
            if (price != null && price.doubleValue() < 0.0) {
                Log3.d(LogTag.VALIDATION, "price \u2265 0");
                return null;
            }
            updated = PrintRecord.copyWith(updated, 0L, null, null, null, null, null, null, null, null, null, null, null,
                    price,
                    null, null, null,
                    0L, 0L, null, 1044479);
        }

        PrintRecord withBoughtAt = body.containsKey("boughtAt")
                ? PrintRecord.copyWith(updated, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                Utf8Codec.getEpochMillisField(body, "boughtAt"),
                null, null,
                0L, 0L, null, 1040383) : updated;

        // The stored note is handled as a JSON object whose other keys are kept. If the current
        // note does not parse to an object, it counts as empty, and its content is dropped.
        if (body.containsKey("note")) {
            String current = withBoughtAt.note;
            String incoming = Utf8Codec.getStringField(body, "note");
            JsonElement parsed = Utf8Codec.parseJson(current);
            JsonObject existing;
            if (parsed instanceof JsonObject) {
                existing = (JsonObject) parsed;
            } else {
                existing = null;
            }
            Map existingMap;
            if (existing != null) {
                existingMap = CapacityUtils.asMap(existing);
            } else {
                existingMap = null;
            }
            Map base = existingMap == null ? Align.EMPTY_MAP : existingMap;
            Map mutable = new LinkedHashMap<>(base);
            // eine leere oder nur aus Leerzeichen bestehende Notiz entfernt den Eintrag
            if (incoming != null && !StringUtils.isBlank(incoming)) {
                mutable.put("note", JsonValues.of(incoming));
            } else {
                mutable.remove("note");
            }
            // Returns here directly, so a request that includes note never reaches the final
            // return below.
            return PrintRecord.copyWith(withBoughtAt, 0L, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null,
                    0L, 0L, !mutable.isEmpty() ? new JsonObject(mutable).toString() : null, 524287);
        }

        return withBoughtAt;
    }

    /**
     * Normalisiert auf "#RRGGBB" in Großbuchstaben, ohne Alpha;
     * null bei fehlendem oder ungültigem Wert.
     */
    public static final String normalizeColorHex(String str) {
        // A null input returns null without logging; only a present but non-matching value is
        // logged.
        if (str == null) {
            return null;
        } else if (SpoolSupport.colorHexPattern.matches(str)) {
            // Upper-casing with Locale.ROOT keeps the result independent of the default locale.
            // The '#' is then put in front of the at most six characters kept by take.
            String hex = StringUtils.take(6, StringUtils.prepend("#", str)).toUpperCase(Locale.ROOT);
            return "#".concat(hex);
        } else {
            Log3.d(LogTag.VALIDATION, "colorHex: #RRGGBB erwartet");
            return null;
        }
    }

    /**
     * Baut die Spulen-Detail-Ansicht: Stammdaten + Vorschläge +
     * Positionen mit Location + Readings + Verbrauch + usedG.
     */
    public static final JsonObject buildSpoolDetails(DatabaseHolder jh, long id) {
        // Everything below runs only for an existing spool; a missing id is logged and yields
        // null, not an empty object.
        SpoolRecordStore spools = jh.spools;
        PrintRecord spool = spools.findById(id);
        TxRunner transactor = spools.transactor;

        if (spool == null) {
            String detail = Strings.surround(id, "Spule ", " fehlt");
            Log3.d(LogTag.SPOOL, detail);
            return null;
        }

        // The usage rows are read once here and iterated twice later: first for the usage list,
        // then for the usedG sum.
        Iterable usages = (List) transactor.run(new SpoolDbQuery(id, (byte) 14));
        JsonObject base = TelemetryHelpers.toFilamentSpoolJson(spool,
                (RemainingEstimate) transactor.run(new SpoolDbQuery(id, spools)),
                JobResponseBuilder.buildPrinterSlotInfo(jh, spool.slotId));
        // Suggestions are built only when suggestionsLoaded is false; otherwise the field is an
        // empty list. They come from a suggestions array inside the spool's JSON note.
        boolean loaded = spool.suggestionsLoaded;
        Iterable suggestions = Utils.EMPTY_LIST;
        if (!loaded) {
            JsonCodec codec = SpoolRecordStore.DEFAULT_CODEC;
            String note = spool.note;
            if (note != null) {
                Object result;
                // A note that fails to parse is caught and wrapped in a Failure, which then counts
                // as having no extras, so bad note text does not abort the view.
                try {
                    result = JsonValues.asObject(ConfigFormatter.DEFAULT.parse(note));
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                JsonObject extras = (JsonObject) (result instanceof Failure ? null : result);
                if (extras != null) {
                    Object value = extras.get("suggestions");
                    JsonArray array;
                    if (value instanceof JsonArray) {
                        array = (JsonArray) value;
                    } else {
                        array = null;
                    }
                    ArrayList ids;
                    if (array != null) {
                        ids = new ArrayList<>();
                        // Only primitive elements are converted to preset ids, so a nested array
                        // inside suggestions is skipped. A primitive that toLong rejects is
                        // rethrown as a NumberFormatException, which is not caught in this method.
                        for (JsonElement element : (List<JsonElement>) (List) array.content) {
                            JsonValue primitive;
                            if (element instanceof JsonValue) {
                                primitive = (JsonValue) element;
                            } else {
                                primitive = null;
                            }
                            Long presetId;
                            if (primitive != null) {
                                long parsedId;
                                try {
                                    parsedId = JsonValues.toLong(primitive);
                                } catch (JsonException e) {
                                    throw new NumberFormatException(e.message);
                                }
                                presetId = parsedId;
                            } else {
                                presetId = null;
                            }
                            if (presetId != null) {
                                ids.add(presetId);
                            }
                        }
                    } else {
                        ids = null;
                    }
                    if (ids != null) {
                        suggestions = ids;
                    }
                }
            }
            // Each id is resolved through buildPlateInfo, and ids it returns null for are dropped,
            // so the resolved list can be shorter than the id list.
            ArrayList resolved = new ArrayList<>();
            for (Number number : (Iterable<Number>) suggestions) {
                JsonObject info = JobResponseBuilder.buildPlateInfo(jh, number.longValue());
                if (info != null) {
                    resolved.add(info);
                }
            }
            suggestions = resolved;
        }
        JsonField suggestionsField = new JsonField("suggestions", suggestions);

        Iterable positionRows = (List) transactor.run(new SpoolDbQuery(id, (byte) 11));
        ArrayList positions = new ArrayList<>(CollectionUtils.capacityFor(positionRows, 10));
        Iterator iterator = positionRows.iterator();
        while (iterator.hasNext()) {
            // Each position carries its id, slotId and from/to fields, merged with a location
            // object that buildPrinterSlotInfo builds from the row's slotId.
            ModelInfo row = (ModelInfo) iterator.next();
            Long slotId = row.slotId;
            JsonObject position = Utf8Codec.jsonObjectOf(new JsonField[]{
                    new JsonField("id", row.id),
                    new JsonField("slotId", slotId),
                    new JsonField("from", row.from),
                    new JsonField("to", row.to),
            });
            JsonObject location = JobResponseBuilder.buildPrinterSlotInfo(jh, slotId);
            positions.add(Closeables.merge(position,
                    Utf8Codec.jsonObjectOf(new JsonField[]{new JsonField("location", location)})));
        }
        JsonField positionsField = new JsonField("positions", positions);

        // At most the first 1000 reading rows are included. Grams are rounded with roundToTenth,
        // and the extra text is parsed into JSON instead of being embedded as a string.
        Iterable readingRows = Iterables.limit(1000, (List) transactor.run(new SpoolDbQuery(id, (byte) 13)));
        ArrayList readings = new ArrayList<>(CollectionUtils.capacityFor(readingRows, 10));
        Iterator readingIterator = readingRows.iterator();
        while (readingIterator.hasNext()) {
            SpoolReadingEntity reading = (SpoolReadingEntity) readingIterator.next();
            readings.add(Utf8Codec.jsonObjectOf(new JsonField[]{
                    new JsonField("id", reading.id),
                    new JsonField("ts", reading.timestamp),
                    new JsonField("grams", Utf8Codec.roundToTenth(reading.grams)),
                    new JsonField("remainPct", reading.remainPercent),
                    new JsonField("source", reading.source),
                    new JsonField("extra", Utf8Codec.parseJson(reading.extraJson)),
            }));
        }
        JsonField readingsField = new JsonField("readings", readings);

        ArrayList usageList = new ArrayList<>(CollectionUtils.capacityFor(usages, 10));
        for (SlotRef usage : (Iterable<SlotRef>) usages) {
            JsonObject usageJson = TelemetryHelpers.toUsageJson(usage);
            // The job is looked up once per usage row. When it is missing, the usage still
            // appears, with job set to null.
            PrintJob job = jh.database.jobDao().findById(usage.printJobId);
            JsonObject jobJson;
            if (job != null) {
                jobJson = Utf8Codec.jsonObjectOf(new JsonField[]{
                        new JsonField("id", job.id),
                        new JsonField("name", job.name),
                        new JsonField("printerId", job.printerId),
                        new JsonField("startedAt", job.startedAt),
                        new JsonField("result", job.result),
                });
            } else {
                jobJson = null;
            }
            usageList.add(Closeables.merge(usageJson, Utf8Codec.jsonObjectOf(new JsonField("job", jobJson))));
        }
        JsonField usageField = new JsonField("usage", usageList);

        // A usage row with null grams adds 0. For example, 12.34, null and 5 sum to 17.34, which
        // is passed to roundToTenth.
        double usedG = 0.0;
        for (SlotRef usage : (Iterable<SlotRef>) usages) {
            Double grams = usage.grams;
            usedG += grams != null ? grams.doubleValue() : 0.0;
        }

        return Closeables.merge(base, Utf8Codec.jsonObjectOf(new JsonField[]{
                suggestionsField,
                positionsField,
                readingsField,
                usageField,
                new JsonField("usedG", Utf8Codec.roundToTenth(usedG)),
        }));
    }

    /**
     * Prüft, ob eine Spule mit [id] existiert, sonst Log.
     */
    public static final void requireSpool(long id, SpoolRecordStore spools) {
        // Only logs when the spool is absent. It neither throws nor returns a result, so the
        // caller carries on either way.
        PrintRecord spool = spools.findById(id);
        if (spool == null) {
            String detail = Strings.surround(id, "Spule ", " fehlt");
            Log3.d(LogTag.SPOOL, detail);
        }
    }
}
