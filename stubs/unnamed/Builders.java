// Stand-in for renamed builder functions: kotlinx.serialization.json's JsonObject(map of pairs), kotlinx.coroutines' Channel(), and the app's slot JSON.
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Builders {
    private Builders() {
    }

    /** A JSON object of the given key/value pairs, in order; a later pair with the same key wins. */
    public static q02 jsonObject(Couple... pairs) {
        LinkedHashMap<String, Object> content = new LinkedHashMap<>();
        for (Couple pair : pairs) {
            content.put((String) pair.first, pair.second);
        }
        return new q02(content);
    }

    /** A filament slot as JSON (its key, label, presence, material, colour and fill), or JSON null for no slot. */
    public static JsonNode slotJson(SlotState slot) {
        if (slot == null) {
            return JsonNull.INSTANCE;
        }
        return jsonObject(
                new Couple("key", JsonValues.string(slot.key)),
                new Couple("label", JsonValues.string(slot.label)),
                new Couple("present", JsonValues.ofBoolean(slot.present)),
                new Couple("material", JsonValues.string(slot.material)),
                new Couple("colorHex", JsonValues.string(slot.colorHex)),
                new Couple("trayUuid", JsonValues.string(slot.trayUuid)),
                new Couple("remainPct", JsonValues.ofNumber(slot.remainPct)));
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with the defaults the mask marks (2: SUSPEND, 4: none). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Channel channel(int capacity, BufferOverflow overflow, kotlin.jvm.functions.Function1 onUndelivered, int mask) {
        if ((mask & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }
        if ((mask & 4) != 0) {
            onUndelivered = null;
        }
        return ChannelKt.Channel(capacity, overflow, onUndelivered);
    }
}
