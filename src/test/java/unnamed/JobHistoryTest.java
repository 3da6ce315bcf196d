/*
 * Checks that job rows are stored once per printer serial and start time and read back in pages.
 * Each test builds its own database through the app's migrations, seeds one printer and wraps it
 * in a DatabaseHolder. Jobs are written with InsertIfAbsentTask and read with JobPageLoader, whose
 * result holds the total count as first and a list of row triples as second. Each test closes the
 * database at its end because the next one builds it again under the same file name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import at.elsavo.bambutelemetry.db.AppDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.Triple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobHistoryTest {
    /**
     * Runs every migration in AppDatabase.MIGRATIONS, then inserts the single printer with plain
     * SQL; its serial SER1 is the serial the tests record jobs under.
     */
    private static DatabaseHolder holder(Context context) {
        DatabaseBuilder builder = PathOps.databaseBuilder(context, AppDatabase.class, "telemetry.db");
        builder.addMigrations(AppDatabase.MIGRATIONS);
        AppDatabase db = (AppDatabase) builder.build();
        DbUtil.performBlocking(db, false, true, c -> {
            QueryStatement s = ((DatabaseConnection) c).prepare("INSERT INTO printers (name, serial, ip, enabled, "
                    + "created_at) VALUES ('P1', 'SER1', '10.0.0.7', 1, 0)");
            s.step();
            s.close();
            return null;
        });
        return new DatabaseHolder(db, null, null, null, context.getFilesDir(), null, null, null, null, null, null,
                null, "1", 1L, null, null, null, null, null, null);
    }

    /** A second report of the same serial and start updates end and duration and keeps the first name. */
    @Test
    public void insertIfAbsentInsertsOnceThenUpdatesEndAndDuration() {
        DatabaseHolder holder = holder(RuntimeEnvironment.getApplication());
        // Both reports share serial SER1 and start 1000, so the second run finds the first row:
        // the name stays "first" while end 5000 and duration 4 replace 2000 and 1.
        new InsertIfAbsentTask(holder, 1000L, "SER1", "first", 2000L, 1L).run();
        new InsertIfAbsentTask(holder, 1000L, "SER1", "second", 5000L, 4L).run();
        JsonField page = (JsonField) new JobPageLoader(holder, "FROM jobs j LEFT JOIN model_files f ON f.id = j.model_file_id",
                new ArrayList(), 50, 0).call();
        assertEquals(1L, ((Long) page.first).longValue());
        List rows = (List) page.second;
        PrintJob job = (PrintJob) ((Triple) rows.get(0)).getFirst();
        assertEquals("first", job.name);
        assertEquals(Long.valueOf(5000L), job.endedAt);
        assertEquals(Long.valueOf(4L), job.durationS);
        // The job was stored without a model file, and the LEFT JOIN still returns it, with null
        // as the third element.
        assertNull(((Triple) rows.get(0)).getThird());
        holder.database.close();
    }

    /** The page query binds the filter args first, then limit and offset; the total ignores paging. */
    @Test
    public void pageLoaderBindsFilterThenLimitAndOffset() {
        DatabaseHolder holder = holder(RuntimeEnvironment.getApplication());
        for (long t = 1; t <= 5; t++) {
            new InsertIfAbsentTask(holder, t * 1000L, "SER1", "job" + t, t * 1000L + 500L, 1L).run();
        }
        ArrayList args = new ArrayList();
        args.add(2000L);
        JsonField page = (JsonField) new JobPageLoader(holder,
                "FROM jobs j LEFT JOIN model_files f ON f.id = j.model_file_id WHERE j.started_at >= ?", args, 2, 1).call();
        assertEquals(4L, ((Long) page.first).longValue());
        List rows = (List) page.second;
        assertEquals(2, rows.size());
        assertEquals("job4", ((PrintJob) ((Triple) rows.get(0)).getFirst()).name);
        assertEquals("job3", ((PrintJob) ((Triple) rows.get(1)).getFirst()).name);
        holder.database.close();
    }
}
