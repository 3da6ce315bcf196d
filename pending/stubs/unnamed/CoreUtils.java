// Stand-in for a renamed merged helper: Kotlin's Intrinsics.areEqual and Compose UI's Modifier.then and
// materialize (composed modifiers).
package unnamed;

import java.util.Objects;

public final class CoreUtils {
    private CoreUtils() {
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
}
