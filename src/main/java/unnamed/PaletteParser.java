/*
 * Turns the palette JSON text into a catalogue. Each top-level entry becomes one add call, in file
 * order, with its optional label and its dark and light colour maps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads web/palettes.json: an object keyed by palette name, each with an optional display "name"
 * and "dark" and "light" objects of colour keys to hex strings, for example
 * {"tuerkis": {"name": "Türkis", "dark": {"bg": "#0B1416", ...}, "light": {...}}}.
 */
public final class PaletteParser {
    private PaletteParser() {
    }

    public static UiSettings parse(String text) {
        // Malformed text, or a root that is not an object, throws; nothing is caught here.
        JsonObject root = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
        UiSettings catalog = new UiSettings();
        for (Map.Entry<String, JsonElement> palette : root.entrySet()) {
            JsonObject body = JsonElementKt.getJsonObject(palette.getValue());
            JsonElement label = body.get("name");
            Map<String, Map<String, String>> byVariant = new LinkedHashMap<>();
            // Only these two keys are read; any other key in a palette is ignored.
            for (String variant : new String[]{"dark", "light"}) {
                JsonElement colors = body.get(variant);
                // A missing variant is left out of the map rather than stored as an empty one.
                if (colors == null) {
                    continue;
                }
                Map<String, String> map = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> color : JsonElementKt.getJsonObject(colors).entrySet()) {
                    // getContent gives the bare string without quotes; a colour value that is an
                    // object or an array throws.
                    map.put(color.getKey(), JsonElementKt.getJsonPrimitive(color.getValue()).getContent());
                }
                byVariant.put(variant, map);
            }
            // An absent name gives null, so add keeps no display name for this palette.
            catalog.add(palette.getKey(), label != null ? JsonElementKt.getJsonPrimitive(label).getContent() : null, byVariant);
        }
        return catalog;
    }
}
