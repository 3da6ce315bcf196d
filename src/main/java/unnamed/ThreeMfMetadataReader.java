/*
 * Reads a 3MF print archive (a ZIP file) and gathers its metadata into one ModelMetadata value.
 * readThreeMfModel is the entry point: it parses the model XML, two config XML files and a
 * project-settings JSON from fixed paths in the archive, and it collects plate numbers from
 * plate-numbered G-code and PNG entry names. It then merges these by plate number into Plate
 * records and builds a JSON card from public metadata and selected project keys. parseXml is the
 * single SAX setup behind every XML read, and the small static helpers normalise colours, names,
 * attributes and JSON string lists.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Only static members are declared here, and being abstract keeps the class from being
 * instantiated.
 */
public abstract class ThreeMfMetadataReader {
    // Metadata keys that identify the designer or uploader; they are left out of the exported model data.
    public static final Set<String> PRIVATE_METADATA_KEYS = HexEncoder.toSet(new String[]{"DesignerUserId", "ProfileUserId",
        "ProfileUserName", "DesignerCover", "ProfileCover"});
    /**
     * Refers to the same set as PRIVATE_METADATA_KEYS, so any change to one shows in the other.
     */
    public static final Set<String> IGNORED_METADATA_KEYS = PRIVATE_METADATA_KEYS;
    /**
     * One shared parser parses the project_settings.config text for every archive.
     */
    public static final JsonCodec JSON_PARSER = JsonFactory.create(new ReaderLambdas((byte) 6));

    /**
     * Opens a fresh ZipFile on each call and closes it before returning, so a caller reading
     * several entries pays for several opens. Returns null when the path is absent, which differs
     * from an empty array for a present but empty entry.
     */
    public static byte[] readEntryBytes(final File file, final String path) throws IOException {
        try (final ZipFile zip = new ZipFile(file)) {
            final ZipEntry entry = zip.getEntry(path);
            if (entry == null) {
                return null;
            }
            try (InputStream stream = zip.getInputStream(entry)) {
                return stream.readAllBytes();
            }
        }
    }

