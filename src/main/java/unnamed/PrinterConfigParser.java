/*
 * Returns null early unless info is an object whose command is get_version and whose module value
 * is iterable. Each module object adds one FirmwareInfo built from name, sw_ver, sn and
 * project_name; non-object entries are skipped. The model comes from the first ota module whose
 * serial maps to a known model. If none does, the config is still returned, with model null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a printer's configuration from its get_version answer ({"info":{"command":"get_version",
 * "module":[...]}}): one FirmwareInfo per module, and the model named by the serial of the "ota"
 * module. Any other message gives null.
 */
public final class PrinterConfigParser {
    private PrinterConfigParser() {
    }

    public static PrinterConfig fromJson(JsonObject root) {
        Object info = root.get("info");
        if (!(info instanceof JsonObject) || !"get_version".equals(Utf8Codec.getStringField((JsonObject) info, "command"))) {
            return null;
        }
        Object modules = ((Map) info).get("module");
        if (!(modules instanceof Iterable)) {
            return null;
        }
        List<FirmwareInfo> firmwares = new ArrayList<>();
        PrinterModel model = null;
        for (Object module : (Iterable<?>) modules) {
            if (!(module instanceof JsonObject)) {
                continue;
            }
            JsonObject fields = (JsonObject) module;
            String name = Utf8Codec.getStringField(fields, "name");
            firmwares.add(new FirmwareInfo(name, Utf8Codec.getStringField(fields, "sw_ver"), Utf8Codec.getStringField(fields, "sn"), null,
                    Utf8Codec.getStringField(fields, "project_name")));
            // model == null keeps a later ota module from replacing the first recognised one. An
            // ota serial that maps to UNKNOWN leaves model null, so a later ota module can still
            // set it.
            if ("ota".equals(name) && model == null) {
                PrinterModel bySerial = ModelCodes.fromSerial(Utf8Codec.getStringField(fields, "sn"));
                if (bySerial != PrinterModel.UNKNOWN) {
                    // A new PrinterModel is built so its source records that the model came from
                    // get_version.
                    model = new PrinterModel(bySerial.code, bySerial.family, ModelSource.GET_VERSION);
                }
            }
        }
        return new PrinterConfig(model, firmwares);
    }

    /** The same as fromJson, under the name the state tracker calls. */
    public static PrinterConfig parseConfig(JsonObject root) {
        return fromJson(root);
    }
}
