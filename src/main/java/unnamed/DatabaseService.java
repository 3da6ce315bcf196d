/*
 * Holds the app database so the HTTP server's components can be handed it as one object.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

/**
 * The database as the HTTP server's components receive it.
 */
public final class DatabaseService {
    public final AppDatabase database;

    public DatabaseService(AppDatabase database) {
        this.database = database;
    }
}