    /**
     * Every source is optional: a missing entry yields empty maps or lists instead of an error.
     * Missing sources shrink the result, and an empty archive can still produce zero plates.
     */
    public static ModelMetadata readThreeMfModel(final File file) {
        try (final ZipFile zip = new ZipFile(file)) {
            // Names are captured once because they are used three times: to find numbered G-code
            // and PNG entries, to test whether a plate's files exist, and to count entries.
            final List<String> names = zip.stream()
                .map(ZipEntry::getName)
                .toList();

            final ZipEntry modelEntry = zip.getEntry("3D/3dmodel.model");
            SliceInfo slice;
            if (modelEntry != null) {
                try (InputStream stream = zip.getInputStream(modelEntry)) {
                    final Map<String, String> sliceMetadata = new LinkedHashMap<>();
                    // The handler fills sliceMetadata and the shared state as elements arrive, so
                    // whatever it gathered before a MetadataStopException is still used below.
                    final ParseState state = new ParseState();
                    try {
                        parseXml(stream, new PlateMetadataHandler(state, sliceMetadata));
                    } catch (final MetadataStopException ignored) {
                        // stop early
                    }
                    // hasDefaultPlate is read only after parsing ends, so it reflects everything
                    // the handler saw before stopping.
                    slice = new SliceInfo(sliceMetadata, state.hasDefaultPlate);
                }
            } else {
                slice = new SliceInfo(Map.of(), false);
            }

            final String settingsText = readZipEntry(zip, "Metadata/model_settings.config");
            final ModelSettings settings = settingsText != null
                ? parseModelSettings(settingsText)
                : new ModelSettings(Map.of(), List.of());

            final String sliceInfoText = readZipEntry(zip, "Metadata/slice_info.config");
            final List<ModelPlate> plateLayout = sliceInfoText != null
                ? parseSliceInfo(sliceInfoText)
                : List.of();

            final String projectText = readZipEntry(zip, "Metadata/project_settings.config");
            JsonObjectNode projectJson = null;
            if (projectText != null) {
                try {
                    // Any failure while parsing, including a result that is not an object, leaves
                    // projectJson null, and every project-based value below then falls back to
                    // empty or null.
                    projectJson = JsonNodes.asObject(JSON_PARSER.parse(projectText));
                } catch (final Throwable ignored) {
                    // unreadable project settings are treated as missing
                    projectJson = null;
                }
            }

            final List<Integer> gcodeIds = new ArrayList<>();
            for (final String name : names) {
                // Captures the plate number from names such as Metadata/plate_3.gcode; only
                // entries directly under Metadata with exactly this shape count.
                final Matcher matcher = Pattern.compile("^Metadata/plate_(\\d+)\\.gcode$").matcher(name);
                final RegexMatch match = RegexSupport.findMatch(matcher, 0, name);
                final String digits;
                if (match != null && (digits = (String) match.getGroupValues().get(1)) != null) {
                    // parseInt can throw on a digit run too long for an int, and the outer catch
                    // then rethrows it from this method.
                    gcodeIds.add(Integer.parseInt(digits));
                }
            }
            final List<Integer> pngIds = new ArrayList<>();
            for (final String name : names) {
                final Matcher matcher = Pattern.compile("^Metadata/plate_(\\d+)\\.png$").matcher(name);
                final RegexMatch match = RegexSupport.findMatch(matcher, 0, name);
                final String digits;
                if (match != null && (digits = (String) match.getGroupValues().get(1)) != null) {
                    pngIds.add(Integer.parseInt(digits));
                }
            }

            final List<Integer> objectIds = new ArrayList<>(settings.objectSettings.size());
            for (final ObjectSetting setting : settings.objectSettings) {
                objectIds.add(setting.id);
            }
            final List<Integer> plateIds = new ArrayList<>(plateLayout.size());
            for (final ModelPlate plate : plateLayout) {
                plateIds.add(plate.index);
            }

            // Plate numbers come from four sources and are merged into a sorted set, so duplicates
            // collapse and plates come out in ascending order. For example, settings ids [1],
            // layout plates [1, 2] and a G-code plate_3 give {1, 2, 3}.
            SortedSet<Integer> resolvedPlateIds = CollectionSorter.toSortedSet(
                CollectionSorter.plus(CollectionSorter.plus(CollectionSorter.plus(objectIds, plateIds), gcodeIds), pngIds));
            // With no numbered plate anywhere, a single plate 1 is assumed only when the model
            // parse reported a default plate, and otherwise the plate list stays empty.
            if (resolvedPlateIds.isEmpty()) {
                final TreeSet<Integer> fallbackIds = new TreeSet<>();
                HexEncoder.toCollection(slice.hasDefaultPlate ? new Integer[]{1} : new Integer[0], fallbackIds);
                resolvedPlateIds = fallbackIds;
            }

            final List<String> filamentColours = projectJson != null ? getStringList(projectJson, "filament_colour") : List.of();
            final List<String> filamentTypes = projectJson != null ? getStringList(projectJson, "filament_type") : List.of();

            final List<Plate> plates = new ArrayList<>(resolvedPlateIds.size());
            for (final Integer plateId : resolvedPlateIds) {
                ObjectSetting objectSetting = null;
                for (final ObjectSetting setting : settings.objectSettings) {
                    // Matches the setting's id against the plate number, so an object setting is
                    // treated as describing the plate with the same number. Only the first match
                    // is used.
                    if (plateId != null && setting.id == plateId) {
                        objectSetting = setting;
                        break;
                    }
                }
                ModelPlate plateLayoutEntry = null;
                for (final ModelPlate plate : plateLayout) {
                    if (plateId != null && plate.index == plateId) {
                        plateLayoutEntry = plate;
                        break;
                    }
                }
                List<PlateObject> objectDetails;
                if (objectSetting != null) {
                    // Each object key is paired with its part info when one exists, and the name
                    // and extruder stay null for keys without part info.
                    objectDetails = new ArrayList<>(objectSetting.keys.size());
                    for (final String key : objectSetting.keys) {
                        final PartInfo info = settings.partInfos.get(key);
                        final String name = info != null ? info.name : null;
                        final Integer extruder = info != null ? info.extruder : null;
                        objectDetails.add(new PlateObject(key, name, extruder));
                    }
                } else {
                    objectDetails = List.of();
                }
                // When the settings define no per-object entries at all, every part key is
                // assigned to the first plate only, so the parts are not repeated on each plate.
                final List<String> objects = objectSetting != null
                    ? objectSetting.keys
                    : settings.objectSettings.isEmpty() && Objects.equals(plateId, resolvedPlateIds.first())
                        ? settings.partInfos.keySet().stream().toList()
                        : List.of();
                // Unboxes the plate number, so a null element here would throw before the plate is
                // built.
                final int id = plateId;
                // Thumbnail and G-code paths are set only when that exact entry exists in the
                // archive, and are null otherwise.
                final String thumbnail = names.contains("Metadata/plate_" + plateId + ".png")
                    ? ("Metadata/plate_" + plateId + ".png")
                    : null;
                final String gcode = names.contains("Metadata/plate_" + plateId + ".gcode")
                    ? ("Metadata/plate_" + plateId + ".gcode")
                    : null;
                final Long estTimeS = plateLayoutEntry != null ? plateLayoutEntry.estTimeS : null;
                final Double weightG = plateLayoutEntry != null ? plateLayoutEntry.weightG : null;
                final List<PlateFilament> filaments = plateLayoutEntry != null && plateLayoutEntry.filaments != null
                    ? plateLayoutEntry.filaments
                    : List.of();
                // objects listed in the slice info take precedence over the model settings
                if (plateLayoutEntry != null && !plateLayoutEntry.objects.isEmpty()) {
                    // This replaces the object details built from the model settings, but the
                    // plain objects key list above is left unchanged.
                    objectDetails = plateLayoutEntry.objects;
                }
                final List<Double> nozzleDiameters = plateLayoutEntry != null && plateLayoutEntry.nozzleDiameters != null
                    ? plateLayoutEntry.nozzleDiameters
                    : List.of();

                plates.add(new Plate(id, thumbnail, gcode, estTimeS, weightG, filaments, objectDetails, nozzleDiameters, objects));
            }

            // Second pass: plates whose slice info gave no filaments get them derived from the
            // project's filament lists, and other plates pass through unchanged.
            final List<Plate> withFilaments = new ArrayList<>(plates.size());
            for (final Plate plate : plates) {
                if (plate.filaments.isEmpty() && !filamentColours.isEmpty()) {
                    final Set<Integer> plateNumbers = new HashSet<>();
                    // Extruder numbers used by the plate's objects pick which project filaments
                    // apply. With no known extruder, extruder 1 is assumed.
                    for (final PlateObject objectRef : plate.objects) {
                        final Integer extruder = objectRef.extruder;
                        if (extruder != null) {
                            plateNumbers.add(extruder);
                        }
                    }
                    if (plateNumbers.isEmpty()) {
                        plateNumbers.add(1);
                    }
                    final List<Integer> sortedNumbers = CollectionSorter.sorted(plateNumbers);
                    final ArrayList<PlateFilament> filaments = new ArrayList<>();
                    for (final Integer plateNumber : sortedNumbers) {
                        final int number = plateNumber.intValue();
                        // Extruder numbers are 1-based and the project lists are 0-based:
                        // extruders {2, 3} read colours at indexes 1 and 2, and a number past the
                        // end of the list is dropped.
                        final int index = number - 1;
                        final String colour = CollectionSorter.getOrNull(index, filamentColours);
                        final PlateFilament filament = colour != null
                            ? new PlateFilament(number, CollectionSorter.getOrNull(index, filamentTypes), normalizeHexColor(colour))
                            : null;
                        if (filament != null) {
                            filaments.add(filament);
                        }
                    }
                    withFilaments.add(Plate.withFilaments(plate, filaments));
                } else {
                    withFilaments.add(plate);
                }
            }
            // Refills the original list in place, so the later nozzle fallback loop sees the
            // plates with derived filaments.
            plates.clear();
            plates.addAll(withFilaments);

            final Map<String, String> metadata = slice.metadata;

            String modelId = null;
            // The keys are tried in this order, and the first non-blank value becomes the model
            // id.
            for (final String key : Lists.asList(new String[]{"DesignModelId", "DesignId", "MakerWorldDesignId"})) {
                final String value = metadata.get(key);
                if (value != null && !StringUtils.isBlank(value)) {
                    modelId = value;
                    break;
                }
            }

            final MapAccumulator cardData = MapFactories.newBuilder();
            final Map<String, String> publicMetadata = new LinkedHashMap<>();
            for (final Map.Entry<String, String> entry : metadata.entrySet()) {
                // Private designer and profile keys are dropped before any metadata is written to
                // the card.
                if (!PRIVATE_METADATA_KEYS.contains(entry.getKey())) {
                    publicMetadata.put(entry.getKey(), entry.getValue());
                }
            }
            final Map<String, JsonNode> modelValues = new LinkedHashMap<>(MapFactories.capacityFor(publicMetadata.size()));
            for (final Map.Entry<String, String> entry : publicMetadata.entrySet()) {
                modelValues.put(entry.getKey(), JsonNodes.ofString(entry.getValue()));
            }
            cardData.put("model", new JsonObjectNode(modelValues));
            if (projectJson != null) {
                final List<KeyPair<String, JsonNode>> projectValues = new ArrayList<>();
                // Only these project keys are copied, and a key missing from the JSON is skipped
                // instead of being written as null.
                for (final String key : Lists.asList(new String[]{"printer_model", "printer_settings_id",
                    "print_settings_id", "filament_settings_id", "filament_type", "filament_colour",
                    "filament_vendor", "nozzle_diameter", "layer_height", "initial_layer_print_height",
                    "wall_loops", "sparse_infill_density", "sparse_infill_pattern", "enable_support",
                    "curr_bed_type"})) {
                    final JsonNode value = (JsonNode) projectJson.get(key);
                    final KeyPair<String, JsonNode> namedValue = value != null ? new KeyPair<>(key, value) : null;
                    if (namedValue != null) {
                        projectValues.add(namedValue);
                    }
                }
                cardData.put("project", new JsonObjectNode(MapFactories.toMap(projectValues)));
            }
            if (!filamentColours.isEmpty()) {
                final List<JsonNode> projectFilaments = new ArrayList<>(filamentColours.size());
                int index = 0;
                // Project filaments are numbered from 1 in list order. Colours are copied raw
                // here, not normalised, and a missing type becomes an empty string.
                for (final String colour : filamentColours) {
                    final int number = index + 1;
                    String type = CollectionSorter.getOrNull(index, filamentTypes);
                    if (type == null) {
                        type = "";
                    }
                    projectFilaments.add(new JsonObjectNode(MapFactories.mapOf(new KeyPair[]{
                        new KeyPair<>("id", JsonNodes.ofNumber(number)),
                        new KeyPair<>("color", JsonNodes.ofString(colour)),
                        new KeyPair<>("type", JsonNodes.ofString(type))
                    })));
                    index = number;
                }
                cardData.put("projectFilaments", new JsonArrayNode(projectFilaments));
            }
            // Counts every archive entry, including directories and files that were never read.
            cardData.put("entries", JsonNodes.ofNumber(names.size()));
            final MapAccumulator builtData = MapFactories.build(cardData);

            String title = metadata.get("Title");
            // Blank values are treated as absent, so only text with content reaches the result;
            // the same rule holds for designer, description and licence.
            if (title != null && StringUtils.isBlank(title)) {
                title = null;
            }
            String designer = metadata.get("Designer");
            if (designer != null && StringUtils.isBlank(designer)) {
                designer = null;
            }
            String description = metadata.get("Description");
            if (description != null && StringUtils.isBlank(description)) {
                description = null;
            }
            String license = metadata.get("License");
            if (license != null && StringUtils.isBlank(license)) {
                license = null;
            }

            String modelUrl = null;
            if (modelId != null) {
                // A page address is built only when a model id was found.
                modelUrl = "https://makerworld.com/models/" + modelId;
            }
            final String application = metadata.get("Application");

            Double layerHeight = null;
            if (projectJson != null) {
                // Only the first value is used when the JSON holds a list, for example
                // per-extruder heights.
                final String layerValue = CollectionSorter.firstOrNull(getStringList(projectJson, "layer_height"));
                if (layerValue != null) {
                    layerHeight = DoubleParser.parse(layerValue);
                }
            }

            Double nozzle = null;
            if (projectJson != null) {
                final String nozzleValue = CollectionSorter.firstOrNull(getStringList(projectJson, "nozzle_diameter"));
                if (nozzleValue != null) {
                    nozzle = DoubleParser.parse(nozzleValue);
                }
            }
            // When the project gives no nozzle size, the first plate in ascending order that lists
            // one supplies it.
            if (nozzle == null) {
                for (final Plate plate : plates) {
                    final Double value = CollectionSorter.firstOrNull(plate.nozzleDiameters);
                    if (value != null) {
                        nozzle = value;
                        break;
                    }
                }
            }

            return new ModelMetadata(
                title,
                designer,
                description,
                license,
                modelId,
                modelUrl,
                application,
                layerHeight,
                nozzle,
                plates,
                slice.hasDefaultPlate,
                new JsonObjectNode(builtData)
            );
        } catch (final Throwable e) {
            // Rethrows any failure, checked ones included, without wrapping. Writing it as a throw
            // lets the compiler see that the method ends here without a return.
            throw sneakyThrow(e);
        }
    }

