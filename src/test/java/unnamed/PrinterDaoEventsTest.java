/*
 * Writes two app events through the DAO's insertEvents and reads the events table back with raw
 * SQL. It checks that the rows keep their insertion order and that null fields stay SQL NULL
 * instead of becoming text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import at.elsavo.bambutelemetry.db.AppDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrinterDaoEventsTest {
    @Test
    public void insertEventsStoresAppEventsInOrderWithNullsKept() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseBuilder builder = PathOps.databaseBuilder(context, AppDatabase.class, "telemetry.db");
        builder.addMigrations(AppDatabase.MIGRATIONS);
        AppDatabase db = (AppDatabase) builder.build();

        // Neither event names a printer. The first has no code, and the second has no detail JSON.
        db.printerDao().insertEvents(Arrays.asList(
                new EventRecord(null, 1000L, null, "backup", null, "{\"name\":\"a.zip\"}", 0),
                new EventRecord(null, 2000L, null, "backup_failed", "IOException", null, 0)));

        // Rows come back in id order, which is insertion order. Each row is flattened to
        // ts|type|code|detail, with NULL written as null.
        List<String> rows = (List<String>) DbUtil.performBlocking(db, true, false, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare(
                    "SELECT ts, type, code, detail_json, printer_id FROM events ORDER BY id");
            List<String> out = new ArrayList<>();
            while (s.step()) {
                // Fails with the message "printer" if printer_id is not NULL.
                assertNull(s.isNull(4) ? null : "printer");
                out.add(s.getLong(0) + "|" + s.getText(1) + "|" + (s.isNull(2) ? null : s.getText(2))
                        + "|" + (s.isNull(3) ? null : s.getText(3)));
            }
            s.close();
            return out;
        });
        assertEquals(Arrays.asList("1000|backup|null|{\"name\":\"a.zip\"}", "2000|backup_failed|IOException|null"), rows);
    }
}
