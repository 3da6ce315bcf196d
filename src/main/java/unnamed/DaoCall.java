/*
 * Runs one job DAO operation on an open database connection, chosen by kind. Kind 7 inserts a
 * finished job with a single INSERT … SELECT that joins the printer by serial and skips the row
 * when a job with that start time already exists. The number of changed rows on the same
 * connection then tells whether a row was written. If one was, the connection's last inserted
 * rowid is read and returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A job DAO call run on a connection; kind picks it. Kind 7 inserts a JobRecord unless its
 * printer (by serial) already has a job with that start time, and gives the new row id, or -1
 * when nothing was inserted (the serial names no printer or the job exists).
 */
public final class DaoCall implements Function1 {
    public final JobDao dao;
    public final Object arg;
    public final byte kind;

    public DaoCall(JobDao dao, Object arg, byte kind) {
        this.dao = dao;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // Only kind 7 has a body; any other kind fails at once rather than returning a value.
        if (kind != 7) {
            throw new IllegalStateException("DaoCall kind " + kind);
        }
        DatabaseConnection c = (DatabaseConnection) connection;
        JobRecord record = (JobRecord) arg;
        // When the serial matches no printer the SELECT yields no row, and NOT EXISTS yields none
        // for a repeated start time, so both cases insert nothing; LIMIT 1 keeps it to at most one
        // row even if several printers share the serial.
        QueryStatement s = c.prepare("INSERT INTO jobs (printer_id, started_at, name, ended_at, duration_s) "
                + "SELECT p.id, ?, ?, ?, ? FROM printers p WHERE p.serial = ? "
                + "AND NOT EXISTS (SELECT 1 FROM jobs j WHERE j.printer_id = p.id AND j.started_at = ?) LIMIT 1");
        try {
            s.bindLong(1, record.startTime);
            if (record.name == null) {
                s.bindNull(2);
            } else {
                s.bindText(2, record.name);
            }
            s.bindLong(3, record.endTime);
            s.bindLong(4, record.duration);
            s.bindText(5, record.serial);
            // The start time is bound twice: once as the inserted value and once for the duplicate
            // check.
            s.bindLong(6, record.startTime);
            s.step();
        } finally {
            s.close();
        }
        // The change count is read on the same connection right after the insert, so it reports
        // this statement: 0 means skipped.
        if (ChangeCounter.countChanges(c) == 0) {
            return -1L;
        }
        // last_insert_rowid is kept per connection, so it must run on c, the connection that did
        // the insert.
        QueryStatement last = c.prepare("SELECT last_insert_rowid()");
        try {
            last.step();
            return last.getLong(0);
        } finally {
            last.close();
        }
    }
}
