/*
 * Sends requests to the local API server through api.call, which returns the status and body, and
 * checks the status and substrings of the JSON body. Rows that recording would write (printers,
 * slots, positions, readings, usage, jobs) are inserted directly with sql. Each test opens the
 * server and a wipe-on-close resource in try-with-resources and also wipes at its start, so it
 * begins and ends with empty tables. Spool ids start at 1 in every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Spools over the local API: list filters and validation, edits, weighing, merges and the remaining estimate. */
@RunWith(RobolectricTestRunner.class)
public class SpoolsApiTest {

    /** Test classes share one process: the next may start WorkManager as a fresh process does. */
    @After
    public void releaseWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /**
     * RED's nominal weight is 1000 g and its empty spool weighs 200 g, so weighing a gross 700 g
     * leaves 500 g of filament.
     */
    private static final String RED = "{\"brand\":\"X\",\"material\":\"PLA\",\"colorHex\":\"#ff0000\",\"nominalG\":1000,\"emptySpoolG\":200}";
    private static final String MATTE = "{\"brand\":\"Y\",\"material\":\"PETG\",\"subType\":\"Matte\",\"nominalG\":750}";

    /** Runs an SQL statement on the app's database: rows the recording would write. */
    static void sql(String statement, Object... args) {
        // Runs through the API's own exec helper on the same database the server uses.
        RouteBuilder.CallHandler.exec(ServiceLocator.get().database(), statement, args);
    }

    /** Tests share the app's database file: each starts and ends with the tables it writes empty. */
    static void wipe() {
        // sqlite_sequence is cleared too, so AUTOINCREMENT ids start at 1 again and the tests can
        // expect "id":1 for the first spool, printer and slot.
        for (String table : new String[] {"spools", "spool_usage", "spool_readings", "spool_positions", "slots", "printers",
                "jobs", "events", "inventory_minimums", "sqlite_sequence"}) {
            sql("DELETE FROM " + table);
        }
    }

    private static void assertHas(ApiServer.Answer answer, int status, String... parts) {
        // The body is the failure message, so a wrong status shows the server's answer.
        assertEquals(answer.body, status, answer.status);
        for (String part : parts) {
            assertTrue(answer.body, answer.body.contains(part));
        }
    }

