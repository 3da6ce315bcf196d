// Stand-in for the Kotlin standard library's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class LogUtils {
    private LogUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A new state flow holding value (kotlinx.coroutines MutableStateFlow(value)). */
    public static ValueFlow stateOf(Object value) {
        return new ValueFlow(value);
    }

    /** LaunchedEffect(key1, key2, task). */
    public static void collectLogs(Object key1, Object key2, CoroutineBlock task, Renderer renderer) {
        EffectContext.launchedEffect(key1, key2, task, renderer);
    }
}
