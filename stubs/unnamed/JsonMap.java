// Stand-in for kotlinx.serialization.json.JsonObject under another renamed name.
package unnamed;

import java.util.Map;

public final class JsonMap extends q02 {
    public JsonMap(Map<String, ?> content) {
        super(content);
    }
}
