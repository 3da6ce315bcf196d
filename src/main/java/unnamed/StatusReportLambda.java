/*
 * Builds the health report as one JSON object. It holds a fixed ok flag, the version fields, the
 * storage figures and one entry per printer row read from the database, in id order.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * GET /api/health: app version, the storage figures (cached for a minute by QueryTask kind 3) and
 * each printer's link state.
 */
public final class StatusReportLambda extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public StatusReportLambda(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("ok", true);
        body.put("version", holder.version);
        body.put("versionCode", holder.versionCode);
        // A new QueryTask is built on every request, so the minute-long reuse comes from the cache
        // that task consults, not from anything kept here.
        body.put("storage", new QueryTask(holder, (byte) 3).f());
        List<Map<String, Object>> printers = rows(holder.database,
                "SELECT id, name, enabled, link_state, link_changed_at, last_message_at FROM printers ORDER BY id");
        ArrayList<Object> links = new ArrayList<>();
        for (Map<String, Object> p : printers) {
            LinkedHashMap<String, Object> link = new LinkedHashMap<>();
            link.put("id", p.get("id"));
            link.put("name", p.get("name"));
            // Only a Long equal to 1 counts as enabled; 0, null or a 1 of another number type
            // gives false.
            link.put("enabled", Long.valueOf(1L).equals(p.get("enabled")));
            // The link fields are passed through as stored, so a null column stays null in the
            // JSON.
            link.put("link", p.get("link_state"));
            link.put("linkChangedAt", p.get("link_changed_at"));
            link.put("lastMessageAt", p.get("last_message_at"));
            links.add(link);
        }
        body.put("printers", links);
        return RouteBuilder.Reply.json(200, body);
    }
}
