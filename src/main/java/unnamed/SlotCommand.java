/*
 * Runs one UPDATE that moves every row from the source spool to the target spool, in the table
 * chosen by kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * Moves the rows of one spool to another when spools merge: kind 5 its usage, 6 its readings,
 * 8 its slot positions. Runs on a DatabaseConnection.
 */
public final class SlotCommand implements Callback2 {

    public final long targetId, sourceId;
    public final byte kind;

    public SlotCommand(long targetId, long sourceId, byte kind) {
        this.targetId = targetId;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Only 5 and 6 are matched explicitly; every other kind, 8 included, updates
        // spool_positions.
        String table = kind == 5 ? "spool_usage" : kind == 6 ? "spool_readings" : "spool_positions";
        QueryStatement statement = ((DatabaseConnection) arg).prepare("UPDATE " + table + " SET spool_id = ? WHERE spool_id = ?");
        try {
            statement.bindLong(1, targetId);
            statement.bindLong(2, sourceId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closed in finally, so the statement is released even when binding or stepping
            // throws.
            statement.close();
        }
    }
}
