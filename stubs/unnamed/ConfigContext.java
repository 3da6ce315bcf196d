// Stand-in for androidx.room.InvalidationTracker (renamed): the tables a database declares.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigContext {
    public final RoomDatabase database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final List<String> tableNames;

    public ConfigContext(RoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = Arrays.asList(tableNames);
    }

    /** How many times the configuration was applied (counted by its suspend step). */
    public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
}
