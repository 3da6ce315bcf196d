package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The capture service's local API: health and the printer list answer as JSON. */
@RunWith(RobolectricTestRunner.class)
public class ApiRoutesTest {

    @Test
    public void serviceServesHealthAndPrinters() throws Exception {
        try (ApiServer api = new ApiServer()) {
            ApiServer.Answer health = api.call("GET", "/api/health", null);
            assertTrue(health.body, health.body.startsWith("{\"ok\":true"));
            ApiServer.Answer printers = api.call("GET", "/api/printers", null);
            assertEquals(200, printers.status);
            assertEquals("{\"printers\":[]}", printers.body);
        }
    }
}
