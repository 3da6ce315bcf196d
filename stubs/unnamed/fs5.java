// Stand-in for kotlinx.coroutines' BuildersKt (renamed): launch$default (see BuildersKt).
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class fs5 {
    /** The shared sentinel marker (the one value a ValueHolder matches). */
    public static final Marker a = new Marker();

    private fs5() {
    }

    /**
     * launch$default: bit 0 of mask means no extra context, bit 1 the default start. start is a
     * CoroutineStart or the same under its renamed enum (CoroutineContext2).
     */
    public static LoggingTask F(Object scope, Object context, Object startOrRenamed,
            Object block, int mask) {
        CoroutineStart start = startOrRenamed instanceof CoroutineContext2
                ? CoroutineStart.valueOf(((CoroutineContext2) startOrRenamed).name()) : (CoroutineStart) startOrRenamed;
        // A context under its renamed type (aj0) that is no real context adds nothing.
        kotlin.coroutines.CoroutineContext real = context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context : null;
        return BuildersKt.launch(scope, real, start, block, real == null ? mask | 1 : mask);
    }

    /** The element at a dotted path ("device.extruder.info") below object, or null where a step is missing. */
    public static JsonNode o(JsonObjectNode object, String path) {
        return BuildersKt.at(object, path);
    }

    /** The element as an array, else null (jsonArray or null). */
    public static JsonArray m(Object element) {
        if (element instanceof JsonArray) {
            return (JsonArray) element;
        }
        if (element instanceof nz1) {
            return new JsonArray(((nz1) element).i);
        }
        return element instanceof JsonArrayNode ? new JsonArray(((JsonArrayNode) element).content) : null;
    }

    /** The element as an object, else null (jsonObject or null). */
    public static q02 L(Object element) {
        if (element instanceof q02) {
            return (q02) element;
        }
        return element instanceof JsonObjectNode ? new q02(((JsonObjectNode) element).content) : null;
    }

    /** jsonPrimitive.contentOrNull: a primitive's text, null for JsonNull and for anything else. */
    public static String U(Object element) {
        return element instanceof JsonElement ? BuildersKt.stringOrNull((JsonElement) element) : null;
    }

    /** jsonPrimitive.intOrNull: a primitive's text as an int, else null. */
    public static Integer B(Object element) {
        return element instanceof JsonElement ? BuildersKt.intOrNull((JsonElement) element) : null;
    }

    /** jsonPrimitive.doubleOrNull: a primitive's text as a double, else null. */
    public static Double K(Object element) {
        return element instanceof JsonElement ? BuildersKt.doubleOrNull((JsonElement) element) : null;
    }

    /** jsonPrimitive.longOrNull: a primitive's text as a long, else null. */
    public static Long H(Object element) {
        String text = U(element);
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** RxJava's ObjectHelper.verifyPositive: value when above 0, else IllegalArgumentException. */
    public static int Z(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /** withContext: runs block (a suspend lambda as Function2) in context, continuing with continuation. */
    public static Object a0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
