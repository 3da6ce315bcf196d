/*
 * Checks that TelemetryColumns.buildRow turns the cursor's current row into JSON: ts and n come
 * first, then each spec's value under its camel-case name. It also checks that the column table
 * holds 21 columns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import java.util.Arrays;

import org.junit.Test;

public class TelemetryColumnsTest {
    @Test
    public void rowRoundsDecimalsKeepsWholeNumbersAndNulls() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"ts", "n", "state", "bed_temp", "layer", "wifi_dbm"});
        cursor.addRow(new Object[] {1000L, 3L, "RUNNING", 215.46, 12L, null});
        cursor.moveToFirst();
        Object[] specs = {TelemetryColumns.COLUMNS_BY_NAME.get("state"), TelemetryColumns.COLUMNS_BY_NAME.get("bedTemp"),
                TelemetryColumns.COLUMNS_BY_NAME.get("layer"), TelemetryColumns.COLUMNS_BY_NAME.get("wifiDbm")};
        JsonObject row = TelemetryColumns.buildRow(cursor, Arrays.asList(specs), true);
        // The bed_temp value 215.46 comes out as 215.5 under bedTemp, the whole number 12 stays
        // 12, and the null wifi_dbm stays a JSON null.
        assertEquals("{\"ts\":1000,\"n\":3,\"state\":\"RUNNING\",\"bedTemp\":215.5,\"layer\":12,\"wifiDbm\":null}", row.toString());
        assertEquals(21, TelemetryColumns.COLUMNS.size());
    }
}
