/*
 * Builds a parameterised WHERE clause from the query string, counts all matching events, then
 * fetches one page of them and returns both. Each filter adds a clause and its bound values
 * together, so the where and args lists stay aligned with the ? marks. The page query reuses the
 * same filter and appends limit and offset. Stored detail JSON goes out parsed when it parses and
 * as text otherwise.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.Json;

/**
 * GET /api/events: the event log, newest first. Filters printerId (list), jobId, type (list),
 * from and to; limit 1..1000 (100) and offset page through it.
 */
public final class EventsQueryCoroutine extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public EventsQueryCoroutine(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        Wrapper2 q = query(call);
        ArrayList<String> where = new ArrayList<>();
        ArrayList<Object> args = new ArrayList<>();
        // A null list stands for an unparsable printerId and is rejected, while an empty one means
        // none was given.
        ArrayList printerIds = q.getPrinterIds();
        if (printerIds == null) {
            throw new IllegalArgumentException("printerId: keine Zahl");
        }
        // An empty list adds no clause, so every printer is included.
        if (!printerIds.isEmpty()) {
            where.add("printer_id IN (" + placeholders(printerIds.size()) + ")");
            args.addAll(printerIds);
        }
        Long jobId = q.getLongValue("jobId");
        if (jobId != null) {
            where.add("job_id = ?");
            args.add(jobId);
        }
        ArrayList types = q.getCommaSeparatedValues("type");
        // Types are bound the same way as printer ids; no type means no type filter.
        if (!types.isEmpty()) {
            where.add("type IN (" + placeholders(types.size()) + ")");
            args.addAll(types);
        }
        Long from = q.getDateValue("from");
        if (from != null) {
            where.add("ts >= ?");
            args.add(from);
        }
        Long to = q.getDateValue("to");
        if (to != null) {
            where.add("ts <= ?");
            args.add(to);
        }
        // Limit falls back to 100 and offset to 0, each kept within its AllowedRange.
        int limit = q.getIntValue("limit", 100, new AllowedRange(1, 1000));
        int offset = q.getIntValue("offset", 0, new AllowedRange(0, Integer.MAX_VALUE));
        if (limit == 0) {
            throw new IllegalArgumentException("limit: erlaubt 1\u20131000");
        }
        // The same filter and args drive both queries, so total counts every match, not just the
        // returned page.
        String filter = where.isEmpty() ? "" : " WHERE " + String.join(" AND ", where);
        // COUNT(*) yields exactly one row, whose n column is read as a Long.
        long total = (Long) rows(holder.database, "SELECT COUNT(*) AS n FROM events" + filter, args.toArray()).get(0).get("n");
        // The copy leaves args unchanged for the count query. Limit and offset go last because
        // their ? marks come last in the SQL.
        ArrayList<Object> pageArgs = new ArrayList<>(args);
        pageArgs.add(limit);
        pageArgs.add(offset);
        List<Map<String, Object>> found = rows(holder.database,
                "SELECT id, printer_id, job_id, ts, type, code, detail_json FROM events" + filter
                        + " ORDER BY ts DESC, id DESC LIMIT ? OFFSET ?", pageArgs.toArray());
        ArrayList<Object> events = new ArrayList<>();
        for (Map<String, Object> r : found) {
            // LinkedHashMap keeps this key order in the JSON; snake_case columns become camelCase
            // keys.
            LinkedHashMap<String, Object> e = new LinkedHashMap<>();
            e.put("id", r.get("id"));
            e.put("printerId", r.get("printer_id"));
            e.put("jobId", r.get("job_id"));
            e.put("ts", r.get("ts"));
            e.put("type", r.get("type"));
            e.put("code", r.get("code"));
            Object detail = r.get("detail_json");
            // A null detail stays null instead of being parsed.
            e.put("detail", detail == null ? null : parseOrText((String) detail));
            events.add(e);
        }
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("total", total);
        body.put("limit", limit);
        body.put("offset", offset);
        body.put("events", events);
        return RouteBuilder.Reply.json(200, body);
    }

    /**
     * Returns n question marks joined by commas: n = 3 gives ?,?,? and n = 0 gives the empty
     * string.
     */
    static String placeholders(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /** Stored detail JSON goes out as JSON; text that does not parse goes out as a string. */
    static Object parseOrText(String text) {
        try {
            return Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            return text;
        }
    }
}
