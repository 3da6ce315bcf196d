/*
 * Runs one of five SQL statements on the connection passed to invoke, chosen by `mode`. The two
 * constructors differ only in argument order and fill the same three fields. Each branch prepares
 * a statement, binds `text` and `rowId`, steps it and closes it in a finally block, so the
 * statement is released even when binding or stepping throws. Depending on the branch the result
 * is Unit, a reading entity or null, or a change count.
 */
package unnamed;

import kotlin.Unit;

public final class DatabaseAction implements Callback2 {
    public final byte mode;
    public final long rowId;
    public final String text;


    public DatabaseAction(String text, long rowId, byte mode) {
        this.mode = mode;
        this.text = text;
        this.rowId = rowId;
    }

    /**
     * Same fields as the other constructor, with rowId before text.
     */
    public DatabaseAction(long rowId, String text, byte mode) {
        this.mode = mode;
        this.rowId = rowId;
        this.text = text;
    }


    @Override
    public final Object invoke(Object execute) {
        // Modes 0 to 3 have their own branch, and every other value runs the last_enqueue_time
        // update.
        switch (mode) {
            case 0:
                DatabaseConnection connection0 = (DatabaseConnection) execute;
                QueryStatement statement0_0 = connection0.prepare("UPDATE jobs SET note = ? WHERE id = ?");
                try {
                    // A null text binds SQL NULL and clears the note; the other branches bind text
                    // as given.
                    if (this.text == null) {
                        statement0_0.bindNull(1);
                    } else {
                        statement0_0.bindText(1, this.text);
                    }

                    statement0_0.bindLong(2, rowId);
                    statement0_0.step();
                } finally {
                    statement0_0.close();
                }

                return Unit.INSTANCE;
            case 1:
                DatabaseConnection connection1 = (DatabaseConnection) execute;
                QueryStatement statement1 = connection1.prepare("UPDATE printers SET cert_sha256 = ? WHERE id = ?");
                try {
                    statement1.bindText(1, this.text);
                    statement1.bindLong(2, rowId);
                    statement1.step();
                    return Unit.INSTANCE;
                } finally {
                    statement1.close();
                }
            case 2:
                DatabaseConnection connection2 = (DatabaseConnection) execute;
                // Picks the newest reading with non-null grams for this spool and source; id
                // breaks ties on ts, so one row is chosen deterministically.
                QueryStatement statement2 = connection2.prepare("SELECT * FROM spool_readings WHERE spool_id = ? AND source = ? AND grams IS NOT NULL ORDER BY ts DESC, id DESC LIMIT 1");
                try {
                    statement2.bindLong(1, rowId);
                    statement2.bindText(2, this.text);

                    // Column positions are looked up by name before stepping, so the result does
                    // not depend on the column order of SELECT *.
                    int idx_0 = ColumnIndexes.lookup(statement2, "id");
                    int idx_1 = ColumnIndexes.lookup(statement2, "spool_id");
                    int idx_2 = ColumnIndexes.lookup(statement2, "ts");
                    int idx_3 = ColumnIndexes.lookup(statement2, "grams");
                    int idx_4 = ColumnIndexes.lookup(statement2, "remain_pct");
                    int idx_5 = ColumnIndexes.lookup(statement2, "source");
                    int idx_6 = ColumnIndexes.lookup(statement2, "extra_json");
                    // step returns false when no row matched, which leads to the null return
                    // below.
                    if (statement2.step()) {
                        long l_0 = statement2.getLong(idx_0);
                        long l_1 = statement2.getLong(idx_1);
                        long l_2 = statement2.getLong(idx_2);

                        // Grams
                        Double d_0;
                        if (statement2.isNull(idx_3))
                            d_0 = null;
                        else
                            d_0 = (statement2.getDouble(idx_3));

                        // RemainPct
                        Integer i_0;
                        // remain_pct is read as a long and narrowed to int, so 75 stays 75.
                        if (statement2.isNull(idx_4)) {
                            i_0 = null;
                        } else {
                            long l_3 = statement2.getLong(idx_4);
                            i_0 = (int) l_3;
                        }

                        // source is read without a null check; the WHERE clause only matches rows
                        // whose source equals the bound text.
                        String str0 = statement2.getText(idx_5);

                        // Extra
                        String str1;
                        if (statement2.isNull(idx_6))
                            str1 = null;
                        else
                            str1 = statement2.getText(idx_6);

                        return new SpoolReadingEntity(
                                l_0,
                                l_1,
                                l_2,
                                d_0,
                                i_0,
                                str0,
                                str1
                        );
                    }

                    return null;
                } finally {
                    statement2.close();
                }

            case 3:
                DatabaseConnection connection3 = (DatabaseConnection) execute;
                QueryStatement statement3 = connection3.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    // In this and the default branch rowId fills the first placeholder, the time
                    // column, and text fills the id placeholder.
                    statement3.bindLong(1, rowId);
                    statement3.bindText(2, this.text);
                    statement3.step();
                    // Returns what ChangeCounter.countChanges reports for this connection after
                    // the update, not Unit.
                    return ChangeCounter.countChanges(connection3);
                } finally {
                    statement3.close();
                }
            default:
                DatabaseConnection connection4 = (DatabaseConnection) execute;
                QueryStatement statement4 = connection4.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement4.bindLong(1, rowId);
                    statement4.bindText(2, this.text);
                    statement4.step();
                    return Unit.INSTANCE;
                } finally {
                    statement4.close();
                }
        }
    }
}
