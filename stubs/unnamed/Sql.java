// Stand-in for kotlin's String.trimIndent (renamed helper); only the members the app calls.
package unnamed;

import kotlin.text.StringsKt;

public final class Sql {

    private Sql() {
    }

    /** The text without its common indent and without blank first and last lines. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
