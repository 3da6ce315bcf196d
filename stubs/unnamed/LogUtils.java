// Stand-in for the Kotlin standard library's Intrinsics.areEqual, and a few Compose runtime helpers merged here.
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

    /**
     * rememberCoroutineScope(): a scope on the main dispatcher with a supervisor job, remembered by
     * the caller in its slot.
     */
    public static CoroutineElement rememberScope(Renderer renderer) {
        // renderer is ignored, and nothing here cancels the scope's job; Compose cancels its
        // remembered scope once the call leaves the composition.
        CoroutineContext context = KotlinContext.of(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                .plus(kotlinx.coroutines.Dispatchers.getMain()));
        return () -> context;
    }

    /** Ktor's ApplicationRequest.header(name): the first value of the request header, or null. */
    public static String header(ServerRequestContext.Request request, String name) {
        return request.getHeaders().get(name);
    }

    /** kotlin.LazyKt.lazy(mode, initializer): the value made once by initializer when first asked for. */
    public static Lazy lazy(LazyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        // mode is ignored, unlike in Kotlin's lazy, where the mode picks the thread-safety.
        return new Lazy(initializer);
    }

    /** The Compose runtime's DisposableEffect(key, effect): the effect runs again when key changes. */
    public static void bind(Object key, Callback2 effect, Renderer renderer) {
        boolean changed = renderer.changed(key);
        Object value = renderer.rememberedValue();
        if (changed || value == EmptyMarker.EMPTY) {
            renderer.updateRememberedValue(new EffectHolder(effect));
        }
    }
}
