/*
 * Wraps one RoomDatabase for callers that run their commands through it.
 */
package unnamed;

/** The DAO whose database runs the spool merge commands. */
public final class PrinterSlots {

    public final RoomDatabase database;

    public PrinterSlots(RoomDatabase database) {
        this.database = database;
    }
}
