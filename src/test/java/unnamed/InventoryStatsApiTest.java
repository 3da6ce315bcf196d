/*
 * Tests inventory grouping, minimum-stock warnings, consumption and statistics through the local
 * API. Each test wipes the spool data, creates a printer, spools, jobs and usage rows through the
 * API or direct SQL, and then compares JSON bodies or parts of them. The default inventory
 * grouping is by material and colour, and each group reports spool count, known remaining grams,
 * spools of unknown remainder, its minimums and whether it warns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.SpoolsApiTest.sql;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inventory (groups, minimums, consumption) and statistics over the local API. */
@RunWith(RobolectricTestRunner.class)
public class InventoryStatsApiTest {

    /**
     * Clearing the WorkManager delegate after each test means the next test does not start with
     * the instance the last one set.
     */
    @After
    public void releaseWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static final long DAY = 86_400_000L;

    /**
     * A wrong status fails with the body as its message, and then every given part must occur in
     * the body.
     */
    private static void assertHas(ApiServer.Answer answer, int status, String... parts) {
        assertEquals(answer.body, status, answer.status);
        for (String part : parts) {
            assertTrue(part + " in " + answer.body, answer.body.contains(part));
        }
    }

    /** Printer 1, spool 1 (PLA red, 1000 g for 20) and two jobs in the last hours using 100 g and 20 g of it. */
    private static void printedWithSpool1(ApiServer api, long now) throws Exception {
        // The spool data is wiped first, so this spool and the printer get id 1 and the two jobs
        // get ids 1 and 2. Usage totals 100 + 20 = 120 g and 33.5 + 6.5 = 40 m.
        api.call("POST", "/api/spools", "{\"brand\":\"X\",\"material\":\"PLA\",\"colorHex\":\"#FF0000\",\"nominalG\":1000,\"price\":20}");
        sql("INSERT INTO printers (name, serial, ip, enabled, created_at) VALUES ('P1', 'S1', '127.0.0.2', 1, 0)");
        sql("INSERT INTO jobs (printer_id, name, started_at, ended_at, duration_s, result) VALUES (1, 'a', ?, ?, 3600, 'finished')",
                now - 7_200_000L, now - 3_600_000L);
        sql("INSERT INTO jobs (printer_id, name, started_at, ended_at, duration_s, result) VALUES (1, 'b', ?, ?, 1800, 'failed')",
                now - 3_000_000L, now - 1_200_000L);
        sql("INSERT INTO spool_usage (job_id, spool_id, ts, grams, meters, source) VALUES (1, 1, ?, 100, 33.5, 'ams_pct')", now - 3_600_000L);
        sql("INSERT INTO spool_usage (job_id, spool_id, ts, grams, meters, source) VALUES (2, 1, ?, 20, 6.5, 'ams_pct')", now - 1_200_000L);
    }

    @Test
    public void inventoryGroupsStockWarnsBelowMinimumsAndReportsConsumption() throws Exception {
        // wipe runs both before the test and when the try block closes, so data from other tests
        // never affects these figures.
        try (ApiServer api = new ApiServer(); AutoCloseable cleanup = SpoolsApiTest::wipe) {
            SpoolsApiTest.wipe();
            printedWithSpool1(api, System.currentTimeMillis());
            // Spool 2 is blue PLA of 500 g and spool 3 is blue PLA with no nominal weight, so its
            // remainder is unknown. Spool 4 is archived and so not counted. The lower-case colour
            // is stored in upper case.
            api.call("POST", "/api/spools", "{\"material\":\"PLA\",\"colorHex\":\"#0000ff\",\"nominalG\":500}");
            api.call("POST", "/api/spools", "{\"material\":\"PLA\",\"colorHex\":\"#0000ff\"}");
            api.call("POST", "/api/spools", "{\"material\":\"PETG\",\"nominalG\":500}");
            api.call("PUT", "/api/spools/4", "{\"status\":\"archived\"}");

            // A minimum without a material is refused.
            assertHas(api.call("PUT", "/api/inventory/minimum", "{\"minG\":5}"), 400, "material fehlt");
            // 880 g left is below this 1500 g minimum, so the red PLA group warns.
            assertHas(api.call("PUT", "/api/inventory/minimum", "{\"material\":\"PLA\",\"colorHex\":\"#FF0000\",\"minG\":1500}"), 200);
            // A minimum of one spool for a material with no spools still makes a group, with zero
            // spools and a warning.
            assertHas(api.call("PUT", "/api/inventory/minimum", "{\"material\":\"ABS\",\"minCount\":1}"), 200);

            // Spool 1 has 880 g left (1000 nominal minus 120 used); spool 3 has no estimate; spool 4 is archived.
            assertEquals("{\"groupBy\":[\"color\",\"material\"],\"groups\":["
                    + "{\"material\":\"ABS\",\"colorHex\":null,\"spools\":0,\"remainG\":0.0,\"unknownRemain\":0,\"provisional\":0,"
                    + "\"minG\":null,\"minCount\":1,\"warning\":true,\"locations\":[]},"
                    + "{\"material\":\"PLA\",\"colorHex\":\"#0000FF\",\"spools\":2,\"remainG\":500.0,\"unknownRemain\":1,\"provisional\":0,"
                    + "\"minG\":null,\"minCount\":null,\"warning\":false,\"locations\":[{\"spoolId\":2,\"printerId\":null,\"slotId\":null,"
                    + "\"stored\":true},{\"spoolId\":3,\"printerId\":null,\"slotId\":null,\"stored\":true}]},"
                    + "{\"material\":\"PLA\",\"colorHex\":\"#FF0000\",\"spools\":1,\"remainG\":880.0,\"unknownRemain\":0,\"provisional\":0,"
                    + "\"minG\":1500.0,\"minCount\":null,\"warning\":true,\"locations\":[{\"spoolId\":1,\"printerId\":null,\"slotId\":null,"
                    + "\"stored\":true}]}],\"warnings\":2}", api.call("GET", "/api/inventory", null).body);
            // By material, PLA sums spools 1 to 3 as 880 + 500 = 1380 g with one unknown. Only ABS
            // warns, so the minimum set for red PLA does not apply to the material-only group.
            assertHas(api.call("GET", "/api/inventory?groupBy=material", null), 200,
                    "{\"material\":\"PLA\",\"colorHex\":null,\"spools\":3,\"remainG\":1380.0,\"unknownRemain\":1", "\"warnings\":1}");
            // groupBy accepts only material,color or material alone.
            assertHas(api.call("GET", "/api/inventory?groupBy=color", null), 400, "groupBy: material,color oder material");

            // Consumption adds both usage rows: 120 g and 40 m over two jobs.
            assertHas(api.call("GET", "/api/inventory/consumption?by=material", null), 200,
                    "\"rows\":[{\"key\":\"PLA\",\"grams\":120.0,\"meters\":40.0,\"jobs\":2,\"pendingJobs\":0}]");
            // By printer, the key is the printer id as a string.
            assertHas(api.call("GET", "/api/inventory/consumption?by=printer", null), 200, "\"key\":\"1\",\"grams\":120.0");
            assertHas(api.call("GET", "/api/inventory/consumption?by=color", null), 400);
        }
    }

