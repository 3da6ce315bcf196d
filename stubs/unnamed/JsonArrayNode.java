// Stand-in for the renamed kotlinx.serialization.json JsonArray: a read-only list of nodes.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class JsonArrayNode extends AbstractList<JsonNode> implements JsonNode {
    public final List<? extends JsonNode> content;

    public JsonArrayNode(List<? extends JsonNode> content) {
        this.content = content;
    }

    @Override
    public JsonNode get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < content.size(); i++) {
            JsonObjectNode.appendValue(builder.append(i > 0 ? "," : ""), content.get(i));
        }
        return builder.append(']').toString();
    }
}
