package unnamed;

/** One HMS (health management) message a printer reports: its code, severity, module and text. */
public final class HmsItem {
    public final String code;
    public final String severity;
    public final String module;
    public final String message;
    public final String wikiUrl;

    public HmsItem(String code, String severity, String module, String message, String wikiUrl) {
        this.code = code;
        this.severity = severity;
        this.module = module;
        this.message = message;
        this.wikiUrl = wikiUrl;
    }
}
