/*
 * Pairs a detected model with its firmware module list. REGISTRY is a process-wide map from serial
 * to the latest configuration. Being a ConcurrentHashMap, it allows updates from several threads
 * and rejects null keys and values.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A printer's configuration from its get_version answer: its model and the firmware modules it runs. */
public final class PrinterConfig {
    /** The last configuration seen per printer serial. */
    public static final Map<String, PrinterConfig> REGISTRY = new ConcurrentHashMap<>();

    public final PrinterModel model;
    /** FirmwareInfo per module. */
    public final List firmwares;

    public PrinterConfig(PrinterModel model, List firmwares) {
        this.model = model;
        this.firmwares = firmwares;
    }
}
