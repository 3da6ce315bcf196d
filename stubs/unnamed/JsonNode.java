// Stand-in for the renamed kotlinx.serialization.json JsonElement: a node of the JSON tree.
package unnamed;

public interface JsonNode extends JsonElement {
}
