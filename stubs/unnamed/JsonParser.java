// Stand-in for the renamed kotlinx.serialization.json.Json (its Default instance parses text into the node tree).
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonParser extends JsonCodec {
    public static final JsonParser Default = new JsonParser(Json.Default);

    public JsonParser(Json json) {
        super(json);
    }
}
