// Stand-in for kotlinx.coroutines' CoroutineScopeKt (renamed): each call hands on to the real one.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** Whether the scope's job is still active (CoroutineScope.isActive). */
    public static boolean isActive(Object scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive((CoroutineScope) scope);
    }

    /** Runs block in a child scope and waits for all its children (coroutineScope). */
    @SuppressWarnings("unchecked")
    public static Object runScoped(Object block, Resumable completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) block,
                completion);
    }

    /** The long boxed (Boxing.boxLong). */
    public static Object wrap(long value) {
        return Long.valueOf(value);
    }
}
