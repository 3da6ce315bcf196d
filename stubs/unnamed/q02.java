// Stand-in for kotlinx.serialization.json.JsonObject under its renamed name (the same as JsonObject).
package unnamed;

import java.util.Map;

public class q02 extends JsonObject implements xz1 {
    public q02(Map<String, ?> content) {
        super(content);
    }
}