    @Test
    public void spoolsAreCreatedFilteredEditedAndWeighed() throws Exception {
        // Resources close in reverse order, so wipe runs before the server closes.
        try (ApiServer api = new ApiServer(); AutoCloseable cleanup = SpoolsApiTest::wipe) {
            wipe();
            // A rejected create stores nothing, so RED still gets id 1.
            assertHas(api.call("POST", "/api/spools", "{\"material\":\"PLA\",\"nominalG\":0}"), 400, "nominalG muss gr\u00f6\u00dfer als 0 sein");
            // The answer shows the colour in upper case and the new spool as stored and confirmed.
            assertHas(api.call("POST", "/api/spools", RED), 201, "\"id\":1,", "\"colorHex\":\"#FF0000\"", "\"status\":\"stored\"", "\"confirmed\":true");
            assertHas(api.call("POST", "/api/spools", MATTE), 201, "\"id\":2,");
            // Spool 2 as recording leaves it: unconfirmed, in a slot of printer 1.
            sql("INSERT INTO printers (name, serial, ip, enabled, created_at) VALUES ('P1', 'S1', '127.0.0.2', 1, 0)");
            sql("INSERT INTO slots (printer_id, slot_index, kind) VALUES (1, 0, 'ams')");
            sql("UPDATE spools SET confirmed = 0, status = 'active', current_slot_id = 1 WHERE id = 2");

            // The material filter matches "pla" against PLA.
            assertHas(api.call("GET", "/api/spools?material=pla", null), 200, "\"id\":1,");
            // Splitting on "id": gives one more piece than there are matches, so a result of 1
            // means exactly one spool.
            assertEquals(1, api.call("GET", "/api/spools?material=pla", null).body.split("\"id\":").length - 1);
            assertHas(api.call("GET", "/api/spools?status=bogus", null), 400, "status: erlaubt");
            assertHas(api.call("GET", "/api/spools?confirmed=false&printerId=1&status=active", null), 200, "\"id\":2,");
            // A printer without spools gives an empty array, not an error.
            assertEquals("{\"spools\":[]}", api.call("GET", "/api/spools?printerId=7", null).body);

            // Status active cannot be set through PUT.
            assertHas(api.call("PUT", "/api/spools/1", "{\"status\":\"active\"}"), 400, "status active setzt der Drucker");
            assertHas(api.call("PUT", "/api/spools/1", "{\"price\":-1}"), 400, "price");
            // Setting status empty makes the remaining weight 0.
            assertHas(api.call("PUT", "/api/spools/1", "{\"status\":\"empty\",\"price\":25}"), 200, "\"status\":\"empty\"", "\"price\":25.0", "\"remainG\":0.0");
            assertHas(api.call("PUT", "/api/spools/2", "{\"confirmed\":true}"), 200, "\"confirmed\":true");
            assertHas(api.call("GET", "/api/spools/9", null), 404);

            // An empty spool weighed with filament on it is stored again.
            assertHas(api.call("POST", "/api/spools/1/weigh", "{\"grossG\":700}"), 200, "\"status\":\"stored\"", "\"remainG\":500.0",
                    "\"remainSource\":\"weighed\"", "\"source\":\"weighed\"");
            // A weighing needs either a gross or a net weight.
            assertHas(api.call("POST", "/api/spools/1/weigh", "{}"), 400, "Brutto- oder Nettogewicht fehlt");
        }
    }

    @Test
    public void mergeIsRefusedForTheSameSpoolOtherRfidOrBothInSlots() throws Exception {
        try (ApiServer api = new ApiServer(); AutoCloseable cleanup = SpoolsApiTest::wipe) {
            wipe();
            // Three spools: 1 and 3 from RED, 2 from MATTE.
            api.call("POST", "/api/spools", RED);
            api.call("POST", "/api/spools", MATTE);
            api.call("POST", "/api/spools", RED);
            assertHas(api.call("POST", "/api/spools/1/merge", "{\"into\":1}"), 400, "Gleiche Spule");

            sql("UPDATE spools SET tray_uuid = 'A' WHERE id = 1");
            sql("UPDATE spools SET tray_uuid = 'B' WHERE id = 2");
            // Both spools carry different RFID tray ids, so the merge is refused.
            assertHas(api.call("POST", "/api/spools/2/merge", "{\"into\":1}"), 400, "Verschiedene RFID-Spulen");
            sql("UPDATE spools SET tray_uuid = NULL WHERE id = 2");

            // Both positions are open, having no to_ts, so both spools count as in a slot; closing
            // spool 2's position removes that block.
            sql("INSERT INTO spool_positions (spool_id, slot_id, from_ts) VALUES (1, 1, 10), (2, 2, 10)");
            assertHas(api.call("POST", "/api/spools/2/merge", "{\"into\":1}"), 400, "Beide Spulen liegen gerade in einem Slot");
            sql("UPDATE spool_positions SET to_ts = 20 WHERE spool_id = 2");

            // The target keeps its own values and takes the source's where it has none.
            assertHas(api.call("POST", "/api/spools/2/merge", "{\"into\":1}"), 200, "\"id\":1,", "\"trayUuid\":\"A\"", "\"brand\":\"X\"",
                    "\"subType\":\"Matte\"", "\"material\":\"PLA\"");
            assertHas(api.call("GET", "/api/spools/2", null), 404);
            // Confirming a suggestion merges the spool into it.
            assertHas(api.call("PUT", "/api/spools/3", "{\"confirm\":1}"), 200, "\"id\":1,");
            assertHas(api.call("GET", "/api/spools/3", null), 404);
            // Both merges stay on record.
            String extra = (String) DbUtil.performBlocking(ServiceLocator.get().database(), true, false, c -> {
                QueryStatement row = ((DatabaseConnection) c).prepare("SELECT extra_json FROM spools WHERE id = 1");
                row.step();
                String text = row.getText(0);
                row.close();
                return text;
            });
            // extra_json lists both merged ids, in the order the merges happened.
            assertTrue(extra, extra.contains("\"mergedFrom\":[2,3]"));
        }
    }

