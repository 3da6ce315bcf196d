// Stand-in for kotlinx.serialization.json's JsonConfiguration (renamed): the settings a pretty printer reads,
// taken from the real configuration.
package unnamed;

import kotlinx.serialization.json.JsonConfiguration;

public final class JsonOptions {
    /** The text written once per indent level. */
    public final String indent;

    public JsonOptions(JsonConfiguration configuration) {
        this.indent = configuration.getPrettyPrintIndent();
    }
}
