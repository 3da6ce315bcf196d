// Stand-in for kotlinx.serialization's Json instance (renamed JsonImpl); the real Json does the work.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public class g02 extends JsonCodec {
    public final tz1 a;
    public final Object b;

    public g02(tz1 options, Object module) {
        super(build(options, module));
        this.a = options;
        this.b = module;
    }

    private static Json build(tz1 o, Object module) {
        return JsonKt.Json(Json.Default, (JsonBuilder builder) -> {
            builder.setEncodeDefaults(o.a);
            builder.setIgnoreUnknownKeys(o.b);
            builder.setLenient(o.c);
            builder.setAllowStructuredMapKeys(o.d);
            builder.setPrettyPrint(o.e);
            builder.setExplicitNulls(o.f);
            if (o.e) {
                builder.setPrettyPrintIndent(o.g);
            }
            builder.setCoerceInputValues(o.h);
            builder.setUseArrayPolymorphism(o.i);
            builder.setClassDiscriminator(o.j);
            builder.setAllowSpecialFloatingPointValues(o.k);
            builder.setUseAlternativeNames(o.l);
            if (module instanceof SerializersModule) {
                builder.setSerializersModule((SerializersModule) module);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * parseToJsonElement: the text as a JSON tree of objects (q02), arrays (nz1), null (n02) and
     * primitives (string, boolean or number, as yz1 builds them). Malformed text throws.
     */
    public final xz1 c(String text) {
        return convert(json.parseToJsonElement(text));
    }

    private static xz1 convert(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, xz1> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue()));
            }
            return new q02(map);
        }
        if (element instanceof JsonArray) {
            List<xz1> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(convert(item));
            }
            return new nz1(list);
        }
        if (element instanceof JsonNull) {
            return n02.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        String content = primitive.getContent();
        if (primitive.isString()) {
            return yz1.c(content);
        }
        if (content.equals("true") || content.equals("false")) {
            return yz1.a(Boolean.valueOf(content));
        }
        // Unlike kotlinx.serialization, whose JsonPrimitive keeps a number's text as it was read,
        // this fixes a type. "42" becomes a long. "1.5" or "1e3" fails parseLong and becomes a
        // double. So does an integer beyond the long range, which loses digits.
        try {
            return yz1.b(Long.valueOf(Long.parseLong(content)));
        } catch (NumberFormatException e) {
            return yz1.b(Double.valueOf(Double.parseDouble(content)));
        }
    }

    /** encodeToString */
    public final String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    /** encodeToString with one of the app's serializers (or a real one): JsonCodec.encode does the writing. */
    public final String b(KSerializerType serializer, Object value) {
        return encode(serializer, value);
    }
}
