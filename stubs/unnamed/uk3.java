// Stand-in for a renamed kotlinx.serialization.json entry point: o parses a JSON text to a JsonElement.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class uk3 {
    private uk3() {
    }

    /** Json.parseToJsonElement(text); malformed text throws. */
    public static JsonElement o(String text) {
        return Json.Default.parseToJsonElement(text);
    }
}
