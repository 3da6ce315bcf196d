/*
 * Runs a single-row lookup on slots with a prepared statement and maps the found row to a
 * SlotRecord. Printer, index and kind are taken from the query's own parameters, which the row
 * must equal.
 */
package unnamed;

/**
 * Finds the slots row of a printer by AMS unit id (null for external slots), slot index and kind
 * ("ams" or "external"); null when there is none.
 */
public final class SlotQuery implements Callback2 {
    public final int slotIndex;
    public final long printerId;
    public final Long amsUnitId;
    public final String kind;

    public SlotQuery(int slotIndex, long printerId, Long amsUnitId, String kind) {
        this.slotIndex = slotIndex;
        this.printerId = printerId;
        this.amsUnitId = amsUnitId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        DatabaseConnection driver = (DatabaseConnection) arg;
        // IS ? instead of = ? lets a bound NULL match a NULL ams_unit_id; = NULL is never true.
        QueryStatement statement = driver.prepare("SELECT * FROM slots WHERE printer_id = ? AND ams_unit_id IS ? AND slot_index = ? AND kind = ? LIMIT 1");
        try {
            statement.bindLong(1, printerId);
            if (amsUnitId == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, amsUnitId);
            }
            statement.bindLong(3, slotIndex);
            statement.bindText(4, kind);
            // step returns false when no row matched, which gives null.
            if (!statement.step()) {
                return null;
            }
            // Columns are looked up by name because SELECT * fixes no column order.
            int idColumn = ColumnIndexes.indexOf(statement, "id");
            int amsUnitIdColumn = ColumnIndexes.indexOf(statement, "ams_unit_id");
            int extraJsonColumn = ColumnIndexes.indexOf(statement, "extra_json");
            return new SlotRecord(statement.getLong(idColumn), printerId, statement.isNull(amsUnitIdColumn) ? null : statement.getLong(amsUnitIdColumn),
                    slotIndex, kind, statement.isNull(extraJsonColumn) ? null : statement.getText(extraJsonColumn));
        } finally {
            // Closed in finally, so the statement is released on the null return and on errors
            // too.
            statement.close();
        }
    }
}
