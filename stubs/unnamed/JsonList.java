// Stand-in for kotlinx.serialization.json.JsonArray under another renamed name.
package unnamed;

import java.util.List;

public final class JsonList extends JsonArrayNode implements JsonElement {
    public JsonList(List content) {
        super(content);
    }
}
