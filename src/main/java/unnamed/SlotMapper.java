/*
 * Answers the AMS listing in four steps. It reads printer ids from the query, runs one SQL query
 * with a correlated subquery for each unit's newest reading, and reshapes each row into a
 * camel-case map with a nested latest object. The list is then returned under "ams" with status
 * 200.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * GET /api/ams: the AMS units ordered by printer and index, each with its latest humidity and
 * temperature reading. printerId (list) narrows the printers.
 */
public final class SlotMapper extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public SlotMapper(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        ArrayList printerIds = query(call).getPrinterIds();
        // A null list means the printerId parameter could not be read as numbers, and the request
        // fails with an IllegalArgumentException.
        if (printerIds == null) {
            throw new IllegalArgumentException("printerId: keine Zahl");
        }
        // An empty list adds no filter and lists all units. Otherwise there is one placeholder per
        // id, bound from printerIds in order.
        String filter = printerIds.isEmpty() ? ""
                : " WHERE u.printer_id IN (" + EventsQueryCoroutine.placeholders(printerIds.size()) + ")";
        // The subquery picks one reading per unit: the newest ts, with the higher id winning ties,
        // so two readings at the same ts with ids 3 and 5 give id 5. The LEFT JOIN keeps units
        // with no reading, leaving their reading columns null.
        List<Map<String, Object>> units = rows(holder.database,
                "SELECT u.id, u.printer_id, u.ams_index, u.type, u.serial, u.first_seen, u.last_seen, u.removed_at,"
                        + " r.ts AS reading_ts, r.humidity, r.temp FROM ams_units u"
                        + " LEFT JOIN ams_readings r ON r.id = (SELECT id FROM ams_readings WHERE ams_unit_id = u.id"
                        + " ORDER BY ts DESC, id DESC LIMIT 1)" + filter + " ORDER BY u.printer_id, u.ams_index",
                printerIds.toArray());
        ArrayList<Object> list = new ArrayList<>();
        for (Map<String, Object> u : units) {
            // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they
            // are put.
            LinkedHashMap<String, Object> a = new LinkedHashMap<>();
            a.put("id", u.get("id"));
            a.put("printerId", u.get("printer_id"));
            a.put("index", u.get("ams_index"));
            a.put("type", u.get("type"));
            a.put("serial", u.get("serial"));
            a.put("firstSeen", u.get("first_seen"));
            a.put("lastSeen", u.get("last_seen"));
            a.put("removedAt", u.get("removed_at"));
            // reading_ts is null only when the join found no reading. latest is then written as an
            // explicit null rather than left out.
            if (u.get("reading_ts") != null) {
                LinkedHashMap<String, Object> r = new LinkedHashMap<>();
                r.put("ts", u.get("reading_ts"));
                r.put("humidity", u.get("humidity"));
                r.put("temp", u.get("temp"));
                a.put("latest", r);
            } else {
                a.put("latest", null);
            }
            list.add(a);
        }
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("ams", list);
        return RouteBuilder.Reply.json(200, body);
    }
}
