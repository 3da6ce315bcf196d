/*
 * An immutable but non-final base, so the parser's item type can be passed wherever this type is
 * expected. toString lists all five fields in constructor order. Equality is identity, since
 * equals is not overridden.
 */
package unnamed;

/**
 * One active HMS (health management) message of a printer report: its code, severity, module, text and help link.
 * The parser's HmsItem is one.
 */
public class HmsEntry {
    public final String code;
    public final String severity;
    public final String module;
    public final String message;
    public final String wikiUrl;

    public HmsEntry(String code, String severity, String module, String message, String wikiUrl) {
        this.code = code;
        this.severity = severity;
        this.module = module;
        this.message = message;
        this.wikiUrl = wikiUrl;
    }

    @Override
    public String toString() {
        return "HmsEntry(code=" + code + ", severity=" + severity + ", module=" + module + ", message=" + message
                + ", wikiUrl=" + wikiUrl + ")";
    }
}
