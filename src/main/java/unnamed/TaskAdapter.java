/*
 * Kind 19 casts the task to SegmentInsert and any other kind casts it to Runnable, so a task that
 * does not match its kind fails with ClassCastException when run.
 */
package unnamed;

/** Runs a piece of database work handed to RoomDatabase.execute; kind 19 writes a raw segment. */
public final class TaskAdapter implements Runnable {
    public final Object task;
    public final byte kind;

    public TaskAdapter(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            SegmentInsert insert = (SegmentInsert) task;
            // The segment is stamped with the time the write runs, not the time the task was
            // queued.
            insert.dao.db.perform(false, true,
                    conn -> insert.write(((DatabaseConnection) conn).database, System.currentTimeMillis()));
        } else {
            ((Runnable) task).run();
        }
    }
}
