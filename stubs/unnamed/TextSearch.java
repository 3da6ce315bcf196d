// Stand-in for kotlin.text's indexOf with default arguments; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    /** indexOf$default: bit 2 of defaults means startIndex 0, bit 4 means ignoreCase false. */
    public static int indexOf(CharSequence text, char ch, int startIndex, int defaults) {
        int start = (defaults & 2) != 0 ? 0 : startIndex;
        return StringsKt.indexOf(text, ch, start, false);
    }
}
