// Stand-in for a renamed merged helper class; here kotlinx.coroutines' launch$default (see BuildersKt).
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch$default: bit 0 of mask means no extra context, bit 1 the default start. */
    public static LoggingTask launch(Object scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            Object block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }

    /** Runs block in context and returns its result (withContext). */
    @SuppressWarnings("unchecked")
    public static Object withContext(Object context, Object block, Resumable completion) {
        return kotlinx.coroutines.BuildersKt.withContext((kotlin.coroutines.CoroutineContext) context,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) block,
                completion);
    }

    /** async$default: bit 0 of mask means no extra context, bit 1 the default start. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Deferred<Object> async(Object scope, Object context, Object block, int mask) {
        // A null context counts as empty here, though Kotlin's async rejects a null context.
        kotlin.coroutines.CoroutineContext used = (mask & 1) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context;
        return kotlinx.coroutines.BuildersKt.async((kotlinx.coroutines.CoroutineScope) scope, used, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) block);
    }
}
