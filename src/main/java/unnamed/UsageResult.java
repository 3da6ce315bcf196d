/*
 * Wraps the per-spool usage entries of a finished job in one object; the list is kept as it was
 * passed in.
 */
package unnamed;

/** The per-spool usage computed for a finished job. */
public final class UsageResult {
    public final java.util.ArrayList entries;

    public UsageResult(java.util.ArrayList entries) {
        this.entries = entries;
    }
}
