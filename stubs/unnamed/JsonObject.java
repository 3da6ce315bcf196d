// Stand-in for the renamed kotlinx.serialization.json JsonObject, under the name most files use (see JsonObjectNode).
package unnamed;

import java.util.Map;

public class JsonObject extends JsonObjectNode {
    public JsonObject(Map<String, ?> content) {
        super(content);
    }
}
