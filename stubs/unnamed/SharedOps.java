// Stand-in for a renamed merged helper class; here Kotlin's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SharedOps {
    private SharedOps() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** modifier.then(element). */
    public static UiModifier chain(UiModifier modifier, UiModifier element) {
        return modifier.then(element);
    }

    /** Composer.materialize(modifier): this renderer has no composed modifier factories, so the chain is already final. */
    public static UiModifier materialize(Renderer composer, UiModifier modifier) {
        return modifier;
    }

    /** runBlocking(context, block): runs the suspend block on context and waits for its result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object runBlockingOn(CoroutineContext context, Function2 block) {
        return Blocking.runBlocking(context, block);
    }

    /** Modifier.focusable(enabled, interactionSource): this renderer keeps no focus, so the chain is unchanged. */
    public static UiModifier focusable(UiModifier modifier, boolean enabled, Object interactionSource) {
        return modifier;
    }
}
