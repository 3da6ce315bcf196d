// Stand-in for a renamed helper class of merged members; parseNumber reads a G-code parameter.
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static Number parseNumber(String code, char letter) {
        return GcodeParams.findParam(code, letter);
    }

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the function when it takes arity arguments. */
    public static Object trace(int arity, Object function) {
        // Only a FunctionBase of that arity, or any Function1 when arity is 1, passes; Kotlin also
        // accepts any other FunctionN implementation of the matching arity.
        if (function != null && !(function instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) function).getArity() == arity)
                && !(arity == 1 && function instanceof kotlin.jvm.functions.Function1)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    /** Kotlin's addSuppressed: records other as suppressed by thrown. */
    public static void addSuppressed(Throwable thrown, Throwable other) {
        if (thrown != other) {
            thrown.addSuppressed(other);
        }
    }

    /** The key of a property's part: name + "." + part (e.g. "tags.size", "tags.0"). */
    public static String propertyKey(String name, String part) {
        return name + "." + part;
    }

    /** Modifier.testTag under the settings screen's name: this renderer keeps no tags on its views, so the modifier is kept as it is. */
    public static <T> T withTag(T modifier, String tag) {
        return modifier;
    }

    /** kotlinx.coroutines' CoroutineScope(context): a scope over context, with a fresh Job when it has none. */
    public static CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        kotlin.coroutines.CoroutineContext scoped = context.get(kotlinx.coroutines.Job.Key) != null
                ? context : context.plus(kotlinx.coroutines.JobKt.Job(null));
        return () -> scoped;
    }

    /** Modifier.testTag(tag) under its own name; see withTag. */
    public static <T> T testTag(T modifier, String tag) {
        return withTag(modifier, tag);
    }

    /** Checks the range start..end against size: IndexOutOfBoundsException or IllegalArgumentException when it does not fit. */
    public static void checkBounds(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + size);
        }
        if (start > end) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: " + end);
        }
    }
}
