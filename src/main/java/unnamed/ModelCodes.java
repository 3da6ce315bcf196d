/*
 * codeFor matches an uppercased name's prefix against the PrinterFamily constant names. fromSerial
 * maps a serial's first three characters through PrinterModel.MODEL_CODES, then takes the family
 * from the found name with codeFor.
 */
package unnamed;

import java.util.Locale;

/** Maps printer model names and serial numbers to a PrinterModel and its family. */
public final class ModelCodes {
    private ModelCodes() {
    }

    /** The family of a model name such as "X1C" or "P1S"; unknown names give UNKNOWN. */
    public static PrinterFamily codeFor(String model) {
        if (model == null) {
            return PrinterFamily.UNKNOWN;
        }
        // The root locale keeps the uppercasing stable, so "x1c" matches like "X1C" on any device.
        String name = model.toUpperCase(Locale.ROOT);
        // The first constant in declaration order whose name starts the model name wins.
        for (PrinterFamily family : PrinterFamily.values()) {
            if (family != PrinterFamily.UNKNOWN && name.startsWith(family.name())) {
                return family;
            }
        }
        return PrinterFamily.UNKNOWN;
    }

    /** The model named by the first three characters of a serial, or UNKNOWN when they name none. */
    public static PrinterModel fromSerial(String serial) {
        if (serial == null || serial.length() < 3) {
            return PrinterModel.UNKNOWN;
        }
        String name = (String) PrinterModel.MODEL_CODES.get(serial.substring(0, 3).toUpperCase(Locale.ROOT));
        if (name == null) {
            return PrinterModel.UNKNOWN;
        }
        return new PrinterModel(name, codeFor(name), ModelSource.SERIAL);
    }
}
