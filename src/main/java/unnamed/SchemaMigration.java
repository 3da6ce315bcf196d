/*
 * A migration that dispatches on kind: kind 10 creates the inventory_minimums table, and every
 * other kind does nothing. exec prepares one statement, steps it once and closes it.
 */
package unnamed;

/**
 * The schema steps of AppDatabase.MIGRATIONS; kind selects the step: 10 is version 1 to 2, 11 is
 * version 2 to 3.
 */
public final class SchemaMigration extends Migration {
    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(DatabaseConnection connection) {
        switch (kind) {
            case 10:
                // inventory_minimums is the last table AppDatabase_Impl declares: the one version 2 adds.
                exec(connection, AppDatabaseOpenDelegate.CREATE_INVENTORY_MINIMUMS);
                break;
            default:
                // Version 3 changes no table the code reads: the step only raises the version.
                break;
        }
    }

    static void exec(DatabaseConnection connection, String sql) {
        // prepare compiles exactly one statement, and step runs it.
        QueryStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
