package unnamed;

import io.ktor.server.application.ApplicationCall;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * PUT /api/settings/appearance: changes palette, mode (dark, light, system), holoStyle (holo,
 * blueprint, filament) and autoRotate; keys left out keep their value. Answers the new appearance.
 */
public final class AppearanceUpdate extends RouteBuilder.CallHandler {
    static final List<String> MODES = Arrays.asList("dark", "light", "system");
    static final List<String> STYLES = Arrays.asList("holo", "blueprint", "filament");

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
        String rotate = ResumableCoroutine.text(body, "autoRotate");
        if (palette != null && !palette.matches("[a-z0-9_-]{1,40}")) {
            throw new IllegalArgumentException("palette ung\u00fcltig");
        }
        if (mode != null && !MODES.contains(mode)) {
            throw new IllegalArgumentException("mode: erlaubt " + String.join(", ", MODES));
        }
        if (style != null && !STYLES.contains(style)) {
            throw new IllegalArgumentException("holoStyle: erlaubt " + String.join(", ", STYLES));
        }
        if (rotate != null && !rotate.equals("true") && !rotate.equals("false")) {
            throw new IllegalArgumentException("autoRotate: true/false erwartet");
        }
        Appearance updated = new Appearance(
                palette != null ? palette : current.palette,
                mode != null ? mode : current.mode,
                style != null ? style : current.holoStyle,
                rotate != null ? rotate.equals("true") : current.autoRotate,
                System.currentTimeMillis());
        holder.saveAppearance(updated);
        return RouteBuilder.Reply.json(200, toJson(updated));
    }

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
