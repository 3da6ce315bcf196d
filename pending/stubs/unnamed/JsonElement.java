// Stand-in for kotlinx.serialization.json.JsonElement under another renamed name (see JsonNode).
package unnamed;

public interface JsonElement extends JsonNode {
}
