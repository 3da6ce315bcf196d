// Stand-in for the renamed kotlinx.serialization.json Json format; parsing is handed on to it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public class JsonCodec {
    public final Json json;
    /** The format's settings. */
    public final JsonOptions options;

    public JsonCodec(Json json) {
        this.json = json;
        this.options = new JsonOptions(json.getConfiguration());
    }

    /** Parses JSON text into the node tree; malformed text throws. */
    public JsonNode parse(String text) {
        return convert(json.parseToJsonElement(text));
    }

    private static JsonNode convert(JsonElement element) {
        if (element instanceof kotlinx.serialization.json.JsonObject) {
            Map<String, JsonNode> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((kotlinx.serialization.json.JsonObject) element).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue()));
            }
            return new JsonObject(map);
        }
        if (element instanceof kotlinx.serialization.json.JsonArray) {
            List<JsonNode> list = new ArrayList<>();
            for (JsonElement item : (kotlinx.serialization.json.JsonArray) element) {
                list.add(convert(item));
            }
            return new JsonArray(list);
        }
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return JsonNull.INSTANCE;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return new QuotableString(primitive.getContent(), primitive.isString(), null);
    }

    /** decodeFromString with the given deserializer. */
    public Object decode(kotlinx.serialization.DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    /**
     * Decodes text with serializer: a serializer that is also a function of the parsed JSON tree
     * gets that tree; any other one reads the text through kotlinx when it is a real KSerializer.
     */
    public Object decodeFromString(KSerializerType serializer, String text) {
        if (serializer instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) serializer).invoke(parse(text));
        }
        if (serializer instanceof kotlinx.serialization.KSerializer) {
            return json.decodeFromString((kotlinx.serialization.KSerializer) serializer, text);
        }
        throw new IllegalArgumentException("No decoder for " + serializer);
    }

    /**
     * encodeToString with serializer: a real KSerializer is handed on to kotlinx; for the app's own
     * serializers the value is written by their descriptor: a list as an array of its elements,
     * a record as an object whose i-th key is the descriptor's i-th element name and whose value
     * is the record's i-th declared instance field.
     */
    public String encode(KSerializerType serializer, Object value) {
        if (serializer instanceof kotlinx.serialization.KSerializer) {
            return json.encodeToString((kotlinx.serialization.KSerializer) serializer, value);
        }
        return toElement(serializer.getDescriptor(), value).toString();
    }

    private static JsonElement toElement(SignatureParam descriptor, Object value) {
        if (value == null) {
            return kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        if (value instanceof String) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof List) {
            SignatureParam element = descriptor != null ? descriptor.getElement(0) : null;
            List<JsonElement> items = new ArrayList<>();
            for (Object item : (List) value) {
                items.add(toElement(element, item));
            }
            return new kotlinx.serialization.json.JsonArray(items);
        }
        List<java.lang.reflect.Field> fields = new ArrayList<>();
        for (java.lang.reflect.Field field : value.getClass().getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        Map<String, JsonElement> map = new LinkedHashMap<>();
        int size = descriptor != null ? Math.min(descriptor.getSize(), fields.size()) : 0;
        try {
            for (int i = 0; i < size; i++) {
                java.lang.reflect.Field field = fields.get(i);
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                // Only a nested list or record needs its element's descriptor; a primitive is written as it is.
                boolean nested = fieldValue != null && !(fieldValue instanceof String || fieldValue instanceof Number
                        || fieldValue instanceof Boolean);
                SignatureParam element = nested && descriptor.hasElement(i) ? descriptor.getElement(i) : null;
                map.put(descriptor.getElementName(i), toElement(element, fieldValue));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot read " + value.getClass().getName(), e);
        }
        return new kotlinx.serialization.json.JsonObject(map);
    }

    /** decodeFromString under its renamed name. */
    public Object a(KSerializerType serializer, String text) {
        return decodeFromString(serializer, text);
    }

    /** The default Json format (Json.Default). */
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);
}
