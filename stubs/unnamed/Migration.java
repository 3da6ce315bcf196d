// Stand-in for androidx.room.migration.Migration (renamed): one schema step between two versions.
package unnamed;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Brings the schema from startVersion to endVersion; runs inside the open transaction. */
    public abstract void migrate(DatabaseConnection connection);
}
