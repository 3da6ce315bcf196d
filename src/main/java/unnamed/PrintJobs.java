/*
 * Turns the filament usage recorded in a job's extra JSON into a list of ij5 entries. Malformed
 * input yields fewer entries rather than an exception. Parsing uses the kotlinx default Json. text
 * returns any non-null JSON primitive's content, string or number alike. number builds on text, so
 * both quoted and bare numerals are accepted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Helpers over print job rows. */
public final class PrintJobs {
    private PrintJobs() {
    }

    /**
     * The filament usages recorded in the job's extra JSON under "usage" (objects with id, type,
     * color, usedG and usedM), as planned usage entries. No extras, unparsable extras or no
     * "usage" array give an empty list; entries that are not objects are skipped.
     */
    public static List filamentUsages(PrintJob job) {
        String raw = job.extraJson;
        if (raw == null) {
            return Collections.emptyList();
        }
        JsonElement parsed;
        try {
            // Any RuntimeException from parsing counts as unparsable and yields an empty list
            // instead of propagating.
            parsed = Json.Default.parseToJsonElement(raw);
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
        if (!(parsed instanceof JsonObject) || !(((JsonObject) parsed).get("usage") instanceof JsonArray)) {
            return Collections.emptyList();
        }
        ArrayList usages = new ArrayList();
        for (JsonElement item : (JsonArray) ((JsonObject) parsed).get("usage")) {
            if (!(item instanceof JsonObject)) {
                continue;
            }
            JsonObject usage = (JsonObject) item;
            String id = text(usage, "id");
            int filamentId;
            try {
                // Parsed as a double and then truncated, so "3" and 3.0 both give 3 and 2.9 gives
                // 2. A missing or non-numeric id becomes 0.
                filamentId = id != null ? (int) Double.parseDouble(id) : 0;
            } catch (NumberFormatException e) {
                filamentId = 0;
            }
            usages.add(new ij5(filamentId, text(usage, "type"), text(usage, "color"), number(usage, "usedG"), number(usage, "usedM")));
        }
        return usages;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // JsonNull is itself a JsonPrimitive, so it has to be excluded explicitly; arrays and
        // objects also give null.
        if (!(value instanceof JsonPrimitive) || value instanceof JsonNull) {
            return null;
        }
        return ((JsonPrimitive) value).getContent();
    }

    private static Double number(JsonObject object, String key) {
        String text = text(object, key);
        if (text == null) {
            return null;
        }
        try {
            // "12.5" gives 12.5, while "abc" gives null instead of throwing.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
