/*
 * Reads printers rows: getAll and findById each prepare their own SELECT inside
 * DbUtil.performBlocking and hand it to read, which binds the optional id, maps every row to a
 * PrinterEntity and closes the statement. findById reuses this list-building path and takes its
 * first element.
 */
package at.elsavo.bambutelemetry.db;

import java.util.ArrayList;
import java.util.List;
import unnamed.ColumnIndexes;
import unnamed.DatabaseConnection;
import unnamed.DbUtil;
import unnamed.PrinterDao;
import unnamed.PrinterEntity;
import unnamed.QueryStatement;
import unnamed.RoomDatabase;

/**
 * PrinterDao bound to one database instance.
 */
public final class PrinterDao_Impl extends PrinterDao {
    public PrinterDao_Impl(RoomDatabase db) {
        super(db);
    }

    @Override
    public List<PrinterEntity> getAll() {
        // ORDER BY id returns printers in id order; an empty table gives an empty list, not null.
        return (List<PrinterEntity>) DbUtil.performBlocking(db, true, false, connection ->
                read(((DatabaseConnection) connection).prepare("SELECT * FROM printers ORDER BY id"), null));
    }

    @Override
    public PrinterEntity findById(long id) {
        List<PrinterEntity> rows = (List<PrinterEntity>) DbUtil.performBlocking(db, true, false, connection ->
                read(((DatabaseConnection) connection).prepare("SELECT * FROM printers WHERE id = ?"), id));
        // id is the primary key, so the list holds zero or one row; zero gives null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<PrinterEntity> read(QueryStatement statement, Long id) {
        try {
            // Null means the SQL has no placeholder, as in getAll; a non-null id fills parameter
            // 1.
            if (id != null) {
                statement.bindLong(1, id);
            }
            // Indices are looked up once before the loop and reused for every row.
            int idCol = ColumnIndexes.lookup(statement, "id");
            int nameCol = ColumnIndexes.lookup(statement, "name");
            int serialCol = ColumnIndexes.lookup(statement, "serial");
            int modelCol = ColumnIndexes.lookup(statement, "model");
            int familyCol = ColumnIndexes.lookup(statement, "family");
            int ipCol = ColumnIndexes.lookup(statement, "ip");
            int enabledCol = ColumnIndexes.lookup(statement, "enabled");
            int firmwareCol = ColumnIndexes.lookup(statement, "firmware_json");
            int createdCol = ColumnIndexes.lookup(statement, "created_at");
            int certCol = ColumnIndexes.lookup(statement, "cert_sha256");
            int linkStateCol = ColumnIndexes.lookup(statement, "link_state");
            int linkChangedCol = ColumnIndexes.lookup(statement, "link_changed_at");
            int lastMessageCol = ColumnIndexes.lookup(statement, "last_message_at");
            int printingCol = ColumnIndexes.lookup(statement, "sample_printing_s");
            int idleCol = ColumnIndexes.lookup(statement, "sample_idle_s");
            int extraCol = ColumnIndexes.lookup(statement, "extra_json");
            List<PrinterEntity> rows = new ArrayList<>();
            while (statement.step()) {
                // name, serial and ip are NOT NULL in the schema and read directly; nullable
                // columns go through the helpers, and enabled maps nonzero to true.
                rows.add(new PrinterEntity(statement.getLong(idCol), statement.getText(nameCol),
                        statement.getText(serialCol), text(statement, modelCol), text(statement, familyCol),
                        statement.getText(ipCol), statement.getLong(enabledCol) != 0, text(statement, firmwareCol),
                        statement.getLong(createdCol), text(statement, certCol), text(statement, linkStateCol),
                        number(statement, linkChangedCol), number(statement, lastMessageCol),
                        integer(statement, printingCol), integer(statement, idleCol), text(statement, extraCol)));
            }
            return rows;
        } finally {
            // Runs on every exit, including a failed bind or lookup, so the statement never
            // outlives this call.
            statement.close();
        }
    }

    private static String text(QueryStatement statement, int col) {
        return statement.isNull(col) ? null : statement.getText(col);
    }

    private static Long number(QueryStatement statement, int col) {
        return statement.isNull(col) ? null : statement.getLong(col);
    }

    private static Integer integer(QueryStatement statement, int col) {
        // As with the other helpers, SQL NULL gives a Java null rather than 0.
        return statement.isNull(col) ? null : (int) statement.getLong(col);
    }
}
