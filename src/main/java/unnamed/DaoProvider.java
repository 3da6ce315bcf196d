/*
 * Holds the object that a database-backed spool repository uses as its DAO, and nothing more.
 */
package unnamed;

/** Gives a database-backed spool repository its DAO (secondary). */
public final class DaoProvider {

    public final Object secondary;

    public DaoProvider(Object secondary) {
        this.secondary = secondary;
    }
}
