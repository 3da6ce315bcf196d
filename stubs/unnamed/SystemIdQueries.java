// Stand-in for WorkManager's SystemIdInfoDao_Impl (renamed): the database its queries run on.
package unnamed;

public final class SystemIdQueries {
    public final RoomDatabase database;

    public SystemIdQueries(RoomDatabase database) {
        this.database = database;
    }
}