    public static final String readZipEntry(final ZipFile zip, final String path) throws IOException {
        final ZipEntry entry = zip.getEntry(path);
        if (entry == null) {
            return null;
        }
        try (InputStream stream = zip.getInputStream(entry)) {
            // Decodes with TextCharsets.DEFAULT, and parseModelSettings and parseSliceInfo encode
            // with the same charset, so the text round-trips to the same bytes for the XML parser.
            return new String(stream.readAllBytes(), TextCharsets.DEFAULT);
        }
    }

    public static void parseXml(final InputStream stream, final DefaultHandler handler)
        throws IOException, ParserConfigurationException, SAXException {
        final SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace support is off, so element and attribute names arrive as written, including
        // any prefix; getAttributeValue accounts for this.
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        // archive contents are untrusted, so external entities and DTDs are not loaded
        disableFeature(factory, "http://xml.org/sax/features/external-general-entities");
        disableFeature(factory, "http://xml.org/sax/features/external-parameter-entities");
        // Each feature is disabled on a best-effort basis, and a parser that does not support one
        // still parses.
        disableFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        factory.newSAXParser().parse(stream, handler);
    }

    private static void disableFeature(final SAXParserFactory factory, final String feature) {
        try {
            factory.setFeature(feature, false);
        } catch (final ParserConfigurationException | SAXException ignored) {
            // the parser does not know this feature
        }
    }

