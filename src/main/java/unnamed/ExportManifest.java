/*
 * Holds the manifest of an export archive and converts it to and from a JSON object by building
 * and reading Json element trees directly. serialize writes the keys in a fixed order, with each
 * file as a name/size/sha256 object. deserialize falls back to empty strings, zeros or Appearance
 * defaults for missing top-level fields and appearance keys. It still requires the database entry
 * and all three keys of every file entry. The serializer works only with the Json format, because
 * it casts the encoder and decoder to their Json types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * manifest.json of an export archive: format tag, database schema version, app version, creation
 * time, the database entry and every file entry with size and SHA-256, and the appearance at
 * export time.
 */
public final class ExportManifest {
    /**
     * Written by the shorter constructor; deserialize keeps whatever format string it reads
     * without comparing it to this value.
     */
    public static final String FORMAT = "bambu-telemetry-archive";
    public static final Companion Companion = new Companion();

    public final String format;
    public final int schema;
    public final String appVersion;
    public final long createdAt;
    public final FileEntryResult database;
    public final List files;
    /** The same list as files, under the name the archive retention reads. */
    public final List entries;
    public final Appearance appearance;

    /**
     * Fills format with FORMAT.
     */
    public ExportManifest(int schema, String appVersion, long createdAt, FileEntryResult database, List files, Appearance appearance) {
        this(FORMAT, schema, appVersion, createdAt, database, files, appearance);
    }

    public ExportManifest(String format, int schema, String appVersion, long createdAt, FileEntryResult database, List files, Appearance appearance) {
        this.format = format;
        this.schema = schema;
        this.appVersion = appVersion;
        this.createdAt = createdAt;
        this.database = database;
        this.files = files;
        // Gets the same reference as files, so both names always see one list.
        this.entries = files;
        this.appearance = appearance;
    }

    /** Gives the manifest's JSON serializer. */
    public static final class Companion {
        /**
         * Returns the single shared ManifestSerializer.
         */
        public KSerializer serializer() {
            return ManifestSerializer.INSTANCE;
        }
    }

    /** Reads and writes the manifest as a JSON object through the Json format's element tree. */
    static final class ManifestSerializer implements KSerializer<ExportManifest>, Deserializer<ExportManifest> {
        static final ManifestSerializer INSTANCE = new ManifestSerializer();

        @Override
        public SerialDescriptor getDescriptor() {
            // Borrows JsonObject's descriptor, since the manifest travels as a plain JSON object.
            return JsonObject.Companion.serializer().getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, ExportManifest value) {
            // LinkedHashMap keeps insertion order, so the output reads format, schema, appVersion,
            // createdAt, database, files, appearance.
            Map<String, JsonElement> map = new LinkedHashMap<>();
            map.put("format", JsonElementKt.JsonPrimitive(value.format));
            map.put("schema", JsonElementKt.JsonPrimitive(value.schema));
            map.put("appVersion", JsonElementKt.JsonPrimitive(value.appVersion));
            map.put("createdAt", JsonElementKt.JsonPrimitive(value.createdAt));
            map.put("database", entry(value.database));
            List<JsonElement> files = new ArrayList<>();
            // Every element of files must be a FileEntryResult, or the cast fails.
            for (Object file : value.files) {
                files.add(entry((FileEntryResult) file));
            }
            map.put("files", new JsonArray(files));
            Appearance a = value.appearance;
            // A missing appearance is written as explicit JSON null, which deserialize reads back
            // as null because it is not an object.
            if (a != null) {
                Map<String, JsonElement> am = new LinkedHashMap<>();
                am.put("palette", JsonElementKt.JsonPrimitive(a.palette));
                am.put("mode", JsonElementKt.JsonPrimitive(a.mode));
                am.put("holoStyle", JsonElementKt.JsonPrimitive(a.holoStyle));
                am.put("autoRotate", JsonElementKt.JsonPrimitive(a.autoRotate));
                am.put("updatedAt", JsonElementKt.JsonPrimitive(a.updatedAt));
                map.put("appearance", new JsonObject(am));
            } else {
                map.put("appearance", JsonNull.INSTANCE);
            }
            ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(map));
        }

        /**
         * Produces the same three-key shape that readEntry expects back.
         */
        private static JsonElement entry(FileEntryResult e) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            map.put("name", JsonElementKt.JsonPrimitive(e.name));
            map.put("size", JsonElementKt.JsonPrimitive(e.size));
            map.put("sha256", JsonElementKt.JsonPrimitive(e.sha256));
            return new JsonObject(map);
        }

        @Override
        public ExportManifest deserialize(Decoder decoder) {
            // The top-level element must be a JSON object.
            JsonObject o = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            List<FileEntryResult> files = new ArrayList<>();
            // Without a files key the manifest gets an empty list.
            JsonElement list = o.get("files");
            if (list != null) {
                for (JsonElement item : JsonElementKt.getJsonArray(list)) {
                    files.add(readEntry(item));
                }
            }
            Appearance appearance = null;
            JsonElement ae = o.get("appearance");
            // An absent or null appearance leaves appearance null; only an object is read.
            if (ae instanceof JsonObject) {
                JsonObject am = (JsonObject) ae;
                // A default Appearance supplies the value for each key the object lacks.
                Appearance d = new Appearance();
                appearance = new Appearance(
                        string(am, "palette", d.palette),
                        string(am, "mode", d.mode),
                        string(am, "holoStyle", d.holoStyle),
                        am.get("autoRotate") != null ? JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(am.get("autoRotate"))) : d.autoRotate,
                        am.get("updatedAt") != null ? JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(am.get("updatedAt"))) : d.updatedAt);
            }
            // A missing format or appVersion becomes an empty string, and a missing schema or
            // createdAt becomes 0. The database entry has no fallback and must be present.
            return new ExportManifest(
                    string(o, "format", ""),
                    o.get("schema") != null ? JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(o.get("schema"))) : 0,
                    string(o, "appVersion", ""),
                    o.get("createdAt") != null ? JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(o.get("createdAt"))) : 0L,
                    readEntry(o.get("database")),
                    files,
                    appearance);
        }

        /**
         * All three keys must be present. The constructor takes size first, then name and sha256,
         * unlike the JSON order.
         */
        private static FileEntryResult readEntry(JsonElement element) {
            JsonObject o = JsonElementKt.getJsonObject(element);
            return new FileEntryResult(
                    JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(o.get("size"))),
                    JsonElementKt.getJsonPrimitive(o.get("name")).getContent(),
                    JsonElementKt.getJsonPrimitive(o.get("sha256")).getContent());
        }

        private static String string(JsonObject o, String key, String fallback) {
            JsonElement e = o.get(key);
            // An absent key or JSON null gives the fallback; a number comes back as its text, so 3
            // reads as "3".
            return e == null || e instanceof JsonNull ? fallback : JsonElementKt.getJsonPrimitive(e).getContent();
        }
    }
}
