/*
 * Pairs an untyped state with an int version; both are final, so an update needs a new entry.
 */
package unnamed;

/** A watched spool's latest state and the version it was seen under (kept in the watcher's state flow). */
public final class SpoolStateEntry {
    public final Object state;
    public final int version;

    public SpoolStateEntry(Object state, int version) {
        this.state = state;
        this.version = version;
    }
}