    @Test
    public void statsGiveTotalsBreakdownsHmsAndCostPerPeriod() throws Exception {
        try (ApiServer api = new ApiServer(); AutoCloseable cleanup = SpoolsApiTest::wipe) {
            SpoolsApiTest.wipe();
            long now = System.currentTimeMillis();
            printedWithSpool1(api, now);
            // A job 40 days old falls outside the default 30-day period and the 7-day one, but
            // inside 90 days.
            sql("INSERT INTO jobs (printer_id, name, started_at, ended_at, duration_s, result) VALUES (1, 'old', ?, ?, 600, 'finished')",
                    now - 40 * DAY, now - 40 * DAY + 600_000L);
            // Two HMS start events with the same code, one for each recent job, should rank that
            // code first with a count of 2.
            sql("INSERT INTO events (printer_id, job_id, ts, type, code) VALUES (1, 1, ?, 'hms_start', '0300_2000_0001_0001')", now - 5_000_000L);
            sql("INSERT INTO events (printer_id, job_id, ts, type, code) VALUES (1, 2, ?, 'hms_start', '0300_2000_0001_0001')", now - 2_000_000L);

            // In the default 30-day period the success rate is 1 of 2 = 0.5. Print hours are (3600
            // + 1800) / 3600 = 1.5, and cost is 120 g at 20 per 1000 g = 2.4.
            assertHas(api.call("GET", "/api/stats", null), 200, "{\"prints\":2,\"finished\":1,\"failed\":1,", "\"successRate\":0.5",
                    "\"printHours\":1.5,\"grams\":120.0", "\"meters\":40.0,\"cost\":2.4,\"costCoveredG\":120.0",
                    "\"byMaterial\":[{\"material\":\"PLA\",\"colorHex\":\"#FF0000\",\"grams\":120.0,\"meters\":40.0,\"cost\":2.4,\"jobs\":2}]",
                    "\"byPrinter\":[{\"printerId\":1,\"name\":\"P1\",\"prints\":2,",
                    "\"topHms\":[{\"code\":\"0300_2000_0001_0001\",\"count\":2,", "\"period\":\"30d\"");
            assertHas(api.call("GET", "/api/stats?period=7d", null), 200, "{\"prints\":2,", "\"byDay\":[{\"date\":");
            // With 90 days the old finished job counts too, giving 3 prints and 2 finished.
            assertHas(api.call("GET", "/api/stats?period=90d", null), 200, "{\"prints\":3,\"finished\":2,");
            // A printer with no jobs gives zero prints, and the filter is echoed back in
            // printerIds.
            assertHas(api.call("GET", "/api/stats?period=all&printerId=2", null), 200, "{\"prints\":0,", "\"printerIds\":[2]");
            // Any period outside the listed set is refused with 400.
            assertHas(api.call("GET", "/api/stats?period=2y", null), 400, "period: 7d|30d|90d|365d|all");
        }
    }
}
