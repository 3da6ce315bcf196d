// Stand-in for merged library helpers (renamed): Ktor's request.uri among them; the real library does the work.
package unnamed;

import io.ktor.server.request.ApplicationRequest;
import io.ktor.server.request.ApplicationRequestPropertiesKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The request's URI with its query. */
    public static String requestUri(ApplicationRequest request) {
        return ApplicationRequestPropertiesKt.getUri(request);
    }

    /** SideEffect(effect): this renderer applies each composition at once, so the effect runs now. */
    public static void sideEffect(Callback0 effect, Renderer renderer) {
        effect.invoke();
    }

    /** rememberCoroutineScope(): the scope LogUtils remembers, in the field's scope type. */
    public static CoroutineScopeRef rememberScope(Renderer renderer) {
        kotlin.coroutines.CoroutineContext context = LogUtils.rememberScope(renderer).getCoroutineContext();
        return () -> context;
    }

    /** LaunchedEffect(key, task): task (called with its scope) starts again when key or task changes. */
    public static void launchedEffect(Callback2 task, Renderer renderer, Object key) {
        EffectContext.launchedEffect(key, null, (scope, continuation) -> task.invoke(scope), renderer);
    }

    /**
     * DisposableEffect(key, effect): effect runs when key changes; what it returns (a Callback0 or Runnable)
     * runs when the effect is replaced or forgotten.
     */
    public static void disposableEffect(Object key, Callback1 effect, Renderer renderer) {
        // A new effect instance also reruns the effect here, whereas Compose's
        // DisposableEffect(key1, effect) reruns only when key1 changes.
        boolean changed = renderer.changed(key) | renderer.changedInstance(effect);
        Object held = renderer.rememberedValue();
        if (changed || held == EmptyMarker.EMPTY) {
            if (held instanceof Renderer.Forgettable) {
                ((Renderer.Forgettable) held).onForgotten();
            }
            Object result = effect.invoke(renderer);
            renderer.updateRememberedValue((Renderer.Forgettable) () -> {
                if (result instanceof Callback0) {
                    ((Callback0) result).invoke();
                } else if (result instanceof Runnable) {
                    ((Runnable) result).run();
                }
            });
        }
    }
}
