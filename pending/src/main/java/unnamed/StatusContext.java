package unnamed;

/** What parsing a status report needs beside the payload: the model, pending config and error codec. */
public final class StatusContext {
    public final PrinterModel model;
    public final PrinterConfig config;
    public final ApiClient codec;

    public StatusContext(PrinterModel model, PrinterConfig config, ApiClient codec) {
        this.model = model;
        this.config = config;
        this.codec = codec;
    }
}
