package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseActionTest {
    @Test
    public void latestReadingAndNoteAndCertUpdates() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE spool_readings (id INTEGER PRIMARY KEY, spool_id INTEGER NOT NULL, ts INTEGER NOT NULL, grams REAL, remain_pct INTEGER, source TEXT NOT NULL, extra_json TEXT)");
        db.execSQL("INSERT INTO spool_readings VALUES (1, 7, 100, 900.0, NULL, 'weighed', NULL)");
        db.execSQL("INSERT INTO spool_readings VALUES (2, 7, 200, 800.0, 80, 'weighed', '{}')");
        db.execSQL("INSERT INTO spool_readings VALUES (3, 7, 200, 750.0, NULL, 'weighed', NULL)");
        db.execSQL("INSERT INTO spool_readings VALUES (4, 7, 300, NULL, 70, 'weighed', NULL)");
        db.execSQL("INSERT INTO spool_readings VALUES (5, 7, 400, 500.0, NULL, 'rfid', NULL)");
        db.execSQL("INSERT INTO spool_readings VALUES (6, 8, 500, 100.0, NULL, 'weighed', NULL)");
        DatabaseConnection connection = new DatabaseConnection(db);

        // Newest reading with grams for this spool and source; equal timestamps go to the higher id.
        SpoolReadingEntity latest = (SpoolReadingEntity) new DatabaseAction("weighed", 7L, (byte) 2).invoke(connection);
        assertEquals(3L, latest.id);
        assertEquals(750.0, latest.grams, 0.0);
        assertNull(latest.remainPercent);
        assertNull(new DatabaseAction("manual", 7L, (byte) 2).invoke(connection));

        db.execSQL("CREATE TABLE jobs (id INTEGER PRIMARY KEY, note TEXT)");
        db.execSQL("INSERT INTO jobs VALUES (1, 'old')");
        new DatabaseAction("neu", 1L, (byte) 0).invoke(connection);
        assertEquals("neu", note(db));
        new DatabaseAction(null, 1L, (byte) 0).invoke(connection);
        assertNull(note(db));

        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, schedule_requested_at INTEGER)");
        db.execSQL("INSERT INTO workspec VALUES ('w1', -1)");
        assertEquals(1, new DatabaseAction(1234L, "w1", (byte) 3).invoke(connection));
        assertEquals(0, new DatabaseAction(1234L, "none", (byte) 3).invoke(connection));
        db.close();
    }

    private static String note(SQLiteDatabase db) {
        try (android.database.Cursor c = db.rawQuery("SELECT note FROM jobs WHERE id = 1", null)) {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getString(0);
        }
    }
}
