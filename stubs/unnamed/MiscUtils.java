// Stand-in for renamed Kotlin standard library helpers: checkRadix (kotlin.text) and listOf(element) (kotlin.collections).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** The radix, when it lies in 2..36; else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".."
                    + Character.MAX_RADIX);
        }
        return radix;
    }

    /** An immutable list of the one element. */
    public static List<Object> listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The module capability key that marks a module whose classes are no longer valid. */
    public static final Object anchorCapability = new Object();

    /** A modifier that runs onFocus (showing or hiding the keyboard) when an enabled field gains focus. */
    public static UiModifier focusModifier(boolean enabled, boolean showKeyboard, Callback0 onFocus) {
        return enabled ? new FieldElement(new Object[] {showKeyboard, onFocus}) : EmptyModifier.INSTANCE;
    }
}
