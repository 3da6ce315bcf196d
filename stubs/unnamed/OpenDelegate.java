// Stand-in for androidx.room.RoomOpenDelegate (renamed): the schema a database creates and opens with.
package unnamed;

public abstract class OpenDelegate {
    public final int version;

    public OpenDelegate(int version) {
        this.version = version;
    }

    /** Creates every table of the current version in an empty file. */
    public abstract void createAllTables(DatabaseConnection connection);

    /** Runs after each open, once the schema is at version. */
    public void onOpen(DatabaseConnection connection) {
    }
}
