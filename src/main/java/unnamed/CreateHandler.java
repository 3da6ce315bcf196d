/*
 * Handles a create-spool request. It rejects unknown fields, checks the required material and the
 * optional colour, numbers and purchase date, and stores one confirmed row with both seen times
 * set to now. It then reads back the highest id and answers with that spool's details.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

/**
 * POST /api/spools: creates a spool entered by hand (status stored, confirmed) and answers 201
 * with its details.
 */
public final class CreateHandler extends RouteBuilder.CallHandler {
    /**
     * The only body keys accepted; any other key fails the whole request.
     */
    static final HashSet<String> KEYS = new HashSet<>(Arrays.asList("brand", "material", "subType", "colorHex",
            "presetId", "diameter", "nominalG", "emptySpoolG", "price", "boughtAt", "note"));

    public final DatabaseHolder holder;

    public CreateHandler(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        JsonObject body = readJsonObject(call);
        // The key check runs before any value is read, so a bad key is reported even when material
        // is also missing.
        for (Object key : body.keySet()) {
            if (!KEYS.contains(key)) {
                throw new IllegalArgumentException("Unbekanntes Feld: " + key);
            }
        }
        String material = ResumableCoroutine.text(body, "material");
        if (material == null || material.isEmpty()) {
            throw new IllegalArgumentException("material fehlt");
        }
        String color = ResumableCoroutine.text(body, "colorHex");
        if (color != null) {
            color = SpoolSupport.normalizeColorHex(color);
            // normalizeColorHex gives null for text it cannot read, which fails the request
            // instead of storing no colour.
            if (color == null) {
                throw new IllegalArgumentException("colorHex: #RRGGBB erwartet");
            }
        }
        // All four numbers are optional. For example, emptySpoolG 0 passes, while diameter 0 or a
        // negative price fails.
        Double diameter = positive(body, "diameter", false);
        Double nominal = positive(body, "nominalG", false);
        Double empty = positive(body, "emptySpoolG", true);
        Double price = positive(body, "price", true);
        String boughtText = ResumableCoroutine.text(body, "boughtAt");
        Long boughtAt = null;
        // An empty boughtAt is treated as absent.
        if (boughtText != null && !boughtText.isEmpty()) {
            boughtAt = ResultUtils.parseEpoch(boughtText);
            if (boughtAt == null) {
                throw new IllegalArgumentException("boughtAt: Epoch-ms oder ISO-8601 erwartet");
            }
        }
        String note = ResumableCoroutine.text(body, "note");
        // The note goes into extra_json as a one-key JSON object.
        String extra = note == null ? null : toJson(java.util.Collections.singletonMap("note", note)).toString();
        // One timestamp fills both first_seen and last_seen.
        long now = System.currentTimeMillis();
        exec(holder.database, "INSERT INTO spools (brand, material, sub_type, color_hex, diameter, nominal_g, empty_spool_g,"
                        + " preset_id, price, bought_at, status, confirmed, first_seen, last_seen, extra_json)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'stored', 1, ?, ?, ?)",
                ResumableCoroutine.text(body, "brand"), material, ResumableCoroutine.text(body, "subType"), color,
                diameter, nominal, empty, ResumableCoroutine.text(body, "presetId"), price, boughtAt, now, now, extra);
        // The new row's id is taken as the highest id in the table.
        Map<String, Object> row = rows(holder.database, "SELECT MAX(id) AS id FROM spools").get(0);
        long id = (Long) row.get("id");
        return RouteBuilder.Reply.json(201, SpoolSupport.buildSpoolDetails(holder, id));
    }

    /** diameter and nominalG must be above 0, emptySpoolG and price at least 0. */
    private static Double positive(JsonObject body, String key, boolean zeroAllowed) {
        Double v = ResumableCoroutine.number(body, key);
        // With zeroAllowed the bound is "not below 0", otherwise "above 0"; a missing value
        // returns null.
        if (v != null && (zeroAllowed ? v < 0 : v <= 0)) {
            throw new IllegalArgumentException(key + (zeroAllowed ? " darf nicht negativ sein" : " muss gr\u00f6\u00dfer als 0 sein"));
        }
        return v;
    }
}
