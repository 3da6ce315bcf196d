/*
 * Wraps a single row id, the only value this type keeps.
 */
package unnamed;

/** A row matched by its id (the DatabaseQueries id test). */
public final class PrintEntry {

    public final long id;

    public PrintEntry(long id) {
        this.id = id;
    }
}
