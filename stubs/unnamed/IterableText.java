// Stand-in for Kotlin's joinToString$default (renamed): bit 0 of defaults keeps ", " as separator,
// bit 1 no prefix, bit 2 no postfix, bit 3 no transform.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IterableText {
    private IterableText() {
    }

    @SuppressWarnings("unchecked")
    public static String joinItems(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...", (defaults & 8) != 0 ? null : transform);
    }
}
