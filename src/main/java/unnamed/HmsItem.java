/*
 * Adds nothing of its own: it forwards all five values to HmsEntry, so every HmsItem can be read
 * as an HmsEntry.
 */
package unnamed;

/** One HMS (health management) message a printer reports, as the parser builds it; the HMS tracker reads it as an HmsEntry. */
public final class HmsItem extends HmsEntry {
    public HmsItem(String code, String severity, String module, String message, String wikiUrl) {
        super(code, severity, module, message, wikiUrl);
    }
}
