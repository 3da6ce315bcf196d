// Stand-in for a renamed merged helper: Kotlin's Intrinsics.areEqual and runBlocking(context, block), and Compose UI's
// Modifier.then and materialize.
package unnamed;

import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class SharedOps {
    private SharedOps() {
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

    /** runBlocking(context, block): runs the suspend block on context and waits for its result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object runBlockingOn(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
