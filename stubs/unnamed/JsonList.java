// Stand-in for kotlinx.serialization.json.JsonArray under another renamed name; the arrays that the parsers build
// (JsonArray, nz1) are JsonLists, so a check for this name sees them.
package unnamed;

import java.util.List;

public class JsonList extends JsonArrayNode implements JsonElement {
    public JsonList(List content) {
        super(content);
    }
}
