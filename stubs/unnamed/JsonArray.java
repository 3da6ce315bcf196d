// Stand-in for the renamed kotlinx.serialization.json JsonArray, under the name most files use (see JsonArrayNode).
package unnamed;

import java.util.List;

public final class JsonArray extends JsonArrayNode {
    public JsonArray(List<? extends JsonNode> content) {
        super(content);
    }
}
