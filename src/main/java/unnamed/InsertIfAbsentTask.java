/*
 * Records a job row by first trying an insert of a JobRecord. When the DAO call returns -1, it
 * updates the existing row's end time and duration instead, selected by start time and serial.
 * Both database calls block the running thread until they finish.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

public final class InsertIfAbsentTask implements Runnable {
    public final String serial;
    public final long startTime;
    public final String name;
    public final DatabaseHolder provider;
    public final long duration;
    public final long endTime;

    public InsertIfAbsentTask(final DatabaseHolder provider, final long startTime, final String serial, final String name, final long endTime, final long duration) {
        this.provider = provider;
        this.startTime = startTime;
        this.serial = serial;
        this.name = name;
        this.endTime = endTime;
        this.duration = duration;
    }

    @Override
    public final void run() {
        final AppDatabase appDatabase = (AppDatabase) this.provider.database;
        final JobDao dao = appDatabase.jobDao();
        final long startTime = this.startTime;
        final String serial = this.serial;
        final long endTime = this.endTime;
        final long duration = this.duration;
        // The record carries start time, serial, name, end time and duration.
        final JobRecord record = new JobRecord(startTime, serial, this.name, endTime, duration);
        // Throws NullPointerException before any database work if the DAO is null.
        dao.getClass();
        // -1 means the insert was skipped, so the existing row is updated instead
        if (((Number) DbUtil.performBlocking(dao.db, false, true, new DaoCall(dao, record, (byte) 7))).longValue() == -1L) {
            final JobDao dao2 = appDatabase.jobDao();
            dao2.getClass();
            // The update only passes end time and duration for the row matched by start time and
            // serial, so the stored name is left unchanged.
            DbUtil.performBlocking(dao2.db, false, true, new JobUpdateCall(endTime, duration, startTime, serial));
        }
    }
}
