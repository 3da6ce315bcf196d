// Stand-in for a renamed merged helper class; here Kotlin's lazy(mode, initializer).
package unnamed;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** lazy(mode, initializer): computed once on first use (every mode is served by the synchronized LazyValue). */
    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(initializer);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** modifier.then(element). */
    public static UiModifier chain(UiModifier modifier, UiModifier element) {
        return modifier.then(element);
    }

    /** Composer.materialize(modifier): this renderer has no composed modifier factories, so the chain is already final. */
    public static UiModifier materialize(Renderer composer, UiModifier modifier) {
        return modifier;
    }

    /** kotlinx.coroutines' EMPTY_ACTIVE: the state of an active job with no handlers (the library's own object). */
    public static final Object EMPTY_ACTIVE = emptyActive();

    private static Object emptyActive() {
        try {
            java.lang.reflect.Field field = kotlinx.coroutines.JobSupportKt.class.getDeclaredField("EMPTY_ACTIVE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Compose's InternalDisposableEffectScope: the one DisposableEffectScope every DisposableEffect's effect runs in. */
    public static final EffectScope SERVICE_KEY = new EffectScope();
}
