/*
 * Checks AppDatabase under Robolectric. It opens telemetry.db with the shipped migrations and
 * write-ahead logging and checks that the file ends at schema version 3 with all 17 tables. It
 * checks that rows written with bound parameters read back through the DAOs and that a throwing
 * block keeps no row. It also checks that a sample added through TelemetryRepository lands in its
 * columns, the rule for the newest spool reading, and the upgrade of a version 1 file. Raw SQL
 * runs through DbUtil.performBlocking: queries here pass true, false and writes pass false, true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import at.elsavo.bambutelemetry.db.AppDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Every test opens the same file name with AppDatabase.MIGRATIONS and WAL mode. In the upgrade
     * test, this open is what migrates the hand-built version 1 file.
     */
    private static AppDatabase open(Context context) {
        DatabaseBuilder builder = PathOps.databaseBuilder(context, AppDatabase.class, "telemetry.db");
        builder.addMigrations(AppDatabase.MIGRATIONS);
        builder.journalMode = JournalMode.WRITE_AHEAD_LOGGING;
        return (AppDatabase) builder.build();
    }

    /**
     * Binding 'table' as a parameter keeps views and indexes out of the names. The statement is
     * stepped until no row is left and closed before the list is returned.
     */
    private static List<String> tables(AppDatabase db) {
        return (List<String>) DbUtil.performBlocking(db, true, false, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("SELECT name FROM sqlite_master WHERE type = ?");
            s.bindText(1, "table");
            List<String> names = new ArrayList<>();
            while (s.step()) {
                names.add(s.getText(0));
            }
            s.close();
            return names;
        });
    }

    private static long version(AppDatabase db) {
        return (Long) DbUtil.performBlocking(db, true, false, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("PRAGMA user_version");
            s.step();
            long v = s.getLong(0);
            s.close();
            return v;
        });
    }

    /**
     * Writes one printer with a fixed model, IP, enabled flag, two timestamps and a printing
     * sample interval of 10. sample_idle_s is bound as NULL so the round trip checks a null
     * column. Family, cert hash and last-message time are not in the column list, and the test
     * expects them to read null.
     */
    private static void insertPrinter(DatabaseConnection c, String name, String serial) {
        QueryStatement s = c.prepare("INSERT INTO printers (name, serial, model, ip, enabled, created_at, "
                + "link_changed_at, sample_printing_s, sample_idle_s) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
        s.bindText(1, name);
        s.bindText(2, serial);
        s.bindText(3, "X1C");
        s.bindText(4, "10.0.0.7");
        s.bindLong(5, 1);
        s.bindLong(6, 1700000000000L);
        s.bindLong(7, 1700000001000L);
        s.bindLong(8, 10);
        s.bindNull(9);
        s.step();
        s.close();
    }

    @Test
    public void opensAtVersion3AndRoundTripsRowsWithParameters() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = open(context);
        // The file must exist on disk under the app's database path, not only in memory.
        assertTrue(context.getDatabasePath("telemetry.db").exists());
        assertEquals(3, version(db));
        // journal_mode answers 'wal' only if the builder's WRITE_AHEAD_LOGGING took effect on this
        // file.
        assertEquals("wal", DbUtil.performBlocking(db, true, false, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("PRAGMA journal_mode");
            s.step();
            String mode = s.getText(0);
            s.close();
            return mode;
        }));
        assertTrue(tables(db).containsAll(CsvEscaper.TABLE_NAMES));
        // Pins the size of the list, so a change in the number of table names shows up here as
        // well as in the containsAll check.
        assertEquals(17, CsvEscaper.TABLE_NAMES.size());

        // A quote in a value stays data because it is bound as a parameter.
        DbUtil.performBlocking(db, false, true, c -> {
            insertPrinter((DatabaseConnection) c, "Werk'statt", "01P00A000000001");
            return null;
        });
        // The only printer's id, as the database assigned it.
        long id = db.printerDao().getAll().get(0).id;
        // DatabaseAction is used with byte 1 here, 0 for the job note below and 2 for the spool
        // lookup. After this call the assertions expect certSha256 to read 'ab12'.
        DbUtil.performBlocking(db, false, true, new DatabaseAction("ab12", id, (byte) 1));

        PrinterEntity p = db.printerDao().findById(id);
        assertEquals("Werk'statt", p.name);
        assertEquals("01P00A000000001", p.serial);
        assertEquals("X1C", p.model);
        assertNull(p.family);
        assertEquals("10.0.0.7", p.ip);
        assertTrue(p.enabled);
        assertEquals(1700000000000L, p.createdAt);
        assertEquals("ab12", p.certSha256);
        assertEquals(Long.valueOf(1700000001000L), p.linkChangedAt);
        assertNull(p.lastMessageAt);
        assertEquals(Integer.valueOf(10), p.samplePrintingS);
        assertNull(p.sampleIdleS);
        // An id past the only row finds nothing and gives null rather than throwing.
        assertNull(db.printerDao().findById(id + 1));

        // A job round-trips through JobDao; its note is set and cleared with parameters.
        long jobId = (Long) DbUtil.performBlocking(db, false, true, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("INSERT INTO jobs (printer_id, name, plate_index, "
                    + "started_at, hms_count, start_estimated) VALUES (?, ?, ?, ?, ?, ?)");
            s.bindLong(1, id);
            s.bindText(2, "Benchy");
            s.bindLong(3, 2);
            s.bindLong(4, 1700000002000L);
            s.bindLong(5, 0);
            s.bindLong(6, 1);
            s.step();
            s.close();
            // last_insert_rowid is per connection, so it runs in the same block as the INSERT to
            // return this job's id.
            QueryStatement r = ((DatabaseConnection) c).prepare("SELECT last_insert_rowid()");
            r.step();
            long rowId = r.getLong(0);
            r.close();
            return rowId;
        });
        DbUtil.performBlocking(db, false, true, new DatabaseAction("gut", jobId, (byte) 0));
        PrintJob job = db.jobDao().findById(jobId);
        assertEquals(id, job.printerId);
        assertEquals("Benchy", job.name);
        assertEquals(Integer.valueOf(2), job.plateIndex);
        assertEquals(1700000002000L, job.startedAt);
        assertNull(job.endedAt);
        assertTrue(job.startEstimated);
        assertEquals("gut", job.note);
        // A null note clears the column. The next read expects null, not an empty string.
        DbUtil.performBlocking(db, false, true, new DatabaseAction(null, jobId, (byte) 0));
        assertNull(db.jobDao().findById(jobId).note);

        // A transaction that throws leaves nothing behind.
        try {
            // The insert runs inside the block given to db.o, and the exception must come out of
            // it. fail() catches the case where it is swallowed.
            db.o(() -> {
                DbUtil.performBlocking(db, false, true, c -> {
                    insertPrinter((DatabaseConnection) c, "B", "01P00A000000002");
                    return null;
                });
                throw new IllegalStateException("abort");
            });
            fail();
        } catch (IllegalStateException expected) {
        }
        // Only the first printer is left, so the second insert was not kept.
        assertEquals(1, db.printerDao().getAll().size());
        db.close();
    }

    @Test
    public void sampleWrittenByTheRepositoryReadsBackInItsColumns() {
        AppDatabase db = open(RuntimeEnvironment.getApplication());
        TelemetryRepository repository = new TelemetryRepository(db);
        repository.addListener(new PrinterSnapshotRecord(7L, 1700000005000L, 3L, "RUNNING", 219.5, 220.0, null, null, 0,
                59.8, 60.0, null, null, 42, 12, 180, 35, 2, 100, 0, 0, 100, -51, "{\"mc_percent\":42}"));
        // The query runs after flush, which is what writes the record given to addListener into
        // samples.
        repository.flush();
        String row = (String) DbUtil.performBlocking(db, true, false, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("SELECT ts, job_id, state, nozzle0_temp, nozzle1_temp, "
                    + "bed_target, progress_pct, layer, total_layers, remaining_min, wifi_dbm, extra_json FROM samples "
                    + "WHERE printer_id = ?");
            s.bindLong(1, 7L);
            assertTrue(s.step());
            // Columns are joined into one string so a single assertEquals shows every mismatch.
            // nozzle1_temp is only checked for NULL.
            String out = s.getLong(0) + "|" + s.getLong(1) + "|" + s.getText(2) + "|" + s.getDouble(3) + "|"
                    + (s.isNull(4) ? null : "set") + "|" + s.getDouble(5) + "|" + s.getLong(6) + "|" + s.getLong(7) + "|"
                    + s.getLong(8) + "|" + s.getLong(9) + "|" + s.getLong(10) + "|" + s.getText(11);
            s.close();
            return out;
        });
        // Read from the record: ts 1700000005000, job 3, state RUNNING, nozzle0 219.5, nozzle1
        // null, bed target 60.0, progress 42, layer 12 of 180, 35 minutes left, -51 dBm, and the
        // extra JSON kept as text.
        assertEquals("1700000005000|3|RUNNING|219.5|null|60.0|42|12|180|35|-51|{\"mc_percent\":42}", row);
        db.close();
    }

    @Test
    public void newestReadingWithGramsWinsAndTiesGoToHigherId() {
        AppDatabase db = open(RuntimeEnvironment.getApplication());
        DbUtil.performBlocking(db, false, true, c -> {
            // Spool 5 gets scale readings at 100 and 200 (the second without grams) and two at
            // 150, plus an rfid reading at 300.
            Object[][] rows = {{5L, 100L, 700.0, "scale"}, {5L, 200L, null, "scale"}, {5L, 150L, 650.0, "scale"},
                {5L, 150L, 640.0, "scale"}, {5L, 300L, 500.0, "rfid"}};
            for (Object[] r : rows) {
                QueryStatement s = ((DatabaseConnection) c).prepare(
                        "INSERT INTO spool_readings (spool_id, ts, grams, source) VALUES (?, ?, ?, ?)");
                s.bindLong(1, (Long) r[0]);
                s.bindLong(2, (Long) r[1]);
                if (r[2] == null) {
                    s.bindNull(3);
                } else {
                    s.bindDouble(3, (Double) r[2]);
                }
                s.bindText(4, (String) r[3]);
                s.step();
                s.close();
            }
            return null;
        });
        // Asked for source scale and spool 5. The 300 reading is rfid and the 200 one has no
        // grams, which leaves the two rows at 150. The later-inserted row, which has the higher id
        // and 640 g, wins over 650 g.
        SpoolReadingEntity newest = (SpoolReadingEntity) DbUtil.performBlocking(db, true, false,
                new DatabaseAction("scale", 5L, (byte) 2));
        assertEquals(150L, newest.timestamp);
        assertEquals(Double.valueOf(640.0), newest.grams);
        // Spool 6 has no readings, so the lookup returns null.
        assertNull(DbUtil.performBlocking(db, true, false, new DatabaseAction("scale", 6L, (byte) 2)));
        db.close();
    }

    @Test
    public void upgradesVersion1FileThroughMigrations() {
        Context context = RuntimeEnvironment.getApplication();
        java.io.File file = context.getDatabasePath("telemetry.db");
        file.getParentFile().mkdirs();
        // Builds the version 1 file with the platform SQLite API and
        // AppDatabaseOpenDelegate.CREATE_V1, before AppDatabase ever opens it.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : AppDatabaseOpenDelegate.CREATE_V1) {
            v1.execSQL(sql);
        }
        // Only version 1 columns are filled, and this row must survive every migration.
        v1.execSQL("INSERT INTO printers (name, serial, ip, enabled, created_at) VALUES (?, ?, ?, ?, ?)",
                new Object[] {"Alt", "01P00A000000009", "10.0.0.9", 0, 1L});
        v1.setVersion(1);
        // inventory_minimums must be absent at version 1, so its presence after opening comes from
        // the migrations.
        Cursor c = v1.rawQuery("SELECT name FROM sqlite_master WHERE name = 'inventory_minimums'", null);
        assertEquals(0, c.getCount());
        c.close();
        v1.close();

        // Opening with MIGRATIONS takes the file from version 1 to version 3 in place.
        AppDatabase db = open(context);
        assertEquals(3, version(db));
        assertTrue(tables(db).containsAll(CsvEscaper.TABLE_NAMES));
        assertEquals("Alt", db.printerDao().getAll().get(0).name);
        db.close();
    }
}