    /**
     * Tries the exact attribute name first. If that fails, it checks each qualified name's text
     * after the last colon, so with namespaces off an attribute written as p:id is still found
     * when asked for id.
     */
    public static String getAttributeValue(final Attributes attributes, final String localName) {
        String value = attributes.getValue(localName);
        if (value != null) {
            return value;
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            final String qName = attributes.getQName(i);
            if (StringUtils.substringAfterLast(qName, ':').equals(localName)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    public static String normalizeHexColor(final String hex) {
        // Trims, prefixes a hash and then keeps only the rightmost six characters, so a leading
        // alpha byte is dropped. For example, " #1a2B3c " becomes "#1A2B3C", and "#ff00ae42" keeps
        // "00ae42".
        final String stripped = StringUtils.trim(hex).toString();
        final String withHash = StringUtils.prefixWith("#", stripped);
        // The length includes the hash, so this only turns away very short input, and later checks
        // catch the rest.
        if (withHash.length() < 6) {
            return null;
        }
        final String value = StringUtils.right(6, withHash);
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (!Character.isDigit(c)) {
                final char lower = Character.toLowerCase(c);
                // Letters are accepted only in the range a to f, in either case, so any other
                // letter makes the colour invalid.
                if (!('a' <= lower && lower < 'g')) {
                    return null;
                }
            }
        }
        return "#" + StringUtils.right(6, withHash).toUpperCase(java.util.Locale.ROOT);
    }

    /**
     * Builds a comparison key from a file name: it lowercases, strips one known print-file suffix,
     * decomposes accents and keeps only ASCII letters and digits. For example, "Café
     * Benchy.gcode.3mf" becomes "cafebenchy".
     */
    public static String normalizeModelName(final String filename) {
        final String lower = filename.toLowerCase(java.util.Locale.ROOT);
        final String stripped = Pattern.compile("\\.gcode\\.3mf$|\\.3mf$|\\.gcode$").matcher(lower).replaceAll("");
        return Pattern.compile("[^a-z0-9]").matcher(Normalizer.normalize(stripped, Normalizer.Form.NFKD)).replaceAll("");
    }

    /**
     * The handler fills the part map in document order and the object list as elements arrive; the
     * result holds those same collections.
     */
    public static ModelSettings parseModelSettings(final String xml)
        throws IOException, ParserConfigurationException, SAXException {
        final LinkedHashMap<String, PartInfo> partInfos = new LinkedHashMap<>();
        final ArrayList<ObjectSetting> objectSettings = new ArrayList<>();
        parseXml(new ByteArrayInputStream(xml.getBytes(TextCharsets.DEFAULT)), new ModelConfigHandler(partInfos, objectSettings));
        return new ModelSettings(partInfos, objectSettings);
    }

    /**
     * Returns the plates in the order the handler added them, which readThreeMfModel then looks up
     * by plate index.
     */
    public static ArrayList<ModelPlate> parseSliceInfo(final String xml)
        throws IOException, ParserConfigurationException, SAXException {
        final ArrayList<ModelPlate> plates = new ArrayList<>();
        parseXml(new ByteArrayInputStream(xml.getBytes(TextCharsets.DEFAULT)), new PlateXmlHandler(plates));
        return plates;
    }

    /**
     * Accepts either a JSON array or a single scalar, so callers need not care which form the
     * project file used. Array items that are not scalar values are skipped, and a missing key or
     * object value gives an empty list.
     */
    public static List<String> getStringList(final JsonObjectNode json, final String key) {
        final JsonNode value = (JsonNode) json.get(key);
        if (value instanceof JsonArrayNode) {
            final List<String> result = new ArrayList<>();
            for (final JsonNode item : (Iterable<JsonNode>) value) {
                final String rendered = item instanceof JsonValue
                    ? ((JsonValue) item).asString()
                    : null;
                if (rendered != null) {
                    result.add(rendered);
                }
            }
            return result;
        } else if (value instanceof JsonValue) {
            return Lists.listOf(((JsonValue) value).asString());
        }
        return List.of();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
