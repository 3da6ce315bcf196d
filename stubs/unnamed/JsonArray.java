// Stand-in for the renamed kotlinx.serialization.json JsonArray, under the name most files use (see JsonArrayNode).
package unnamed;

import java.util.List;

public final class JsonArray extends JsonList {
    /** The array's elements (the content under the name some callers read). */
    public final List<? extends JsonElement> elements;

    /** The elements under kotlinx's renamed content field. */
    public final List<? extends JsonNode> i;

    /** Takes any list of JSON elements; every element of the tree is a node (see JsonElement). */
    @SuppressWarnings("unchecked")
    public JsonArray(List<? extends JsonElement> content) {
        super((List) content);
        this.elements = content;
        this.i = (List<? extends JsonNode>) (List) content;
    }
}
