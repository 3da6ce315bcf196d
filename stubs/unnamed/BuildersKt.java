// Stand-in for a renamed merged helper class: kotlinx.coroutines' builders (launch, CompletableDeferred,
// start) and kotlinx.serialization.json's element accessors (doubleOrNull, intOrNull, ..., a dotted-path lookup).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default: bit 0 of mask means no extra context, bit 1 the default start. */
    public static LoggingTask launch(Object scope, kotlin.coroutines.CoroutineContext context,
            CoroutineStart start, Object block, int mask) {
        kotlin.coroutines.CoroutineContext extra = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        kotlin.coroutines.CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(realScope(scope), extra);
        // A LAZY start still makes an active task here, whereas kotlinx's launch makes an inactive
        // lazy coroutine that starts only on start() or join().
        LoggingTask task = new LoggingTask(KotlinContext.of(newContext), true);
        task.start(how, task, ContinuationSink.body(block));
        return task;
    }

    /** The scope as a real one: a merged CoroutineElement is seen through its context. */
    private static kotlinx.coroutines.CoroutineScope realScope(Object scope) {
        if (scope instanceof kotlinx.coroutines.CoroutineScope) {
            return (kotlinx.coroutines.CoroutineScope) scope;
        }
        kotlin.coroutines.CoroutineContext context = ((CoroutineElement) scope).getCoroutineContext();
        return () -> context;
    }

    /** CompletableDeferred(): a deferred completed later. */
    public static DeferredResult newDeferred() {
        return new DeferredResult();
    }

    /** Starts block at once in a job of scope's context plus interceptor (the coroutine's own start). */
    public static LoggingTask startIn(kotlinx.coroutines.CoroutineScope scope, Object interceptor, CoroutineStart start, Object block) {
        kotlin.coroutines.CoroutineContext extra = interceptor instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) interceptor : EmptyCoroutineContext.INSTANCE;
        return launch(scope, extra, start, block, 0);
    }

    /** The element at a dotted path ("device.bed.info.temp") below object, or null where a step is missing. */
    public static JsonNode at(JsonObjectNode object, String path) {
        Object current = object;
        for (String key : path.split("\\.")) {
            if (!(current instanceof JsonObjectNode)) {
                return null;
            }
            current = ((JsonObjectNode) current).get(key);
        }
        return (JsonNode) current;
    }

    /** The element's content when it is a primitive (JsonNull included), else null. */
    private static String contentOrNull(JsonElement element) {
        return element instanceof JsonValue ? ((JsonValue) element).getText() : null;
    }

    /** jsonPrimitive.doubleOrNull. */
    public static Double doubleOrNull(JsonElement element) {
        String text = contentOrNull(element);
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** jsonPrimitive.intOrNull. */
    public static Integer intOrNull(JsonElement element) {
        String text = contentOrNull(element);
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** jsonPrimitive.contentOrNull: the text of a primitive, null for JsonNull and for non-primitives. */
    public static String stringOrNull(JsonElement element) {
        if (!(element instanceof JsonValue)) {
            return null;
        }
        JsonValue value = (JsonValue) element;
        return !value.isQuoted() && "null".equals(value.getText()) ? null : value.getText();
    }

    /** The element as an object, else null. */
    public static JsonObject objectOrNull(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    /** The element as an array, else null. */
    public static JsonArray arrayOrNull(JsonElement element) {
        return element instanceof nz1 ? new JsonArray(((nz1) element).i) : element instanceof JsonArray ? (JsonArray) element : null;
    }
}
