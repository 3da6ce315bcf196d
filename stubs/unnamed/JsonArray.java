// Stand-in for the renamed kotlinx.serialization.json JsonArray, under the name most files use (see JsonArrayNode).
package unnamed;

import java.util.List;

public final class JsonArray extends JsonArrayNode {
    /** The array's elements (the content under the name some callers read). */
    public final List<? extends JsonNode> elements;

    /** The elements under kotlinx's renamed content field. */
    public final List<? extends JsonNode> i;

    public JsonArray(List<? extends JsonNode> content) {
        super(content);
        this.elements = content;
        this.i = content;
    }
}
