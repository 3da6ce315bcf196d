/*
 * A route handler whose kind picks the endpoint; the two-argument constructor uses kind 1, the
 * inventory-minimum path. That path reads the JSON body, checks material, colour and both
 * minimums, then deletes or upserts an inventory_minimums row and echoes the normalised values.
 * text and number are the field readers: text turns any JSON primitive into trimmed text, and
 * number parses that text as a Double.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Without a kind, PUT /api/inventory/minimum: sets the minimum stock (minG and/or minCount) of a
 * material and colour; both null removes it. Kind 0, GET /api/settings/appearance: the current
 * appearance.
 */
public final class ResumableCoroutine extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;
    public final byte kind;

    public ResumableCoroutine(DatabaseHolder holder, Continuation completion) {
        this(holder, completion, (byte) 1);
    }

    public ResumableCoroutine(DatabaseHolder holder, Continuation completion, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        // Kind 0 answers with the appearance and never reads the request body.
        if (kind == 0) {
            return RouteBuilder.Reply.json(200, AppearanceUpdate.toJson(holder.readAppearance()));
        }
        JsonObject body = readJsonObject(call);
        String material = text(body, "material");
        if (material == null || material.isEmpty()) {
            throw new IllegalArgumentException("material fehlt");
        }
        String color = text(body, "colorHex");
        // A missing colour becomes the empty string, and letters are upper-cased with Locale.ROOT,
        // so "#ff8800" and "#FF8800" address the same row.
        color = color == null ? "" : color.toUpperCase(java.util.Locale.ROOT);
        // The pattern allows #RRGGBB or #RRGGBBAA. An empty colour skips the check.
        if (!color.isEmpty() && !color.matches("#[0-9A-F]{6}([0-9A-F]{2})?")) {
            throw new IllegalArgumentException("colorHex: #RRGGBB erwartet");
        }
        Double minG = number(body, "minG");
        Double minCount = number(body, "minCount");
        // Only negatives are rejected, so a minimum of zero is stored.
        if ((minG != null && minG < 0) || (minCount != null && minCount < 0)) {
            throw new IllegalArgumentException("Minimum darf nicht negativ sein");
        }
        // With both minimums null the row is deleted. Deleting a row that does not exist changes
        // nothing.
        if (minG == null && minCount == null) {
            exec(holder.database, "DELETE FROM inventory_minimums WHERE material = ? AND color_hex = ?", material, color);
        } else {
            // INSERT OR REPLACE swaps out any row the new one conflicts with. minCount is
            // truncated to a long, so 2.9 is stored as 2.
            exec(holder.database, "INSERT OR REPLACE INTO inventory_minimums (material, color_hex, min_count, min_g) VALUES (?, ?, ?, ?)",
                    material, color, minCount == null ? null : (Object) Long.valueOf(minCount.longValue()), minG);
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        out.put("material", material);
        out.put("colorHex", color);
        out.put("minG", minG);
        // The echoed count is the same truncated value, so a request with 2.9 gets back 2.
        out.put("minCount", minCount == null ? null : minCount.longValue());
        return RouteBuilder.Reply.json(200, out);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Objects, arrays and JSON null all read as absent. JsonNull is itself a JsonPrimitive, so
        // it needs its own test.
        if (!(e instanceof JsonPrimitive) || e instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        // A number or boolean primitive yields its literal text, so true becomes "true" and 5
        // becomes "5".
        return ((JsonPrimitive) e).getContent().trim();
    }

    static Double number(JsonObject o, String key) {
        String t = text(o, key);
        // Blank text counts as absent, so "minG": "" acts like null.
        if (t == null || t.isEmpty()) {
            return null;
        }
        try {
            // For example, "12.5" parses to 12.5.
            return Double.valueOf(t);
        } catch (NumberFormatException ex) {
            // The field name goes into the message, for example "minG: keine Zahl".
            throw new IllegalArgumentException(key + ": keine Zahl");
        }
    }
}
