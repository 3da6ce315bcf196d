/*
 * A named subtype of ParseOptions that adds nothing and passes model, config and codec straight to
 * the parent.
 */
package unnamed;

/** The parse options a printer-state tracker hands to the status builder. */
public final class StatusContext extends ParseOptions {
    public StatusContext(PrinterModel model, PrinterConfig config, ApiClient codec) {
        super(model, config, codec);
    }
}
