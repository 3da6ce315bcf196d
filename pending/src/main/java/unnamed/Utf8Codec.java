package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers the route handlers share for JSON bodies and replies (reading typed fields, building
 * objects, rounding), plus the view-tree lookup of the lifecycle owner.
 */
public final class Utf8Codec {
    /** Parser for stored JSON texts (notes, metadata). */
    public static final JsonCodec JSON = new JsonCodec(kotlinx.serialization.json.Json.Default);

    private Utf8Codec() {
    }

    /** The lifecycle owner tagged on this view or its nearest tagged parent (R.id.view_tree_lifecycle_owner). */
    public static Object findOwnerByTag(View view) {
        return findTag(view, 2131099752);
    }

    /** Walks from view up through its parents and returns the first value tagged under id. */
    public static Object findTag(View view, int id) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    public static boolean areEqual(Object first, Object second) {
        return Closeables.areEqual(first, second);
    }

    /** A JSON object of the given fields, in order; each value becomes a JSON node. */
    public static JsonObject jsonObjectOf(JsonField... fields) {
        Map<String, JsonNode> map = new LinkedHashMap<>();
        for (JsonField field : fields) {
            map.put((String) field.first, toJsonElement(field.second));
        }
        return new JsonObject(map);
    }

    /** Converts a plain value (null, text, number, boolean, map, list, node) to a JSON node. */
    public static JsonNode toJsonElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonNode) {
            return (JsonNode) value;
        }
        if (value instanceof String) {
            return JsonNodes.ofString((String) value);
        }
        if (value instanceof Number) {
            return JsonNodes.ofNumber((Number) value);
        }
        if (value instanceof Boolean) {
            return new QuotableString((Boolean) value, false, null);
        }
        if (value instanceof Map) {
            Map<String, JsonNode> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toJsonElement(entry.getValue()));
            }
            return new JsonObject(map);
        }
        if (value instanceof Iterable) {
            List<JsonNode> list = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                list.add(toJsonElement(item));
            }
            return new JsonArray(list);
        }
        return JsonNodes.ofString(value.toString());
    }

    /** Rounded half up to one decimal; null stays null. */
    public static Double roundToTenth(Double value) {
        return round(value, 1);
    }

    /** Rounded half up to two decimals; null stays null. */
    public static Double roundToHundredth(Double value) {
        return round(value, 2);
    }

    private static Double round(Double value, int scale) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return value;
        }
        return BigDecimal.valueOf(value.doubleValue()).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** Parses JSON text into a node; null or blank text gives null, malformed text throws. */
    public static JsonNode parseJson(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return JSON.parse(text);
    }

    /** The parsed JSON when text is valid JSON, otherwise the text as a JSON string; null gives JSON null. */
    public static JsonNode parseJsonOrString(String text) {
        if (text == null) {
            return JsonNull.INSTANCE;
        }
        try {
            return JSON.parse(text);
        } catch (RuntimeException e) {
            return JsonNodes.ofString(text);
        }
    }

    public static boolean containsField(Map body, String name) {
        return body.containsKey(name);
    }

    /** The field's content as text; a missing field or JSON null gives null. */
    public static String getStringField(Map body, String name) {
        return text(body.get(name));
    }

    public static Double getDoubleField(Map body, String name) {
        String text = text(body.get(name));
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whole numbers only; a fraction or non-number gives null. */
    public static Long getLongField(Map body, String name) {
        String text = text(body.get(name));
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer getIntField(Map body, String name) {
        Long value = getLongField(body, name);
        return value == null || value.longValue() != value.intValue() ? null : Integer.valueOf(value.intValue());
    }

    /** true or false only; anything else gives null. */
    public static Boolean getBooleanField(Map body, String name) {
        String text = text(body.get(name));
        if ("true".equals(text)) {
            return Boolean.TRUE;
        }
        if ("false".equals(text)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** Epoch milliseconds given as a number or as an ISO-8601 instant or offset date-time. */
    public static Long getEpochMillisField(Map body, String name) {
        Long number = getLongField(body, name);
        if (number != null) {
            return number;
        }
        String text = text(body.get(name));
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return Instant.parse(text.trim()).toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }

    private static String text(Object value) {
        if (value == null || value instanceof JsonNull) {
            return null;
        }
        if (value instanceof JsonValue) {
            return ((JsonValue) value).asString();
        }
        if (value instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            return ((kotlinx.serialization.json.JsonPrimitive) value).getContent();
        }
        if (value instanceof JsonNode || value instanceof kotlinx.serialization.json.JsonElement) {
            return null;
        }
        return value.toString();
    }

    /** Binds args to the statement's 1-based parameters by their type, as Room's query does. */
    public static void bindArgs(StatementBinder binder, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            int index = i + 1;
            Object arg = args[i];
            if (arg == null) {
                binder.bindNull(index);
            } else if (arg instanceof byte[]) {
                binder.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                binder.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                binder.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                binder.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else if (arg instanceof String) {
                binder.bindString(index, (String) arg);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + ". Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /** The call's parameter name as a long; a missing or malformed value is a bad request. */
    public static long parseLong(io.ktor.server.application.ApplicationCall call, String name) {
        String text = call.getParameters().get(name);
        if (text != null) {
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                // reported below
            }
        }
        throw new io.ktor.server.plugins.BadRequestException(name + ": Zahl erwartet", null);
    }

    /** Rejects a body with fields outside allowed as a bad request. */
    public static void checkKeys(Map body, String... allowed) {
        java.util.Set<String> known = new java.util.HashSet<>(java.util.Arrays.asList(allowed));
        List<String> unknown = new ArrayList<>();
        for (Object key : body.keySet()) {
            if (!known.contains(String.valueOf(key))) {
                unknown.add(String.valueOf(key));
            }
        }
        if (!unknown.isEmpty()) {
            throw new io.ktor.server.plugins.BadRequestException("Unbekannte Felder: " + String.join(", ", unknown), null);
        }
    }

    /** The field as a plain value: text, true/false as Boolean, whole numbers as Long, others as Double; null when missing. */
    public static Object field(Map body, String name) {
        Object value = body.get(name);
        String text = text(value);
        if (text == null) {
            return null;
        }
        boolean quoted = value instanceof JsonValue ? ((JsonValue) value).isQuoted()
                : value instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) value).isString()
                : value instanceof String;
        if (quoted) {
            return text;
        }
        if (text.equals("true") || text.equals("false")) {
            return Boolean.valueOf(text);
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException e2) {
                return text;
            }
        }
    }

    public static String getString(Map body, String name) {
        return getStringField(body, name);
    }

    /**
     * Runs block on the IO dispatcher and resumes continuation with its result (withContext(IO)).
     * block is a suspend block (scope, continuation) or a value provider.
     */
    public static Object runInBackground(Object block, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function2 body = block instanceof kotlin.jvm.functions.Function2
                ? (kotlin.jvm.functions.Function2) block
                : (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> compute(block);
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), body, continuation);
    }

    /** The value of block computed on the calling thread (for callers that cannot suspend). */
    public static Object runInBackground(Object block) {
        return compute(block);
    }

    private static Object compute(Object block) {
        if (block instanceof ValueProvider) {
            return ((ValueProvider) block).get();
        }
        if (block instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) block).invoke();
        }
        if (block instanceof java.util.concurrent.Callable) {
            try {
                return ((java.util.concurrent.Callable) block).call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Not a background task: " + block.getClass().getName());
    }
    /** The query parameters of the call, read through the app's parameter parsers. */
    public static Wrapper2 params(io.ktor.server.application.ApplicationCall call) {
        return new Wrapper2(new RequestParams(call.getRequest().getQueryParameters()));
    }

    /** A JSON object of the given Kotlin pairs, in order; each value becomes a JSON node. */
    @SafeVarargs
    public static JsonObject jsonObjectOf(kotlin.Pair<String, ?>... pairs) {
        Map<String, JsonNode> map = new LinkedHashMap<>();
        for (kotlin.Pair<String, ?> pair : pairs) {
            map.put(pair.getFirst(), toJsonElement(pair.getSecond()));
        }
        return new JsonObject(map);
    }
}
