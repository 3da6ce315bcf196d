// Stand-in for kotlinx.serialization.json.JsonElement under another renamed name; every JsonNode is one (see JsonNode).
package unnamed;

public interface JsonElement {
}
