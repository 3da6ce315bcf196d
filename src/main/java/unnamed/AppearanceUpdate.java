/*
 * Handles the appearance update as a call handler. reply reads the JSON body and the stored
 * appearance from the DatabaseHolder, lays each given key over the stored value, and saves the
 * result with the current time as updatedAt. It answers 200 with the appearance read back, turned
 * into JSON by toJson.
 */
package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * PUT /api/settings/appearance: changes palette, mode (dark, light, system), holoStyle (holo,
 * blueprint, filament) and autoRotate; keys left out keep their value, values outside their sets
 * fall back to the defaults. Answers the stored appearance.
 */
public final class AppearanceUpdate extends RouteBuilder.CallHandler {
    public final DatabaseHolder holder;

    public AppearanceUpdate(DatabaseHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    protected RouteBuilder.Reply reply(ApplicationCall call) throws Exception {
        JsonObject body = readJsonObject(call);
        Appearance current = holder.readAppearance();
        String palette = ResumableCoroutine.text(body, "palette");
        String mode = ResumableCoroutine.text(body, "mode");
        String style = ResumableCoroutine.text(body, "holoStyle");
        // autoRotate is read as text as well, so only the exact strings "true" and "false" pass.
        // For example, "yes" throws below.
        String rotate = ResumableCoroutine.text(body, "autoRotate");
        // Values outside their sets fall back to the defaults when stored (Appearance.sanitized).
        if (rotate != null && !rotate.equals("true") && !rotate.equals("false")) {
            throw new IllegalArgumentException("autoRotate: true/false erwartet");
        }
        // A null from text means the key was absent, so the stored value stays. For example, the
        // body {"mode":"dark"} changes only mode and updatedAt.
        Appearance updated = new Appearance(
                palette != null ? palette : current.palette,
                mode != null ? mode : current.mode,
                style != null ? style : current.holoStyle,
                rotate != null ? rotate.equals("true") : current.autoRotate,
                System.currentTimeMillis());
        holder.saveAppearance(updated);
        // The appearance is read back rather than echoing updated, so the answer shows what the
        // store kept.
        return RouteBuilder.Reply.json(200, toJson(holder.readAppearance()));
    }

    /**
     * LinkedHashMap keeps insertion order, so the JSON always lists palette, mode, holoStyle,
     * autoRotate, updatedAt in that order.
     */
    static LinkedHashMap<String, Object> toJson(Appearance a) {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        out.put("palette", a.palette);
        out.put("mode", a.mode);
        out.put("holoStyle", a.holoStyle);
        out.put("autoRotate", a.autoRotate);
        out.put("updatedAt", a.updatedAt);
        return out;
    }
}
