// Stand-in for WorkManager's WorkTagDao_Impl (renamed): the database its queries run on.
package unnamed;

public final class TagQueries {
    public final RoomDatabase database;

    public TagQueries(RoomDatabase database) {
        this.database = database;
    }
}
