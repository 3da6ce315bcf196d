/*
 * A database step that is handed to a runner as a one-argument function. It receives the
 * connection, prepares one UPDATE, binds the four captured values and runs it once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets end time and duration of the job that the printer with this serial started at startTime;
 * the other columns stay as they are.
 */
public final class JobUpdateCall implements Function1 {
    public final long endTime;
    public final long duration;
    public final long startTime;
    public final String serial;

    public JobUpdateCall(long endTime, long duration, long startTime, String serial) {
        this.endTime = endTime;
        this.duration = duration;
        this.startTime = startTime;
        this.serial = serial;
    }

    @Override
    public Object invoke(Object connection) {
        // The printer is found through its serial in a subquery. An unknown serial, or a start
        // time with no matching job, therefore updates no rows and raises no error.
        QueryStatement s = ((DatabaseConnection) connection).prepare("UPDATE jobs SET ended_at = ?, duration_s = ? "
                + "WHERE started_at = ? AND printer_id IN (SELECT id FROM printers WHERE serial = ?)");
        try {
            s.bindLong(1, endTime);
            s.bindLong(2, duration);
            s.bindLong(3, startTime);
            s.bindText(4, serial);
            s.step();
        } finally {
            s.close();
        }
        return Unit.INSTANCE;
    }
}
