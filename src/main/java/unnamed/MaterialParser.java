/*
 * Turns the materials JSON text into a MaterialDensityTable in one pass. The two defaults go
 * through number, the two material maps go through numbers, and aliases are copied inline. Bad
 * entries never throw; they fall back or are skipped, and the maps keep the file's key order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads the material table asset (config/materials.json) into a MaterialDensityTable. The file is
 * one object: "defaultDiameterMm" and "defaultSpoolWeightG" (numbers), "densities" (material to
 * g/cm3), "spoolWeights" (material to grams) and "aliases" (name to material). A missing entry
 * takes the value used when the asset is absent: 1.75, 1000.0 or an empty map.
 */
public final class MaterialParser {

    private MaterialParser() {
    }

    /** Parses the asset text; text that is not a JSON object throws. */
    public static MaterialDensityTable parse(String text) {
        JsonObject root = (JsonObject) Json.Default.parseToJsonElement(text);
        double diameter = number(root.get("defaultDiameterMm"), 1.75);
        double spoolWeight = number(root.get("defaultSpoolWeightG"), 1000.0);
        // A missing or non-object section gives the shared empty map.
        Map densities = numbers(root.get("densities"));
        Map spoolWeights = numbers(root.get("spoolWeights"));
        Map aliases = new LinkedHashMap();
        JsonElement aliasNode = root.get("aliases");
        if (aliasNode instanceof JsonObject) {
            // Only primitive values are kept, as their content without quotes, e.g. "PLA+":"PLA"
            // maps PLA+ to PLA. Object and array values are skipped.
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) aliasNode).entrySet()) {
                if (entry.getValue() instanceof JsonPrimitive) {
                    aliases.put(entry.getKey(), ((JsonPrimitive) entry.getValue()).getContent());
                }
            }
        }
        return new MaterialDensityTable(diameter, spoolWeight, densities, spoolWeights, aliases);
    }

    private static double number(JsonElement element, double fallback) {
        // String primitives are refused, so "1.75" in quotes falls back while an unquoted 1.75 is
        // read.
        if (element instanceof JsonPrimitive && !((JsonPrimitive) element).isString()) {
            try {
                return Double.parseDouble(((JsonPrimitive) element).getContent());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    /** Entries whose value is not a number are left out. */
    private static Map numbers(JsonElement element) {
        if (!(element instanceof JsonObject)) {
            return Collections.emptyMap();
        }
        Map result = new LinkedHashMap();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
            // NaN marks an unreadable value, e.g. {"PLA":1.24,"PETG":"x"} keeps only PLA.
            double value = number(entry.getValue(), Double.NaN);
            if (!Double.isNaN(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }
}
