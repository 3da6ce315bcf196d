// Stand-in for the Kotlin standard library's joinToString as the main screen calls it.
package unnamed;

import java.util.Collection;

public final class TextFormat {
    private TextFormat() {
    }

    /** The values' texts joined by ", " (joinToString's defaults; the flag is not read by this stand-in). */
    public static String joinValues(Collection values, boolean flag) {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Object value : values) {
            if (count++ > 0) {
                builder.append(", ");
            }
            builder.append(value);
        }
        return builder.toString();
    }
}