    @Test
    public void remainingIsEmptyThenWeighingThenRfidThenNominalMinusUsage() throws Exception {
        try (ApiServer api = new ApiServer(); AutoCloseable cleanup = SpoolsApiTest::wipe) {
            wipe();
            api.call("POST", "/api/spools", RED);
            // With only usage recorded, the remainder is nominal minus usage: 1000 − 100 = 900.
            sql("INSERT INTO spool_usage (job_id, spool_id, ts, grams, source) VALUES (1, 1, 1000, 100, 'ams_pct')");
            assertHas(api.call("GET", "/api/spools/1", null), 200, "\"remainG\":900.0", "\"remainBasis\":\"nominal\"");

            // An RFID reading of 600 at ts 2000 takes the place of the nominal estimate.
            sql("INSERT INTO spool_readings (spool_id, ts, grams, source) VALUES (1, 2000, 600, 'rfid')");
            assertHas(api.call("GET", "/api/spools/1", null), 200, "\"remainG\":600.0", "\"remainSource\":\"rfid\"");

            // A net weight is taken as is, without subtracting the empty spool; being at ts 3000,
            // later than the RFID reading, it gives 450.
            api.call("POST", "/api/spools/1/weigh", "{\"ts\":3000,\"netG\":450}");
            assertHas(api.call("GET", "/api/spools/1", null), 200, "\"remainG\":450.0", "\"remainSource\":\"weighed\"");

            // Status empty overrides every reading and gives 0.
            api.call("PUT", "/api/spools/1", "{\"status\":\"empty\"}");
            assertHas(api.call("GET", "/api/spools/1", null), 200, "\"remainG\":0.0", "\"remainSource\":\"empty\"");
        }
    }

    @Test
    public void jobEndAllocatesAmsPercentDropToTheSpool() throws Exception {
        try (ApiServer api = new ApiServer(); AutoCloseable cleanup = SpoolsApiTest::wipe) {
            wipe();
            api.call("POST", "/api/spools", RED);
            // After the wipe, the printer and the job both get id 1, which the usage row below
            // refers to.
            sql("INSERT INTO printers (name, serial, ip, enabled, created_at) VALUES ('P1', 'S1', '127.0.0.2', 1, 0)");
            sql("INSERT INTO jobs (printer_id, name, started_at, ended_at, result) VALUES (1, 'cube', 1000, 5000, 'finished')");
            // What the recorder hands the spool store when the job ends: the slot session went from 80 % to 60 %.
            SpoolRecordStore store = (SpoolRecordStore) ServiceLocator.get().spoolStore.getValue();
            // With a 1000 g nominal weight, a drop from 80 % to 60 % is 20 % of 1000 = 200 g used,
            // leaving 1000 − 200 = 800 g.
            store.transactor.runInTransaction(new UsageCalculation(java.util.Collections.singletonList(
                    new UsageSample("0:0", 1L, 1L, 1000L, "PLA", "#FF0000", null, 1000.0, 80, 60)),
                    java.util.Collections.emptyList(), null, store, 1L, 5000L));
            assertHas(api.call("GET", "/api/spools/1", null), 200, "\"remainG\":800.0", "\"usedG\":200.0",
                    "\"jobId\":1,\"spoolId\":1,\"grams\":200.0", "\"source\":\"ams_pct\"");
        }
    }
}
