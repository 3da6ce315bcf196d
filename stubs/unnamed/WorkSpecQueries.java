// Stand-in for WorkManager's WorkNameDao_Impl (renamed): the database its queries run on.
package unnamed;

public final class WorkSpecQueries {
    public final RoomDatabase database;

    public WorkSpecQueries(RoomDatabase database) {
        this.database = database;
    }
}
