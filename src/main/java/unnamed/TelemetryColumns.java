/*
 * COLUMNS fixes the order of sample fields, and buildRow relies on the cursor giving them in
 * exactly that order after the timestamp and the optional count. Each ColumnSpec pairs a JSON key
 * with a database column, an aggregation and a flag (`present`) under which values are read as
 * decimals. COLUMNS_BY_NAME indexes the same specs by JSON key in the same order.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Columns of a telemetry sample and conversion of query rows into JSON objects.
 */
public abstract class TelemetryColumns {
    public static final List<ColumnSpec> COLUMNS = CollectionUtils.listOf(new ColumnSpec[] {
            new ColumnSpec("jobId", "job_id", Agg.LAST, false),
            new ColumnSpec("state", "state", Agg.LAST, false),
            new ColumnSpec("nozzle0Temp", "nozzle0_temp", Agg.AVG, true),
            new ColumnSpec("nozzle0Target", "nozzle0_target", Agg.LAST, true),
            new ColumnSpec("nozzle1Temp", "nozzle1_temp", Agg.AVG, true),
            new ColumnSpec("nozzle1Target", "nozzle1_target", Agg.LAST, true),
            new ColumnSpec("activeNozzle", "active_nozzle", Agg.LAST, false),
            new ColumnSpec("bedTemp", "bed_temp", Agg.AVG, true),
            new ColumnSpec("bedTarget", "bed_target", Agg.LAST, true),
            new ColumnSpec("chamberTemp", "chamber_temp", Agg.AVG, true),
            new ColumnSpec("chamberTarget", "chamber_target", Agg.LAST, true),
            new ColumnSpec("progressPct", "progress_pct", Agg.LAST, false),
            new ColumnSpec("layer", "layer", Agg.LAST, false),
            new ColumnSpec("totalLayers", "total_layers", Agg.LAST, false),
            new ColumnSpec("remainingMin", "remaining_min", Agg.LAST, false),
            new ColumnSpec("speedLevel", "speed_level", Agg.LAST, false),
            new ColumnSpec("fanPartPct", "fan_part_pct", Agg.LAST, false),
            new ColumnSpec("fanAuxPct", "fan_aux_pct", Agg.LAST, false),
            new ColumnSpec("fanChamberPct", "fan_chamber_pct", Agg.LAST, false),
            new ColumnSpec("fanHeatbreakPct", "fan_heatbreak_pct", Agg.LAST, false),
            new ColumnSpec("wifiDbm", "wifi_dbm", Agg.LAST, false)});

    public static final LinkedHashMap COLUMNS_BY_NAME;

    static {
        // The map capacity is never below 16.
        int capacity = MapSizing.capacityFor(ListUtils.sizeOrDefault(COLUMNS, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = COLUMNS.iterator();
        while (iterator.hasNext()) {
            ColumnSpec spec = (ColumnSpec) iterator.next();
            // Keyed by the JSON key; a duplicate key would keep the later spec in the earlier
            // position.
            map.put(spec.key, spec);
        }
        COLUMNS_BY_NAME = map;
    }

    public static JsonObject buildRow(Cursor c, List specs,
            boolean aggregated) {
        // Two extra slots for "ts" and "n".
        Map rowMap = new LinkedHashMap(specs.size() + 2);
        // Column 0 holds the timestamp; column 1 the sample count when aggregated.
        rowMap.put("ts", JsonValues.number(c.getLong(0)));
        // idx advances in step with specs, so a spec list must match the query's column order.
        int idx = 1;
        if (aggregated) {
            rowMap.put("n", JsonValues.number(c.getLong(1)));
            idx = 2;
        }
        for (ColumnSpec spec : (List<ColumnSpec>) specs) {
            Object value;
            // SQL NULL becomes JSON null whatever the column type.
            if (c.isNull(idx)) {
                value = JsonNull.INSTANCE;
            } else if (spec.key.equals("state")) {
                value = JsonValues.string(c.getString(idx));
            } else if (!spec.present && (!aggregated || spec.agg != Agg.AVG)) {
                value = JsonValues.number(Long.valueOf(c.getLong(idx)));
            } else {
                // Rounds to one decimal: 215.46 becomes 2154.6, rounds to 2155, and gives 215.5.
                double raw = c.getDouble(idx);
                value = JsonValues.number(Double.valueOf(Math.round(raw * 10.0d) / 10.0d));
            }
            rowMap.put(spec.key, value);
            idx++;
        }
        return new JsonObject(rowMap);
    }
    /** Every sample column, in order (COLUMNS under the name the history route uses). */
    public static final List<ColumnSpec> all = COLUMNS;

    /** The columns by name (COLUMNS_BY_NAME under the name the history route uses). */
    public static final java.util.Map<String, ColumnSpec> byName = COLUMNS_BY_NAME;
}
