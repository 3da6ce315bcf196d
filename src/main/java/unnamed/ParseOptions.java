/*
 * Groups three values handed to status parsing; it holds them and does nothing else.
 */
package unnamed;

/** What building a printer status from a report needs beside the payload: the model, the pending config and the error catalog. */
public class ParseOptions {
    public final PrinterModel model;
    public final PrinterConfig config;
    public final ApiClient codec;

    public ParseOptions(PrinterModel model, PrinterConfig config, ApiClient codec) {
        this.model = model;
        this.config = config;
        this.codec = codec;
    }
}
