// Stand-in for kotlinx.serialization.json.JsonObject (renamed): a read-only map of JSON nodes.
package unnamed;

import java.util.Map;

public class q02 extends JsonObjectNode implements JsonElement {
    public q02(Map<String, ?> content) {
        super(content);
    }
}
