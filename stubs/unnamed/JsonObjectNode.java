// Stand-in for the renamed kotlinx.serialization.json JsonObject: a read-only map of nodes.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class JsonObjectNode extends AbstractMap<String, Object> implements JsonNode {
    public final Map<String, ?> content;

    public JsonObjectNode(Map<String, ?> content) {
        this.content = content;
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return ((Map<String, Object>) content).entrySet();
    }

    @Override
    public Object get(Object key) {
        return content.get(key);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Entry<String, ?> entry : content.entrySet()) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            StringQuoting.appendQuoted(builder, entry.getKey());
            builder.append(':');
            StringQuoting.appendValue(builder, entry.getValue());
        }
        return builder.append('}').toString();
    }
}
